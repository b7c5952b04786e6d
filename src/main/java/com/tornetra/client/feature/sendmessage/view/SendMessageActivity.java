/*
 * Screen for writing a message, either new or as a reply, with optional file attachments. Moxy
 * fills the presenter field through the generated binder, which calls createPresenter. View
 * methods such as initViews, setupForReply, displayRecipients and updateUploadFileInfo then update
 * the layout. An attachment goes from openFilePicker, through a storage permission request on
 * older Android, to resultLauncher, then uploadFile, then presenter.uploadFileAsync. Progress
 * comes back keyed by uuid to the files adapter. Rx subscriptions are added to getDisposables(),
 * and the view binding is inflated on the first getBinding call.
 */
package com.tornetra.client.feature.sendmessage.view;

import app.analytics.Screen;
import app.ui.binding.SendMessageBinding;
import app.bottomsheet.ConfirmBottomSheet;
import intents.FilePickerIntents;
import app.navigation3.Navigator;
import k4.NoticeType;
import k4.SnackbarDelegate;
import ui.ActivityHelper;
import ui.ViewUtils;
import app.upload.UploadedFilesAdapter;
import app.ui.ActivityOrientationLock;
import app.ui.FileSizeUtils;
import app.ui.RxBindingsKt;
import app.viewmodel.ChipViewModel;
import app.views.DialogView;
import app.sendmessage.viewstate.SendMessageView;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.feature.sendmessage.presenter.SendMessagePresenter;
import com.tornetra.client.model.UploadedFileViewModel;
import com.tornetra.client.utils.PermissionsDelegate;
import com.tornetra.client.utils.dialogs.DialogLifecycleObserver;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.chip.Chip;

import kotlin.Pair;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.io.InputStream;
import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import moxy.presenter.InjectPresenter;

import ru.tornetra.nschool.R;

public final class SendMessageActivity extends BaseToolbarActivity implements SendMessageView, UploadedFilesAdapter.FileActionListener {

    public static final Companion Companion = new Companion();

    /**
     * Set from outside this class and only read here, through getSnackbarDelegate.
     */
    public SnackbarDelegate snackbarDelegate;

    public InputMethodManager inputManager;

    @InjectPresenter
    public SendMessagePresenter presenter;

    /**
     * createPresenter takes instances from this provider, so it must be set before Moxy binds the
     * presenter.
     */
    public Provider<SendMessagePresenter> providerPresenter;

    public Navigator navigator;

    public UploadedFilesAdapter uploadedFileAdapter;

    /**
     * Added as a lifecycle observer in the constructor, so dialogs shown through it follow the
     * activity's lifecycle.
     */
    public final DialogLifecycleObserver dialogObserver = new DialogLifecycleObserver(this);

    /**
     * Used only by openFilePicker, and only below API 29, to ask for storage read access with a
     * rationale dialog.
     */
    public final PermissionsDelegate permissionsDelegate = new PermissionsDelegate(
            this,
            PermissionsDelegate.factory.launcherForActivity(this),
            PermissionsDelegate.factory.rationaleForActivity(this),
            PermissionsDelegate.factory.checkerForActivity(this),
            new ActivityOrientationLock(this),
            null, 32, null
    );

    /**
     * Assigned in the constructor because registerForActivityResult has to be called before the
     * activity reaches the STARTED state.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first getBinding call is expected to happen
     * on the main thread.
     */
    public final Lazy<SendMessageBinding> binding = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new BindingFactory(this)
    );

    public SendMessageActivity() {
        // The rationale dialogs of the permission request close with the activity.
        getLifecycle().addObserver(dialogObserver);
        // A cancelled picker, a missing result intent or a missing URI are all ignored. A picked
        // file is uploaded as new, and the null uuid makes uploadFile create one.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
            if (result.getResultCode() != Activity.RESULT_OK) return;

            Intent intent = result.getData();
            if (intent == null) return;

            Uri uri = intent.getData();
            if (uri == null) return;

            uploadFile(uri, false, null);
        });
    }

    @Override
    public void handleError() {
        // The view interface supplies the behaviour.
        SendMessageView.SendMessageViewHelper.handleError(this);
    }

    @Override
    public void showMessage(@NonNull NoticeType type, @NonNull String text) {
        getSnackbarDelegate().show(type, text);
    }

    @NonNull
    @Override
    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    public void initViews() {
        setupToolbar(getBinding().toolbarLayout.toolbar);
        setToolbarTitle(getString(R.string.send_message_title));

        // A click on the recipients area calls presenter.initialize.
        Disposable receiversDisposable = RxBindingsKt.viewClicks(getBinding().containerTo).subscribe(current -> {
            getPresenter().initialize();
        });
        // Collecting the subscription lets it be disposed together with the screen's other Rx
        // work.
        DisposableKt.addTo(receiversDisposable, getDisposables());

        Disposable inputDisposable = RxBindingsKt.viewClicks(getBinding().layoutInput)
                .subscribe(current -> {
                    getBinding().edTextMessage.requestFocus();

                    // The message field gets focus first, because the soft keyboard attaches to
                    // the focused view.
                    getInputManager().showSoftInput(getBinding().edTextMessage, InputMethodManager.SHOW_IMPLICIT);
                });

        DisposableKt.addTo(inputDisposable, getDisposables());

        getEventLogger().trackScreen(Screen.SEND_MESSAGE);

        ViewUtils.setVisibleOrGone(getBinding().fabUploadFile, true);
        getBinding().fabUploadFile.setOnClickListener(v -> openFilePicker());

        // The Flexbox layout wraps file items onto several rows. Nested scrolling is turned off on
        // the list.
        RecyclerView filesRecycler = getBinding().uploadedFilesRecycler;
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(filesRecycler.getContext());
        filesRecycler.setLayoutManager(layoutManager);
        filesRecycler.setAdapter(getUploadedFileAdapter());
        filesRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void showDialog(@NonNull DialogView.DialogViewModel dialog) {
        dialogObserver.showDialog(dialog);
    }

    @Override
    public void displayUploadedFileInfo(@NonNull String fileName, long size, @NonNull String uuid, @NonNull Uri uri) {
        // Posted to the main thread because this may be called from an upload thread, and the
        // adapter must change only on the UI thread. The new entry starts at progress 0.
        runOnUiThread(() -> {
            getUploadedFileAdapter().addFile(
                    new UploadedFileViewModel(null, uri,
                            uuid, fileName, null, size, 0f));
        });
    }

    @Override
    public void setupForReply(@Nullable String to, @Nullable String subject, @Nullable String text, @Nullable String date) {
        // In reply mode the recipient is fixed: the recipients area stops reacting to clicks, and
        // any existing chips are replaced by a single one.
        setToolbarTitle(getString(R.string.reply));

        ViewUtils.setVisibleOrInvisible(getBinding().layoutReply, true);
        getBinding().containerTo.setClickable(false);
        getBinding().chipsContainer.removeAllViews();

        // If subject is null, or the StringsKt.contains check fails, the subject is rebuilt from the
        // reply_subject string.
        if (subject == null || !StringsKt.contains(subject, "Re: ", true)) {
            // The contains check ignores case, so "re: exams" is kept as it is, while "exams" is
            // passed to reply_subject.
            subject = getString(R.string.reply_subject, subject);
        }

        // These setters together make the subject read-only, on one line with an ellipsis.
        EditText themeEditText = getBinding().edTheme;
        themeEditText.setText(subject, TextView.BufferType.NORMAL);
        themeEditText.setInputType(InputType.TYPE_NULL);
        themeEditText.setEnabled(false);
        themeEditText.setEllipsize(TextUtils.TruncateAt.END);
        themeEditText.setMaxLines(1);
        themeEditText.setKeyListener(null);

        // A null recipient is shown as the no_name string on the chip, but as empty text in the
        // reply header.
        getBinding().chipsContainer.addView(createChip(to == null ? getString(R.string.no_name) : to));

        getBinding().textReplyDate.setText(date == null ? "" : date);
        getBinding().textReplyName.setText(to == null ? "" : to);
        // The quoted text goes through ActivityHelper.toSpanned before display, and a null text
        // shows as empty.
        Spanned spanned = text == null ? null : ActivityHelper.toSpanned(text);
        getBinding().textReply.setText(spanned == null ? "" : spanned);
        ViewUtils.setVisibleOrInvisible(getBinding().imageReceivers, false);
    }

    @Override
    public SendMessageBinding getBinding() {
        // The first call runs BindingFactory, which inflates the layout. Later calls return the
        // same binding.
        return binding.getValue();
    }

    @Override
    public void onRetry(UploadedFileViewModel file) {
        // Confirming re-uploads the same URI with the file's existing uuid and isRetry true, so
        // progress reaches the entry already in the list. Cancelling removes the file and cancels
        // its upload.
        ConfirmBottomSheet bottomSheet = ConfirmBottomSheet.Companion.create();

        ConfirmBottomSheet.Callback listener = new ConfirmBottomSheet.Callback() {
            @Override
            public void onConfirm() {
                uploadFile(file.getUri(), true, file.getUuid());
            }

            @Override
            public void onCancel() {
                onRemove(file);
            }
        };

        bottomSheet.setListener(listener);
        bottomSheet.show(getSupportFragmentManager(), "FailedFileBottomSheetDialog");
    }

    public final Chip createChip(String name) {
        // The themed context matters because Material Chip needs a MaterialComponents theme. The
        // chip is disabled so it only displays a name.
        Chip chip = new Chip(new ContextThemeWrapper(this, R.style.Theme_MaterialComponents_Light));
        chip.setEnabled(false);
        chip.setText(name);

        chip.setTextColor(ContextCompat.getColor(chip.getContext(), R.color.colorChipText));
        chip.setChipBackgroundColorResource(R.color.colorChipBackground);
        return chip;
    }

    public final InputMethodManager getInputManager() {
        return inputManager;
    }

    public final SendMessagePresenter getPresenter() {
        return presenter;
    }

    public final Provider<SendMessagePresenter> getProviderPresenter() {
        return providerPresenter;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        return snackbarDelegate;
    }

    public final UploadedFilesAdapter getUploadedFileAdapter() {
        return uploadedFileAdapter;
    }

    /**
     * The chooser opens straight away on API 29 and later, without a storage permission request.
     * Below that, it opens only after READ_EXTERNAL_STORAGE is granted.
     */
    public final void openFilePicker() {
        Function0 onGranted = new Function0() {
            @Override
            public Object invoke() {
                resultLauncher.launch(Intent.createChooser(FilePickerIntents.createPickerIntent(), "Выберите файл"));
                return Unit.INSTANCE;
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            onGranted.invoke();
            return;
        }

        Disposable disposable = permissionsDelegate.requestPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                getString(R.string.read_storage_rationale_title),
                getString(R.string.read_storage_rationale_info)
        ).doOnSuccess(granted -> {
            // A refusal shows a toast and opens no picker.
            if ((Boolean) granted) {
                onGranted.invoke();
            } else {
                Toast.makeText(this, getString(R.string.read_storage_permission_not_allowed_message), Toast.LENGTH_SHORT).show();
            }
        }).subscribe();
        // The permission subscription is disposed together with the screen's other subscriptions.
        DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * Called by the generated presenter binder when Moxy needs a presenter instance.
     */
    public final SendMessagePresenter createPresenter() {
        SendMessagePresenter presenter = getProviderPresenter().get();

        return presenter;
    }

    public final void uploadFile(Uri currentUri, boolean isRetry, String currentUuid) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(currentUri);
            // If the resolver returns a null stream, nothing is uploaded and no message is shown.
            if (inputStream != null) {
                Pair info = FileSizeUtils.INSTANCE.readFileInfo(this, currentUri);

                // Files are rejected when info.component2() exceeds 50 * 1024 * 1024 = 52,428,800. Exactly
                // that value still passes.
                if (((Number) info.component2()).longValue() > 50 * 1024 * 1024) {
                    Toast.makeText(SendMessageActivity.this, "Размер файла должен быть меньше 50 МБ", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A fresh pick gets a random uuid. A retry passes the old uuid so the adapter
                // entry and the upload keep the same key.
                String uuid = currentUuid == null ? UUID.randomUUID().toString() : currentUuid;

                // A MIME type with no known extension leads to an empty extension string being
                // passed on.
                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(currentUri));

                // The stream is not closed in this method but handed to uploadFileAsync. Each
                // progress value is forwarded to updateUploadFileInfo with a null type and id.
                getPresenter().uploadFileAsync(inputStream, uuid,
                        currentUri, info, extension == null ? "" : extension, isRetry, new Function1<Float, Unit>() {
                            @Override
                            public Unit invoke(Float value) {
                                float progress = value;
                                updateUploadFileInfo(uuid, progress, null, null);
                                return Unit.INSTANCE;
                            }
                        });

            }
        } catch (Exception e) {
            // Any failure, such as a URI that can no longer be opened, becomes a toast that
            // includes the exception message.
            Toast.makeText(SendMessageActivity.this, getString(R.string.error_send_message, e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void addSignature(@NonNull String signature) {
        // Any text already in the message field is replaced. The two newlines leave blank lines
        // for writing above the signature.
        getBinding().edTextMessage.setText(("\n\n" + signature));
    }

    @Override
    public void displayRecipients(@NonNull Set names) {
        // At most three chips are added for non-blank names, and blank or null names are skipped.
        // names.size() counts the skipped entries too. For example, [A, "", B, C] has size 4, so
        // A, B and C are shown, followed by the "...." chip.
        getBinding().chipsContainer.removeAllViews();

        int count = 0;
        for (Object item : names) {
            ChipViewModel chip = (ChipViewModel) item;
            String chipName = chip.getName();
            if (chipName == null || StringsKt.isBlank(chipName)) continue;

            if (count >= 3) break;

            getBinding().chipsContainer.addView(createChip(chipName));

            if (++count == 3 && names.size() > 3) {
                getBinding().chipsContainer.addView(createChip("  ...."));
            }
        }
    }

    @Override
    public void onRemove(UploadedFileViewModel file) {
        // The entry leaves the list before the presenter is told to cancel. A null uuid is sent as
        // an empty string.
        getUploadedFileAdapter().removeFile(file);
        // Uploads are kept by the uuid given when the file was picked.
        getPresenter().cancelUpload(file.getUuid() == null ? "" : file.getUuid());
    }

    @Override
    public void updateUploadFileInfo(String uuid, float progress, String type, String id) {
        // Posted to the main thread because upload progress callbacks can arrive from another
        // thread.
        runOnUiThread(() -> {
            getUploadedFileAdapter().updateFile(uuid, progress, type, id);
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_send_message, menu);
        if (menu != null) {
            MenuItem item = menu.findItem(R.id.action_submit);
            if (item != null) {
                Observable<?> submitClicks = RxBindingsKt.menuItemClicks(item);
                if (submitClicks != null) {
                    // Each tap on submit sends the current subject, the body text and the
                    // adapter's file list to the presenter.
                    Disposable submitDisposable = submitClicks.subscribe(current -> {
                        getPresenter().sendMessage(
                                getBinding().edTheme.getText().toString(),
                                getBinding().edTextMessage.getText().toString(),
                                getUploadedFileAdapter().getFiles());
                    });
                    if (submitDisposable != null) {
                        DisposableKt.addTo(submitDisposable, getDisposables());
                    }
                }
            }
        }
        // Returning true makes the inflated menu visible.
        return true;
    }

    public static final class Companion {
    }

}
