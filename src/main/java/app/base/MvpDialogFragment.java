/*
 * Drives a Moxy MvpDelegate through the dialog fragment's lifecycle: create in onCreate, attach on
 * start and resume, detach on stop, on save and on view teardown. onDestroy destroys the delegate
 * only if the activity is finishing or this fragment or an ancestor is being removed; a destroy
 * after a state save keeps it. Each call is guarded because onDestroy can null the delegate.
 */
package app.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import moxy.MvpDelegate;

public class MvpDialogFragment extends DialogFragment {

    public boolean stateSaved;
    public MvpDelegate<?> mvpDelegate = new MvpDelegate<>(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (mvpDelegate != null) mvpDelegate.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        // A null activity counts as not finishing, so the decision falls to the checks below.
        boolean isFinishing = activity != null ? activity.isFinishing() : false;
        if (isFinishing) {
            if (mvpDelegate != null) {
                mvpDelegate.onDestroy();
            }
            return;
        }

        // Destroyed after the state was saved: the delegate is kept
        if (stateSaved) {
            stateSaved = false;
            return;
        }

        // Check if this fragment or any parent is being removed.
        Fragment parent =  getParentFragment();
        boolean isRemoving = isRemoving();
        // Walks up the parent chain. For example, a dialog whose own isRemoving is false is still
        // treated as removed when its parent fragment is being removed.
        while (!isRemoving && parent != null) {
            isRemoving = parent.isRemoving();
            parent = parent.getParentFragment();
        }

        if (isRemoving) {
            if (mvpDelegate != null) {
                mvpDelegate.onDestroy();
            }
        }
        // Reached only when the activity is not finishing and no save preceded this destroy; the
        // field is cleared whether or not the delegate's onDestroy ran.
        mvpDelegate = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mvpDelegate != null) mvpDelegate.onDetach();
        if (mvpDelegate != null) mvpDelegate.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        stateSaved = false;
        if (mvpDelegate != null) mvpDelegate.onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Set before the delegate saves, so a following onDestroy knows a save happened; onStart
        // and onResume reset it once the fragment is visible again.
        stateSaved = true;
        if (mvpDelegate != null) mvpDelegate.onSaveInstanceState(outState);
        if (mvpDelegate != null) mvpDelegate.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        stateSaved = false;
        if (mvpDelegate != null) mvpDelegate.onAttach();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mvpDelegate != null) mvpDelegate.onDetach();
    }
}
