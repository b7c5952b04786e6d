/*
 * Plain-fragment counterpart of MvpDialogFragment with the same mapping of lifecycle calls onto a
 * Moxy MvpDelegate. State saving sets stateSaved so the following destroy keeps the delegate for
 * recreation. Otherwise the delegate is destroyed only on a finishing activity or a removed
 * fragment chain, and then dropped.
 */
package app.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import moxy.MvpDelegate;

public class MvpFragment extends Fragment {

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
        boolean isFinishing = activity != null ? activity.isFinishing() : false;
        // Finishing wins over everything else. For example, on a back press that finishes the
        // activity, the delegate is destroyed even if stateSaved is true.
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
        while (!isRemoving && parent != null) {
            isRemoving = parent.isRemoving();
            parent = parent.getParentFragment();
        }

        // The delegate is destroyed here only when this fragment or an ancestor is being removed.
        if (isRemoving) {
            if (mvpDelegate != null) {
                mvpDelegate.onDestroy();
            }
        }
        mvpDelegate = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches first, so the delegate's views are released before its view state is torn down.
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
        stateSaved = true;
        if (mvpDelegate != null) mvpDelegate.onSaveInstanceState(outState);
        // Detaching after saving keeps views detached once state is captured, until onStart or
        // onResume attaches them again.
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
