/*
 * Filters a group tree by search text, doing the work lazily inside a Single. A blank query
 * returns the input list itself. Otherwise the result is built from new group and subgroup view
 * models that keep only users whose search text contains the query, ignoring case.
 * searchObservable relies on filterSubgroups and filterUsers for the two tree levels.
 */
package app.grouptree;

import kotlin.text.StringsKt;

import app.viewmodel.UserGroupViewModel;
import app.viewmodel.UserSubGroupViewModel;
import app.viewmodel.UserViewModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Модель для поиска. Отдает результат поиска/фильтра
 */
public final class SearchFilter {
    /**
     * Проходит по списку групп и подгрупп, находит и отбрасывает нерелевантных пользователей
     */
    public final Single searchObservable(final String search, final List<UserGroupViewModel> groups) {
        Intrinsics.checkNotNullParameter(search, "search");
        Intrinsics.checkNotNullParameter(groups, "groups");

        // fromCallable defers the work to subscription time, so groups is read then and not when
        // this method is called. Exceptions thrown inside reach the subscriber as an error.
        return Single.fromCallable(() -> {
            // Whitespace-only text also counts as blank, so a query of "  " returns the original
            // groups unfiltered.
            if (StringsKt.isBlank(search)) {
                return groups;
            } else {
                final Collection result = new ArrayList();
                for (final UserGroupViewModel gvm : groups) {
                    final List users = filterUsers(search, gvm.getListUser());
                    final List subgroupList = filterSubgroups(search, gvm.getListSub());
                    // A group is kept when either its direct users or any of its subgroups survive
                    // the filter; groups with neither are dropped.
                    if (!subgroupList.isEmpty() || !users.isEmpty()) {
                        // The group object is new, but the users in it are the same objects as in
                        // the input, so later setSelected calls also change the unfiltered tree.
                        result.add(new UserGroupViewModel(gvm.getName(), users, subgroupList, true));
                    }
                }
                return result;
            }
        });
    }


    //
    // filter subgroups
    //
    public final List<UserSubGroupViewModel> filterSubgroups(final String search, final List<UserSubGroupViewModel> subgroups) {
        final Iterable<UserSubGroupViewModel> iterable = subgroups;
        final Collection result = new ArrayList();
        for (final UserSubGroupViewModel svm : iterable) {
            // Subgroups with no users are skipped, and a subgroup whose users all fail the filter
            // is dropped as well.
            if(!svm.getListUser().isEmpty()) {
                final List userList = filterUsers(search, svm.getListUser());
                if (!userList.isEmpty()) {
                    result.add(new UserSubGroupViewModel(svm.getName(), userList, true));
                }
            }
        }
        return (List<UserSubGroupViewModel>) result;
    }

    //
    // filter users
    //
    public final List<UserViewModel> filterUsers(final String search, final List<UserViewModel> users) {
        final Iterable iterable = users;
        final Collection result = new ArrayList();

        for (final Object element : iterable) {
            final UserViewModel vm = (UserViewModel) element;

            // A user whose search text is null never matches.
            final String text = vm.getSearch();
            boolean cContains = false;
            if (text != null) {
                // Both sides are lowercased with Locale.ROOT, so the result does not depend on the
                // device locale. For example, the query "ANN" matches the text "Anna".
                final String lowerCase = text.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                if (lowerCase != null) {
                    final String searchToLowerCase = search.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue((Object) searchToLowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    cContains = StringsKt.contains(lowerCase, searchToLowerCase, false);
                }
            }

            if (cContains) {
                result.add(element);
            }
        }
        return (List<UserViewModel>) result;
    }
}
