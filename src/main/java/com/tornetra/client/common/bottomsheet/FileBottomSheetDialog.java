/*
 * Offers a bottom sheet of actions for one file and reports the outcome to the parent fragment as
 * a DialogResult parcelled under one fragment-result key. Companion.create infers a missing MIME
 * type, drops the download actions when none is found, and puts the file and a comma-joined action
 * list into the arguments, which onCreateView reads back to toggle views and bind clicks. Copy and
 * open send their result at once, while downloads pass a permission check below Android 10, an
 * existing-file prompt and a WorkManager job watched by WorkInfoObserver.
 * Companion.handleDialogResult is the receiving side.
 */
package com.tornetra.client.common.bottomsheet;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.ui2.ClipboardCopier;

import com.tornetra.client.common.workers.FileDownloadWorker;
import com.tornetra.client.model.FileViewModel;
import com.tornetra.client.utils.PermissionsDelegate;
import com.tornetra.client.utils.dialogs.DialogLifecycleObserver;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.BottomSheetFileBinding;

import ui.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.navigation.screens.OpenUriFileWithChooserScreen;

import k4.NoticeType;

import app.ui.FragmentOrientationLock;
import app.ui.OrientationLock;

import ru.tornetra.nschool.R;

import app.views.DialogView;
import app.views.MessageView;
import app.views.ProgressView;

public final class FileBottomSheetDialog extends BottomSheetDialogFragment implements DialogView, ProgressView {
    public static final FileBottomSheetDialog.Companion Companion = new FileBottomSheetDialog.Companion(null);
    /**
     * Download actions are offered by default only from Android 10 (API 29), where
     * requestStoragePermission skips the runtime write-storage request; older versions get copy
     * and open only.
     */
    public static final List defaultActions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? CollectionsKt.listOf(new FileBottomSheetDialog.Action[]{FileBottomSheetDialog.Action.COPY,
            FileBottomSheetDialog.Action.OPEN_IN_BROWSER, FileBottomSheetDialog.Action.DOWNLOAD,
            FileBottomSheetDialog.Action.DOWNLOAD_AND_OPEN})
            : CollectionsKt.listOf(new FileBottomSheetDialog.Action[]{FileBottomSheetDialog.Action.COPY,
            FileBottomSheetDialog.Action.OPEN_IN_BROWSER});
    public TextView copyButton;
    public TextView openInBrowserButton;
    public TextView downloadButton;
    public TextView downloadAndOpenButton;
    /**
     * Id of the queued download job, set by enqueueDownload or restored in onCreateView, and
     * written to saved state only while non-null.
     */
    public UUID workerId;
    /**
     * Action that started the job in workerId, saved with it so that a restored observer reports
     * the same action.
     */
    public FileBottomSheetDialog.Action lastAction;
    public CompositeDisposable compositeDisposable;
    /**
     * Created in onCreate, locked when a download is queued and unlocked in onDestroy.
     */
    public OrientationLock rotationController;
    public final PermissionsDelegate permissionsDelegate;
    /**
     * Lazy view binding; every getBinding call returns the same inflated views.
     */
    public final Lazy binding;
    /**
     * Lazy DialogLifecycleObserver that showDialog uses to present the existing-file prompt.
     */
    public final Lazy lifecycleObserver;

    /**
     * Bridges the permission Single's success callback to onPermissionResult.
     */
    public static void permissionResultCallback(FileBottomSheetDialog dialog, FileViewModel file,
            FileBottomSheetDialog.Action action, Boolean granted) {
        onPermissionResult(dialog, file, action, granted);
    }

    public static void permissionErrorCallback(Throwable error) {
        onPermissionError(error);
    }

    /**
     * Static entry used by the confirm lambda in handleFileAction to start a fresh download.
     */
    public static final void enqueueDownloadFor(FileBottomSheetDialog dialog, FileViewModel file,
            FileBottomSheetDialog.Action action) {
        dialog.enqueueDownload(file, action);
    }

    public static final List getDefaultActions() {
        return defaultActions;
    }

    /**
     * A granted permission continues into handleFileAction; a refusal shows the rationale text as
     * a toast and closes the dialog without sending any result.
     */
    public static final void onPermissionResult(FileBottomSheetDialog dialog, FileViewModel file,
            FileBottomSheetDialog.Action action, Boolean granted) {
        if (granted) {
            dialog.handleFileAction(file, action);
        } else {
            Toast.makeText(dialog.getContext(), dialog.getString(R.string.write_storage_rationale_info),
                    Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    /**
     * Permission request errors send no result and leave the dialog open.
     */
    public static final void onPermissionError(Throwable error) {}

    /**
     * Sends a successful COPY result and closes; the clipboard copy itself happens on the
     * receiving side in Companion.handleDialogResult. The same string serves as the fragment
     * result request key and as the bundle key.
     */
    public static final void onCopyClick(FileBottomSheetDialog dialog, FileViewModel file, View view) {
        FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.tornetra.client.common.bottomsheet.dialogResultKey",
                new DialogResult(FileBottomSheetDialog.Action.COPY, file, true));
        Unit unit = Unit.INSTANCE;
        parentFragmentManager.setFragmentResult("com.tornetra.client.common.bottomsheet.dialogResultKey", bundle);
        dialog.dismiss();
    }

    /**
     * Same as onCopyClick but with OPEN_IN_BROWSER, and the receiver hands the file's link to its
     * openUrl function.
     */
    public static final void onOpenInBrowserClick(FileBottomSheetDialog dialog, FileViewModel file, View view) {
        FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.tornetra.client.common.bottomsheet.dialogResultKey",
                new DialogResult(FileBottomSheetDialog.Action.OPEN_IN_BROWSER, file, true));
        Unit unit = Unit.INSTANCE;
        parentFragmentManager.setFragmentResult("com.tornetra.client.common.bottomsheet.dialogResultKey", bundle);
        dialog.dismiss();
    }

    /**
     * Both download clicks pass through the permission step before any job is queued.
     */
    public static final void onDownloadClick(FileBottomSheetDialog dialog, FileViewModel file, View view) {
        dialog.requestStoragePermission(file, FileBottomSheetDialog.Action.DOWNLOAD);
    }

    public static final void onDownloadAndOpenClick(FileBottomSheetDialog dialog, FileViewModel file, View view) {
        dialog.requestStoragePermission(file, FileBottomSheetDialog.Action.DOWNLOAD_AND_OPEN);
    }

    @Override
    public void hideLoading() {
        // Any exception while reaching the progress bar is swallowed, so the result sender's
        // finally block and the work observer can call this without failing.
        try {
            LinearProgressIndicator progressBar = getBinding().progressBar;
            ViewUtils.setVisible(progressBar, false);
        } catch (Exception ex) {}
    }

    /**
     * Queues one FileDownloadWorker job with the file's name, link and MIME type as input, allowed
     * to run only with a network connection, storage not low and battery not low. Nothing happens
     * when the dialog has no context.
     */
    public final void enqueueDownload(FileViewModel file, FileBottomSheetDialog.Action action) {
        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.putString("key_file_name", file.getFilename());
        dataBuilder.putString("key_file_url", file.getLink());
        dataBuilder.putString("key_file_type", file.getMimeType());
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresStorageNotLow(true)
                .setRequiresBatteryNotLow(true).build();
        OneTimeWorkRequest downloadOneFileWorkerRequest = new OneTimeWorkRequest.Builder(FileDownloadWorker.class)
                .setConstraints(constraints).setInputData(dataBuilder.build()).build();
        Context context = getContext();
        if (context != null) {
            // Progress bar and orientation lock are set before enqueueing; the observer hides the
            // bar when the job ends and onDestroy releases the lock.
            showLoading();
            rotationController.lock();
            // The unique name carries the current time in milliseconds, so KEEP only matters for
            // two requests in the same millisecond; a request at time 1000 is named
            // oneFileDownloadWork_1000.
            WorkManager.getInstance(context).enqueueUniqueWork("oneFileDownloadWork_" + System.currentTimeMillis(),
                    ExistingWorkPolicy.KEEP, downloadOneFileWorkerRequest);
            workerId = downloadOneFileWorkerRequest.getId();
            lastAction = action;
            WorkManager workManager = WorkManager.getInstance(context);
            UUID id = workerId;
            if (id == null) {
                return;
            }
            // Observed with this fragment as lifecycle owner, so updates stop when the dialog is
            // destroyed; the observer sends the result and dismisses once the job leaves the
            // queued and running states.
            workManager.getWorkInfoByIdLiveData(id).observe(this, new WorkInfoObserver(this, file, action));
        }
    }

    public final void requestStoragePermission(FileViewModel file, FileBottomSheetDialog.Action action) {
        // From Android 10 no WRITE_EXTERNAL_STORAGE request is made and the action proceeds
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            handleFileAction(file, action);
        } else {
            PermissionsDelegate delegate = permissionsDelegate;
            String title = getString(R.string.write_storage_rationale_title);
            String info = getString(R.string.write_storage_rationale_info);
            // Below Android 10 the delegate asks for write access with a rationale title and text;
            // the outcome goes to onPermissionResult or onPermissionError.
            Disposable disposable = delegate.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", title, info)
                    .doOnSuccess(granted -> permissionResultCallback(this, file, action, (Boolean) granted))
                    .doOnError(error -> permissionErrorCallback((Throwable) error)).subscribe();
            // Kept in compositeDisposable so that onDestroy disposes a pending request.
            DisposableKt.addTo(disposable, compositeDisposable);
        }
    }

    @Override
    public void showDialog(DialogView.DialogViewModel dialog) {
        DialogLifecycleObserver observer = getLifecycleObserver();
        // A null observer means the dialog model is dropped and nothing is shown.
        if (observer != null) {
            observer.showDialog(dialog);
        }
    }

    public final BottomSheetFileBinding getBinding() {
        return (BottomSheetFileBinding) binding.getValue();
    }

    @Override
    public void showLoading() {
        // Counterpart of hideLoading, called on enqueue and on every RUNNING or ENQUEUED update
        // from the observer.
        LinearProgressIndicator progressBar = getBinding().progressBar;
        ViewUtils.setVisible(progressBar, true);
    }

    public final DialogLifecycleObserver getLifecycleObserver() {
        return (DialogLifecycleObserver) lifecycleObserver.getValue();
    }

    /**
     * Hides all four action views, then shows those named in the ACTIONS_KEY argument. Names go
     * through Action.valueOf, so they must be exact enum names separated by ", " as
     * Companion.create writes them; an unknown name throws IllegalArgumentException. For example,
     * "COPY, DOWNLOAD" splits into COPY and DOWNLOAD, which shows copyUrlButton and
     * downloadLayout. Without arguments or the key, the else branch collects the names of
     * defaultActions.
     */
    public final void updateActionButtons(View anchor) {
        BaseBundle arguments = getArguments();
        String actionsString;
        List actionNames;
        ArrayList actions;
        // An empty ACTIONS_KEY string splits to one empty name, which is skipped, so create with
        // no surviving actions shows no buttons.
        if (arguments != null
                && (actionsString = arguments.getString("com.tornetra.client.common.bottomsheet.ACTIONS_KEY")) != null
                && (actionNames = StringsKt.split(actionsString, new String[]{", "}, false, 0)) != null) {
            Iterable iterable = (Iterable) actionNames;
            actions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String actionName : (Iterable<String>) iterable) {
                if (actionName.length() != 0) {
                    actions.add(FileBottomSheetDialog.Action.valueOf(actionName));
                }
            }
        } else {
            Iterable defaultList = (Iterable) FileBottomSheetDialog.defaultActions;
            actions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(defaultList, 10));
            for (FileBottomSheetDialog.Action action : (Iterable<FileBottomSheetDialog.Action>) defaultList) {
                actions.add(action.name());
            }
        }
        // Visibility is toggled on copyUrlButton and on the open and download layouts, while
        // onCreateView attaches clicks to the inner buttons.
        Map actionViews = MapsKt.mapOf(TuplesKt.to(FileBottomSheetDialog.Action.COPY, getBinding().copyUrlButton),
                TuplesKt.to(FileBottomSheetDialog.Action.OPEN_IN_BROWSER, getBinding().openLayout),
                TuplesKt.to(FileBottomSheetDialog.Action.DOWNLOAD, getBinding().downloadLayout),
                TuplesKt.to(FileBottomSheetDialog.Action.DOWNLOAD_AND_OPEN, getBinding().downloadOpenLayout));
        Iterator iterator = actionViews.keySet().iterator();
        // Everything is hidden first so that only the listed actions end up visible, whatever the
        // layout's initial state.
        while (iterator.hasNext()) {
            View actionView = (View) actionViews.get((FileBottomSheetDialog.Action) iterator.next());
            if (actionView != null) {
                ViewUtils.setVisible(actionView, false);
            }
        }
        Iterator actionsIterator = actions.iterator();
        while (actionsIterator.hasNext()) {
            // Entries with no matching view in the map are skipped.
            View actionView = (View) actionViews.get(actionsIterator.next());
            if (actionView != null) {
                ViewUtils.setVisible(actionView, true);
            }
        }
    }

    /**
     * For DOWNLOAD and DOWNLOAD_AND_OPEN, FileDownloadWorker's lookup checks for an earlier copy
     * of the file. If one is found, the user is asked whether to download again and the method
     * returns without enqueueing. Otherwise the download is queued at once.
     */
    public final void handleFileAction(FileViewModel file, FileBottomSheetDialog.Action action) {
        if (action == FileBottomSheetDialog.Action.DOWNLOAD || action == FileBottomSheetDialog.Action.DOWNLOAD_AND_OPEN) {
            FileDownloadWorker.Companion uriFinder = FileDownloadWorker.downloadUris;
            Context context = requireContext();
            Uri existingUri = uriFinder.findExistingUri(file, context);
            if (existingUri != null) {
                String title = getString(R.string.file_dialog_file_exists_title);
                String message = getString(R.string.file_dialog_file_exists_message, file.getFilename());
                // Yes comes first and queues a new download; no comes second and reports the
                // existing Uri as a success result, then closes.
                DialogView.ButtonViewModel[] buttons = new DialogView.ButtonViewModel[2];
                String yesText = getString(R.string.yes);
                // Starts a new download although the file already exists
                final class ConfirmDownloadAction extends Lambda implements Function0 {
                    public final void confirm() {
                        FileBottomSheetDialog.enqueueDownloadFor(FileBottomSheetDialog.this, file, action);
                    }

                    public ConfirmDownloadAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        confirm();
                        return Unit.INSTANCE;
                    }
                }
                ConfirmDownloadAction confirmAction = new ConfirmDownloadAction();
                buttons[0] = new DialogView.ButtonViewModel(yesText, confirmAction);
                String noText = getString(R.string.no);
                // No reuses the found Uri instead of downloading, so the parent still gets a
                // success result for the chosen action.
                FileBottomSheetDialog$ResultSenderAction resultSender =
                        new FileBottomSheetDialog$ResultSenderAction(existingUri, file, this, action);
                buttons[1] = new DialogView.ButtonViewModel(noText, resultSender);
                List buttonList = CollectionsKt.listOf(buttons);
                showDialog(new DialogView.DialogViewModel(title, message, buttonList));
                return;
            }
        }
        enqueueDownload(file, action);
    }

    /**
     * Each listener captures the file read from the arguments, so every click refers to the file
     * the dialog was created with.
     */
    public final void bindClickListeners(FileViewModel file) {
        View copyView = copyButton;
        if (copyView != null) {
            FileBottomSheetDialog dialog = this;
            copyView.setOnClickListener(view -> onCopyClick(dialog, file, view));
        }
        View openInBrowserView = openInBrowserButton;
        if (openInBrowserView != null) {
            FileBottomSheetDialog dialog = this;
            openInBrowserView.setOnClickListener(view -> onOpenInBrowserClick(dialog, file, view));
        }
        View downloadView = downloadButton;
        if (downloadView != null) {
            FileBottomSheetDialog dialog = this;
            downloadView.setOnClickListener(view -> onDownloadClick(dialog, file, view));
        }
        View downloadAndOpenView = downloadAndOpenButton;
        if (downloadAndOpenView != null) {
            FileBottomSheetDialog dialog = this;
            downloadAndOpenView.setOnClickListener(view -> onDownloadAndOpenClick(dialog, file, view));
        }
    }

    public FileBottomSheetDialog() {
        PermissionsDelegate.Factory factory;
        // The permissions delegate is built in the constructor from fragment-scoped launcher,
        // rationale and checker parts, with its own orientation lock.
        permissionsDelegate = new PermissionsDelegate(this,
                (factory = PermissionsDelegate.factory).launcherForFragment(this), factory.rationaleForFragment(this),
                factory.checkerForFragment(this), new FragmentOrientationLock(this),
                new PermissionsDelegate.Options(false, 1, null));
        // NONE skips synchronization, so the binding must be first read from a single thread.
        binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FileBottomSheetDialog$BindingFactory(this));
        final class LifecycleObserverFactory extends Lambda implements Function0 {
            @Override
            public final DialogLifecycleObserver invoke() {
                Context context = FileBottomSheetDialog.this.getContext();
                // Returns null when the fragment has no context yet; the lazy keeps that null as
                // its value for good, so the first access must come after attachment.
                return context != null ? new DialogLifecycleObserver(context) : null;
            }

            public LifecycleObserverFactory() {
                super(0);
            }
        }
        lifecycleObserver = LazyKt.lazy(new LifecycleObserverFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Disposables and the orientation lock are created per onCreate, and onDestroy relies on
        // both being set.
        compositeDisposable = new CompositeDisposable();
        rotationController = new FragmentOrientationLock(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        copyButton = getBinding().copyUrlButton;
        openInBrowserButton = getBinding().openButton;
        downloadButton = getBinding().downloadButton;
        downloadAndOpenButton = getBinding().downloadOpenButton;
        int sdkVersion = Build.VERSION.SDK_INT;
        FileViewModel file = null;
        Object parcelable;
        // From Android 13 (API 33) the typed getParcelable overload is used; older versions use
        // the untyped one and cast.
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                parcelable = arguments.getParcelable("com.tornetra.client.common.bottomsheet.FILE_KEY",
                        FileViewModel.class);
                file = (FileViewModel) parcelable;
            }
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                parcelable = arguments.getParcelable("com.tornetra.client.common.bottomsheet.FILE_KEY");
                file = (FileViewModel) parcelable;
            }
        }
        ConstraintLayout root = getBinding().getRoot();
        // Action views are toggled even when no file was passed, but clicks are bound only when
        // one was.
        updateActionButtons(root);
        if (file != null) {
            // After recreation, the saved job id and action are read back so a new
            // WorkInfoObserver reports the running download to the parent.
            if (savedInstanceState != null) {
                String savedWorkerId = savedInstanceState.getString(
                        "com.tornetra.client.common.bottomsheet.dialogInstanceWorkerID");
                if (savedWorkerId != null) {
                    workerId = UUID.fromString(savedWorkerId);
                }
                FileBottomSheetDialog.Action restoredAction;
                try {
                    String actionName = savedInstanceState.getString(
                            "com.tornetra.client.common.bottomsheet.dialogInstanceWorkerAction");
                    if (actionName == null) {
                        actionName = FileBottomSheetDialog.Action.UNKNOWN.name();
                    }
                    // A missing saved name becomes UNKNOWN, and an unrecognized one makes valueOf
                    // throw, which the catch also turns into UNKNOWN.
                    restoredAction = FileBottomSheetDialog.Action.valueOf(actionName);
                } catch (Exception ex) {
                    restoredAction = FileBottomSheetDialog.Action.UNKNOWN;
                }
                lastAction = restoredAction;
                WorkManager workManager = WorkManager.getInstance(requireContext());
                UUID id = workerId;
                // Reattaching needs a saved job id; without one, only the action is restored.
                if (id != null) {
                    LiveData workInfo = workManager.getWorkInfoByIdLiveData(id);
                    FileBottomSheetDialog.Action action = lastAction;
                    if (action != null) {
                        workInfo.observe(this, new WorkInfoObserver(this, file, action));
                    }
                }
            }
            bindClickListeners(file);
        }
        return getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        // Clearing disposes any pending permission request, and unlocking releases the orientation
        // lock taken by enqueueDownload.
        compositeDisposable.clear();
        rotationController.unlock();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Job state is saved only when a download was queued; a missing action is saved as UNKNOWN
        // so onCreateView can parse it.
        UUID id = workerId;
        if (id != null) {
            outState.putString("com.tornetra.client.common.bottomsheet.dialogInstanceWorkerID", id.toString());
            FileBottomSheetDialog.Action action = lastAction;
            String actionName;
            if (action == null || (actionName = action.name()) == null) {
                actionName = FileBottomSheetDialog.Action.UNKNOWN.name();
            }
            outState.putString("com.tornetra.client.common.bottomsheet.dialogInstanceWorkerAction", actionName);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        View parentView = null;
        ViewParent parent;
        if (view != null) {
            parent = view.getParent();
        } else {
            parent = null;
        }
        if (parent instanceof View) {
            parentView = (View) parent;
        }
        // The sheet's view sits inside the bottom sheet container, whose behavior is set to
        // expanded so the sheet opens fully rather than at its peek height.
        if (parentView != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parentView);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * UNKNOWN is the fallback for missing or unreadable saved or received actions and has no view
     * of its own.
     */
    public enum Action {
        COPY,
        OPEN_IN_BROWSER,
        DOWNLOAD,
        DOWNLOAD_AND_OPEN,
        UNKNOWN;

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static final FileBottomSheetDialog.Action[] getAll() {
            return new FileBottomSheetDialog.Action[]{COPY, OPEN_IN_BROWSER, DOWNLOAD, DOWNLOAD_AND_OPEN, UNKNOWN};
        }

        Action() {}
    }

    /**
     * Result sent to the parent fragment: the action, the file info (possibly with its first
     * property replaced by a Uri) and whether it succeeded.
     */
    public static final class DialogResult implements Parcelable {
        public static final Parcelable.Creator<DialogResult> CREATOR = new DialogResultCreator();
        public final FileBottomSheetDialog.Action action;
        public final FileViewModel fileInfo;
        public final boolean isSuccess;

        public final FileBottomSheetDialog.Action getAction() {
            return action;
        }

        public final FileViewModel getFileInfo() {
            return fileInfo;
        }

        public final boolean isSuccess() {
            return isSuccess;
        }

        public DialogResult(FileBottomSheetDialog.Action action, FileViewModel fileInfo, boolean isSuccess) {
            this.action = action;
            this.fileInfo = fileInfo;
            this.isSuccess = isSuccess;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DialogResult)) {
                return false;
            }
            DialogResult result = (DialogResult) o;
            if (action != result.action) {
                return false;
            }
            if (!Objects.equals(fileInfo, result.fileInfo)) {
                return false;
            }
            return isSuccess == result.isSuccess;
        }

        @Override
        public int hashCode() {
            // Combines the action and file hash codes with factor 31 and adds 1 when isSuccess is
            // true; with action hash a and file hash f, a success gives (a*31+f)*31+1.
            int hash = (action.hashCode() * 31 + fileInfo.hashCode()) * 31;
            int successFlag = isSuccess ? 1 : 0;
            return hash + (successFlag != 0 ? 1 : successFlag);
        }

        @Override
        public String toString() {
            return "DialogResult(action=" + action + ", fileInfo=" + fileInfo + ", isSuccess=" + isSuccess + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Write order must match createFromParcel: action name, then file info, then success
            // as 1 or 0.
            out.writeString(action.name());
            fileInfo.writeToParcel(out, flags);
            out.writeInt(isSuccess ? 1 : 0);
        }

        public static final class DialogResultCreator implements Parcelable.Creator {
            @Override
            public final DialogResult createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so action, file and flag are read in
                // write order; an action name not in Action makes valueOf throw.
                return new DialogResult(FileBottomSheetDialog.Action.valueOf(parcel.readString()),
                        FileViewModel.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            }

            @Override
            public final DialogResult[] newArray(int size) {
                return new DialogResult[size];
            }
        }
    }

    /**
     * Turns WorkManager updates for one download job into a single result for the parent fragment,
     * then closes the dialog.
     */
    public static final class WorkInfoObserver implements Observer {
        public final FileBottomSheetDialog dialog;
        public final FileViewModel fileInfo;
        public final FileBottomSheetDialog.Action action;

        @Override
        public void onChanged(Object o) {
            onWorkInfoChanged((WorkInfo) o);
        }

        public void onWorkInfoChanged(WorkInfo workInfo) {
            // Null updates are ignored.
            if (workInfo == null) {
                return;
            }
            WorkInfo.State state = workInfo.getState();
            switch (state) {
                case SUCCEEDED:
                    {
                        // On success, the worker's key_file_uri output replaces the file's first
                        // property, and becomes an empty string when absent.
                        String fileUri = workInfo.getOutputData().getString("key_file_uri");
                        String newFileName = fileUri == null ? "" : fileUri;
                        FileViewModel newFileInfo = FileViewModel.copy$default(fileInfo, newFileName, null, null, false,
                                14, null);
                        FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("com.tornetra.client.common.bottomsheet.dialogResultKey",
                                new DialogResult(action, newFileInfo, true));
                        Unit unit = Unit.INSTANCE;
                        parentFragmentManager.setFragmentResult("com.tornetra.client.common.bottomsheet.dialogResultKey",
                                bundle);
                        break;
                    }
                // Queued or running jobs keep the dialog open with progress showing; this return
                // skips the dismiss below.
                case RUNNING:
                case ENQUEUED:
                    dialog.showLoading();
                    return;
                // Any other state, including FAILED, CANCELLED and BLOCKED, reports failure with
                // the unchanged file info.
                default:
                    {
                        FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("com.tornetra.client.common.bottomsheet.dialogResultKey",
                                new DialogResult(action, fileInfo, false));
                        Unit unit = Unit.INSTANCE;
                        parentFragmentManager.setFragmentResult("com.tornetra.client.common.bottomsheet.dialogResultKey",
                                bundle);
                        break;
                    }
            }
            // The success and failure paths both end here, so each terminal update hides progress
            // and dismisses.
            dialog.hideLoading();
            dialog.dismiss();
        }

        public WorkInfoObserver(FileBottomSheetDialog dialog, FileViewModel fileInfo,
                FileBottomSheetDialog.Action action) {
            this.dialog = dialog;
            this.fileInfo = fileInfo;
            this.action = action;
        }
    }

    /**
     * Factory and receiver helpers: create builds the dialog with its arguments, and
     * getDialogResult and handleDialogResult serve the fragment that listens for the result key.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static FileBottomSheetDialog create$default(FileBottomSheetDialog.Companion companion, Context context,
                FileViewModel file, List actions, int mask, Object marker) {
            // Kotlin default-argument bridge: bit 4 of mask marks actions as omitted, so mask 4
            // uses getDefaultActions() and mask 0 keeps the passed list.
            return companion.create(context, file, (mask & 4) != 0 ? FileBottomSheetDialog.getDefaultActions() : actions);
        }

        /**
         * When the file's MIME type is empty, it is inferred: content Uris ask the
         * ContentResolver, and other links use the extension from the URL or, failing that, from
         * the filename query parameter. Download actions need a MIME type and are dropped when
         * none is found.
         */
        public final FileBottomSheetDialog create(Context context, FileViewModel file, List actions) {
            FileViewModel resultFile = file;
            FileBottomSheetDialog fileDialogFragment = new FileBottomSheetDialog();
            if (file.getMimeType().length() == 0) {
                Uri uri = Uri.parse(file.getLink());
                String mimeType;
                if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                    mimeType = context.getContentResolver().getType(uri);
                    if (mimeType == null) {
                        mimeType = "";
                    }
                } else {
                    String fileExtension = MimeTypeMap.getFileExtensionFromUrl(file.getLink());
                    if (fileExtension.length() == 0) {
                        String filename = uri.getQueryParameter("filename");
                        if (filename == null) {
                            filename = "";
                        }
                        // Takes the text after the last dot: for filename Report.PDF the dot is at
                        // index 6, giving PDF, which is lowercased below to pdf. With no dot,
                        // lastIndexOf returns -1, so the whole filename is used.
                        fileExtension = filename.substring(StringsKt.lastIndexOf(filename, ".", StringsKt.getLastIndex(filename), false) + 1);
                    }
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    Locale locale = Locale.getDefault();
                    String lowerCaseExtension = fileExtension.toLowerCase(locale);
                    // An unmapped extension yields null, which is stored as an empty MIME type.
                    mimeType = singleton.getMimeTypeFromExtension(lowerCaseExtension);
                    if (mimeType == null) {
                        mimeType = "";
                    }
                }
                // Mask 11 keeps every property as is except the third, which receives the inferred
                // MIME type.
                resultFile = FileViewModel.copy$default(file, null, null, mimeType, false, 11, null);
            }
            Iterable iterable = (Iterable) actions;
            Collection availableActions = new ArrayList<>();
            for (FileBottomSheetDialog.Action action : (Iterable<FileBottomSheetDialog.Action>) iterable) {
                // For example, actions [COPY, DOWNLOAD] with no MIME type leave only COPY.
                if (resultFile.getMimeType().length() == 0 && (action == FileBottomSheetDialog.Action.DOWNLOAD_AND_OPEN
                        || action == FileBottomSheetDialog.Action.DOWNLOAD)) {
                    action = null;
                }
                if (action != null) {
                    availableActions.add(action);
                }
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("com.tornetra.client.common.bottomsheet.FILE_KEY", resultFile);
            // Joined with ", " and no limit, matching the split in updateActionButtons; [COPY,
            // OPEN_IN_BROWSER] is stored as "COPY, OPEN_IN_BROWSER", and an empty list stores an
            // empty string.
            bundle.putString("com.tornetra.client.common.bottomsheet.ACTIONS_KEY",
                    CollectionsKt.joinToString(availableActions, ", ", "", "", -1, "...", null));
            fileDialogFragment.setArguments(bundle);
            return fileDialogFragment;
        }

        /**
         * Reads the DialogResult from a fragment result bundle, logging the key and the result
         * under tag; returns null when the bundle holds none.
         */
        public final DialogResult getDialogResult(String tag, String key, Bundle bundle) {
            Log.d(tag, "Fragment result listener (" + key + ")");
            DialogResult result = (DialogResult) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? bundle.getParcelable("com.tornetra.client.common.bottomsheet.dialogResultKey", DialogResult.class)
                    : bundle.getParcelable("com.tornetra.client.common.bottomsheet.dialogResultKey"));
            Log.d(tag, "Fragment result listener (" + key + "): " + result);
            return result;
        }

        /**
         * Acts on a received result. COPY copies the link to the clipboard whatever the success
         * flag, OPEN_IN_BROWSER passes the link to openUrl, DOWNLOAD reports success or failure,
         * and DOWNLOAD_AND_OPEN starts a chooser activity for the file. A null result becomes
         * UNKNOWN and does nothing. When messageView or openUrl is null, the message or the
         * opening is skipped.
         */
        public final void handleDialogResult(DialogResult result, MessageView messageView,
                ClipboardCopier clipboardDelegate, Context context, Function1 openUrl) {
            FileBottomSheetDialog.Action action;
            if (result == null || (action = result.getAction()) == null) {
                action = FileBottomSheetDialog.Action.UNKNOWN;
            }
            String link = null;
            FileViewModel file;
            if (result != null) {
                file = result.getFileInfo();
            } else {
                file = null;
            }
            boolean success;
            if (result != null) {
                success = result.isSuccess();
            } else {
                success = false;
            }
            NoticeType noticeType;
            String message;
            // Cases that show a message break out with noticeType and message set, and every break
            // path has first checked that messageView is non-null.
            switch (action) {
                case COPY:
                    {
                        String label = context.getString(R.string.file_link);
                        if (file != null) {
                            link = file.getLink();
                        }
                        // A missing link is copied as an empty string.
                        String url = link == null ? "" : link;
                        String copiedMessage = context.getString(R.string.copied_link, label);
                        clipboardDelegate.copyToClipboard(label, url, copiedMessage);
                        return;
                    }
                case DOWNLOAD:
                    if (success) {
                        if (messageView != null) {
                            noticeType = NoticeType.SUCCESS;
                            message = context.getString(R.string.file_dialog_success_message);
                            break;
                        }
                        return;
                    }
                    if (messageView != null) {
                        noticeType = NoticeType.ERROR;
                        message = context.getString(R.string.file_dialog_error_message);
                        break;
                    }
                    return;
                case OPEN_IN_BROWSER:
                    if (success) {
                        if (file != null) {
                            String fileLink = file.getLink();
                            if (fileLink != null && openUrl != null) {
                                openUrl.invoke(fileLink);
                                return;
                            }
                        }
                        return;
                    }
                    if (messageView != null) {
                        noticeType = NoticeType.ERROR;
                        message = context.getString(R.string.file_dialog_error_message);
                        break;
                    }
                    return;
                case DOWNLOAD_AND_OPEN:
                    if (!success) {
                        if (messageView != null) {
                            noticeType = NoticeType.ERROR;
                            message = context.getString(R.string.file_dialog_error_message);
                            break;
                        }
                        return;
                    }
                    if (file != null) {
                        String filename = file.getFilename();
                        if (filename != null) {
                            String mimeType = file.getMimeType();
                            // Without a known type no app can be chosen to open the file.
                            if (mimeType == null || mimeType.length() == 0) {
                                if (messageView != null) {
                                    noticeType = NoticeType.ERROR;
                                    message = context.getString(R.string.file_dialog_error_message);
                                    break;
                                }
                                return;
                            }
                            String chooserTitle = context.getString(R.string.file_dialog_chooser_title);
                            // Opening needs both the filename and a MIME type, and the chooser
                            // screen builds its intent from them.
                            context.startActivity(
                                    new OpenUriFileWithChooserScreen(filename, mimeType, chooserTitle).createIntent(context));
                            return;
                        }
                    }
                    return;
                default:
                    return;
            }
            messageView.showMessage(noticeType, message);
        }

        public Companion() {}
    }
}
