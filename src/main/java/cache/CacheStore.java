package cache;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the scroll position of a fragment's list while its view is gone (another screen on top,
 * back stack) and puts it back once the list is filled again.
 */
public final class CacheStore {
    public final Fragment fragment;
    public RecyclerView recyclerView;
    public Parcelable scrollState;

    public CacheStore(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    /**
     * Binds the list of the current view. A fresh screen forgets any kept position. The position is
     * taken when the view pauses, and the list is let go when the view is destroyed.
     */
    public final void attach(RecyclerView recyclerView, boolean isFresh) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        if (isFresh) {
            // A fresh screen starts from the top instead of an old position.
            this.scrollState = null;
        }
        // getViewLifecycleOwner throws while the fragment has no view, so attach only works
        // between onCreateView and onDestroyView.
        LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // The position is taken on pause, before the view is torn down.
            if (event == Lifecycle.Event.ON_PAUSE) {
                save();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                // Dropping the list here keeps the destroyed view from being held until the next
                // attach.
                this.recyclerView = null;
            }
        });
    }

    public final void save() {
        RecyclerView list = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = list != null ? list.getLayoutManager() : null;
        if (layoutManager != null) {
            // Overwrites any kept position; with no list or layout manager the old one stays.
            this.scrollState = layoutManager.onSaveInstanceState();
        }
    }

    /**
     * Puts the kept position back once; a position is only restored a single time.
     */
    public final void restore() {
        RecyclerView list = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = list != null ? list.getLayoutManager() : null;
        Parcelable state = this.scrollState;
        if (layoutManager != null && state != null) {
            layoutManager.onRestoreInstanceState(state);
            // Cleared after use so a later refill does not jump back again.
            this.scrollState = null;
        }
    }

    public final void clear() {
        this.scrollState = null;
    }

    public final void scrollToTop() {
        // Dropped first so a later restore cannot undo the jump to the top.
        this.scrollState = null;
        RecyclerView list = this.recyclerView;
        if (list != null) {
            list.scrollToPosition(0);
        }
    }
}
