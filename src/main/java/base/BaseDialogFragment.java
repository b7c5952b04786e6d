package base;

import app.base.MvpDialogFragment;

/**
 * Base of the app's Moxy dialogs: MvpDialogFragment binds the dialog's presenters to its lifecycle.
 * Subclasses inject themselves in onAttach before calling super.
 */
public abstract class BaseDialogFragment extends MvpDialogFragment {
}
