package search.filter;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

/**
 * The query typed in the messages search, shared by the screen that edits it and the lists that
 * filter by it. observe() emits only the changes made after subscribing.
 */
public final class SearchFilterStore implements FilterStore {
    /**
     * Starts as the empty string and is never null, since setQuery rejects null.
     */
    public String query = "";
    public final PublishSubject<String> changes;

    public SearchFilterStore() {
        PublishSubject<String> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create<String>()");
        this.changes = create;
    }

    @Override
    public String getQuery() {
        return this.query;
    }

    @Override
    public void setQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Stored before emitting, so a subscriber calling getQuery() sees the new value.
        this.query = query;
        // Emits on every call, even when the query is unchanged.
        this.changes.onNext(query);
    }

    @Override
    public Observable<String> observe() {
        return this.changes;
    }
}
