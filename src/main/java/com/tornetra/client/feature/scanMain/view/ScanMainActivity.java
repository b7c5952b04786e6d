/*
 * Hosts the scan screen, where the user photographs pages, edits each page and submits the set to
 * be built into a PDF in the background. The presenter drives the flow and calls back into the
 * view methods: showScans, generateScan, loading and messages. Camera and editor results come back
 * through launchers registered in the constructor and are handed to the presenter. generateScan
 * checks storage permission on older Android, enqueuePdfWork turns each page's draft edits into
 * worker options, and WorkInfoObserver passes the output path back to the presenter.
 */
package com.tornetra.client.feature.scanMain.view;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import scan.adapter.ScanItemsAdapter;
import app.attachments.AttachmentAdapter;
import app.ui.binding.ActivityScanMainBinding;
import dates.DateParser;
import app.ui.ActivityOrientationLock;
import domain.DraftScanRepository;
import editing.EditElement;
import app.navigation3.Navigator;
import editor.page.PageModel;
import app.scan.ScanMainView;
import k4.NoticeType;
import k4.SnackbarDelegate;
import ui.ViewUtils;
import app.views.MessageView;
import app.views.ProgressView;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.common.workers.ConstructPdfFromImagesWorker;
import com.tornetra.client.feature.scanMain.presenter.ScanMainPresenter;
import com.tornetra.client.feature.scanPageEdit.view.ScanPageEditActivity;
import com.tornetra.client.utils.PermissionsDelegate;
import com.tornetra.client.utils.customControls.PhotoEditorView;
import com.tuyenmonkey.mkloader.MKLoader;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import moxy.presenter.InjectPresenter;

import ru.tornetra.nschool.R;

public final class ScanMainActivity extends BaseToolbarActivity
        implements ScanMainView,
        ScanItemsAdapter.ScanItemClickListener {

    public Navigator navigator;

    /**
     * Set by the presenter binder with the instance from providePresenter, not by code in this
     * class.
     */
    @InjectPresenter
    public ScanMainPresenter presenter;

    public SnackbarDelegate snackbarDelegate;

    /**
     * Read by providePresenter and must be non-null before the binder asks for a presenter, or
     * get() throws.
     */
    public Provider<ScanMainPresenter> providerPresenter;

    /**
     * Maps WorkManager state updates for one PDF job onto the screen: loading while queued or
     * running, the result path to the callback on success, and an error message otherwise.
     */
    public static final class WorkInfoObserver implements Observer<WorkInfo> {
        public final ProgressView loadingView;

        public final MessageView messageView;

        @NonNull
        public final Context context;

        /**
         * May be null, in which case success only hides the loading indicator.
         */
        public final Function1<String, Unit> resultCallback;

        public WorkInfoObserver(@NonNull ProgressView canShowLoading,
                                @NonNull MessageView canShowMessage,
                                @NonNull Context context,
                                Function1<String, Unit> resultCallback) {
            this.loadingView = canShowLoading;
            this.messageView = canShowMessage;
            this.context = context;
            this.resultCallback = resultCallback;
        }

        @Override
        public void onChanged(WorkInfo workInfo) {
            onWorkInfoChanged(workInfo);
        }

        public void onWorkInfoChanged(WorkInfo workInfo) {
            // A null update is ignored and leaves the loading state as it was.
            if (workInfo == null) return;

            switch (workInfo.getState()) {
                case RUNNING:
                case ENQUEUED:
                    loadingView.showLoading();
                    break;

                case SUCCEEDED:
                    Data result = workInfo.getOutputData();
                    // The key must match the one the worker writes; if it is missing the callback
                    // receives an empty string instead of null.
                    String resultFilePath = result.getString("key_result_path");

                    loadingView.hideLoading();
                    if (resultCallback != null)
                        resultCallback.invoke(resultFilePath != null ? resultFilePath : "");
                    break;

                // FAILED, CANCELLED and BLOCKED all land here, so each of them shows the error and
                // hides loading.
                default:
                    messageView.showMessage(NoticeType.ERROR, context.getString(R.string.courses_scan_unable_to_generate_pdf));
                    loadingView.hideLoading();
                    break;
            }
        }
    }

    public ScanItemsAdapter adapter;

    @Override
    public void onScanItemClick(PageModel data, Object payload) {
        // Only Page items react to clicks; other PageModel kinds are ignored.
        if (data instanceof PageModel.Page) {
            PageModel.Page page = (PageModel.Page) data;
            if (payload instanceof AttachmentAdapter.AttachmentAction &&
                    payload == AttachmentAdapter.AttachmentAction.Delete) {
                getPresenter().removePage(page.getPath());
            } else {
                // Any other payload, including null, opens the editor, but only if the presenter
                // still finds a page with that path.
                ScanMainView.ScanData scanInfo = getPresenter().findPage(page.getPath());
                if (scanInfo != null) {
                    openScanPageEdit(scanInfo);
                }
            }
        }
    }

    @Override
    public void showMessage(NoticeType noticeType, String messageText) {
        getSnackbarDelegate().show(noticeType, messageText);
    }

    @Override
    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    public void hideLoading() {
        MKLoader progressBar = getBinding().progressBar;
        ViewUtils.setVisibleOrInvisible(progressBar, false);
    }

    @Override
    public void initViews() {
        setupToolbar(getBinding().customToolbar.toolbar);
        setToolbarTitle(getString(R.string.scan_main_title));

        // The start button launches the camera and the stop button submits the collected pages.
        getBinding().scanMainStartScan.setOnClickListener(ScanMainActivity.this::onCameraButtonClick);
        getBinding().scanMainStopScan.setOnClickListener(ScanMainActivity.this::onPrimaryButtonClick);
        RecyclerView pagesView = getBinding().scanMainPages;
        pagesView.setLayoutManager(new LinearLayoutManager(this));
        pagesView.setAdapter(getAdapter());

        // The list starts empty and is filled when the presenter first calls showScans.
        getAdapter().submitItems(CollectionsKt.toMutableList((Collection) CollectionsKt.emptyList()));
    }

    @Override
    public void showLoading() {
        MKLoader progressBar = getBinding().progressBar;
        ViewUtils.setVisibleOrInvisible(progressBar, true);
    }

    @Override
    public void handleError() {
        ScanMainView.ScanMainViewHelper.handleError(this);
    }

    public final void openScanPageEdit(ScanMainView.ScanData scanInfo) {
        // The edited result comes back through the EditContract callback registered in the
        // constructor.
        editPhotoLauncher.launch(scanInfo);
    }

    public final void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no camera app to handle the intent, the tap does nothing.
        ComponentName componentName = takePictureIntent.resolveActivity(getPackageManager());
        if (componentName != null) {
            // createImageFile also records currentPhotoPath, which the camera result callback
            // later reads; it returns null on failure, and then nothing is launched.
            File photoFile = createImageFile();
            if (photoFile != null) {
                // Continue only if the File was successfully created
                Uri photoURI = FileProvider.getUriForFile(this,
                        "ru.tornetra.nschool.provider",
                        photoFile);
                // The camera writes the image to this URI, so the result intent needs no data of
                // its own.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePhotoLauncher.launch(takePictureIntent);
            }
        }
    }

    public final ScanItemsAdapter getAdapter() {
        return adapter;
    }

    @Override
    public ActivityScanMainBinding getBinding() {
        // The first call inflates the binding through ViewBindingInflater, and later calls return
        // that same instance.
        return binding.getValue();
    }

    public final ScanMainPresenter getPresenter() {
        return presenter;
    }

    public final Provider<ScanMainPresenter> getProviderPresenter() {
        return providerPresenter;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        return snackbarDelegate;
    }

    public final File createImageFile() {
        File image = null;
        try {
            image = ConstructPdfFromImagesWorker.Companion.createPictureFile(this, "SCAN", ".jpg");
        } catch (IOException ex) {
            // On an IOException the user sees an error and image stays null.
            getSnackbarDelegate().show(NoticeType.ERROR, getString(R.string.courses_scan_unable_to_create_file));
        }

        // A failed attempt sets the path to an empty string, so the path from the previous shot is
        // not kept.
        currentPhotoPath = image != null ? image.getAbsolutePath() : "";
        return image;
    }

    @Override
    public void generateScan(List<ScanMainView.ScanData> scanInfo) {
        // From Android Q (API 29) the work is enqueued directly; older versions first need
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            enqueuePdfWork(scanInfo);
        } else {
            String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            String title = getString(R.string.write_storage_rationale_title);
            String desc = getString(R.string.write_storage_rationale_info);

            // The Single emits whether the user granted the permission.
            Single<Boolean> permissionSingle =
                    permissionsDelegate.requestPermission(permission, title, desc);

            Disposable subscription = permissionSingle
                    .doOnSuccess(granted -> {
                        if (granted) {
                            enqueuePdfWork(scanInfo);
                        } else {
                            // On denial only the rationale text is shown and no work is enqueued.
                            Toast.makeText(this, getString(R.string.write_storage_rationale_info), Toast.LENGTH_SHORT).show();
                        }
                    })
                    .doOnError(it -> {
                        // errors are ignored
                    })
                    .subscribe();

            // Collected in disposables so the subscription can be disposed together with the
            // others.
            DisposableKt.addTo(subscription, disposables);
        }
    }

    public final void enqueuePdfWork(List<ScanMainView.ScanData> scanInfo) {
        // collectionSizeOrDefault only sizes the initial capacity: the list's size for a
        // Collection, otherwise 10.
        List<ConstructPdfFromImagesWorker.Options.ImageOption> imageOptions =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scanInfo, 10));
        Iterator<ScanMainView.ScanData> iterator = scanInfo.iterator();
        while (iterator.hasNext()) {
            ScanMainView.ScanData scanInfoItem = iterator.next();
            String orientedImagePath = scanInfoItem.getInfo().getPath();
            // A page without edit info keeps rotation 0, an empty selection and no effects.
            float rotate = 0f;
            if (scanInfoItem.getEditInfo() != null) {
                rotate = scanInfoItem.getEditInfo().getRotation();
            }

            List<PointF> selection = CollectionsKt.emptyList();
            if (scanInfoItem.getEditInfo() != null) {
                // Each draft point is copied to a PointF in the same order; a null list leaves the
                // selection empty.
                List<DraftScanRepository.DraftScanEdit.DraftPoint> draftPoints = scanInfoItem.getEditInfo().getSelection();
                if (draftPoints != null) {
                    List<PointF> selectionPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(draftPoints, 10));
                    for (DraftScanRepository.DraftScanEdit.DraftPoint point : draftPoints) {
                        PointF rotatePoint = new PointF(point.getX(), point.getY());
                        selectionPoints.add(rotatePoint);
                    }
                    selection = selectionPoints;
                }
            }
            List<EditElement> effects = CollectionsKt.emptyList();
            if (scanInfoItem.getEditInfo() != null) {
                List<DraftScanRepository.DraftEditTool> draftEffects = scanInfoItem.getEditInfo().getEffects();
                if (draftEffects != null) {
                    List<EditElement> effectElements = new ArrayList<>();
                    // Tools are matched by the simple class name of an EditElement type, and a
                    // name that matches none of the three is dropped.
                    for (DraftScanRepository.DraftEditTool tool : draftEffects) {
                        EditElement element = null;
                        String name = tool.getName();
                        if (name.equals(EditElement.EditNone.class.getSimpleName())) {
                            element = EditElement.EditNone.INSTANCE;
                        } else if (name.equals(EditElement.EditLine.class.getSimpleName())) {
                            // EditLine takes the first value and falls back to 0.0 when the value
                            // list is empty.
                            Float valueNumber = CollectionsKt.firstOrNull(tool.getValue());
                            element = new EditElement.EditLine(valueNumber != null ? valueNumber.floatValue() : 0.0f);
                        } else if (name.equals(EditElement.EditCircle.class.getSimpleName())) {
                            Float valueNumber = CollectionsKt.firstOrNull(tool.getValue());
                            // EditCircle falls back to 1.0, so a tool named EditCircle with an
                            // empty value list becomes EditCircle(1.0f).
                            element = new EditElement.EditCircle(valueNumber != null ? valueNumber.floatValue() : 1.0f);
                        }
                        if (element != null)
                            effectElements.add(element);
                    }
                    effects = effectElements;
                }
            }
            ConstructPdfFromImagesWorker.Options.ImageOption option =
                    new ConstructPdfFromImagesWorker.Options.ImageOption(orientedImagePath, rotate, selection, effects);
            imageOptions.add(option);
        }

        ConstructPdfFromImagesWorker.Options options = new ConstructPdfFromImagesWorker.Options(imageOptions);

        // The whole option list travels to the worker as one JSON string under key_options_json.
        Data data = new Data.Builder()
                .putString("key_options_json", ConstructPdfFromImagesWorker.Companion.toJson(options))
                .build();
        // While the battery or storage is low the work stays ENQUEUED, and the observer keeps the
        // loading indicator shown.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresBatteryNotLow(true)
                .setRequiresStorageNotLow(true)
                .build();
        OneTimeWorkRequest worker = new OneTimeWorkRequest.Builder(ConstructPdfFromImagesWorker.class)
                .setConstraints(constraints)
                .setInputData(data)
                .build();

        // Shown before enqueueing; WorkInfoObserver hides it on success or failure.
        showLoading();

        // Under KEEP, a request whose name is already pending is dropped, so the millisecond
        // timestamp gives each submit its own name.
        String workName = "constructPdfFromImagesWorker_" + System.currentTimeMillis();
        WorkManager.getInstance(this).enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP, worker);
        UUID workId = worker.getId();
        // The observer is tied to this activity's lifecycle. The activity serves as both the
        // loading and the message view, and on success the output path goes to saveScanResult.
        WorkManager.getInstance(this).getWorkInfoByIdLiveData(workId).observe(this, new ScanMainActivity.WorkInfoObserver(this, this, this, (resultFilePath) -> {
            getPresenter().saveScanResult(resultFilePath);
            return Unit.INSTANCE;
        }));
    }

    public final ScanMainPresenter providePresenter() {
        ScanMainPresenter presenter = getProviderPresenter().get();
        return presenter;
    }

    @Override
    public void showScans(List<ScanMainView.ScanData> scanInfo) {
        ConstraintLayout noInfoLayout = getBinding().noInfoLayout.getRoot();
        // The empty-state layout is visible only when there are no scans.
        ViewUtils.setVisibleOrInvisible(noInfoLayout, scanInfo.isEmpty());

        Collection<PageModel.Page> pages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scanInfo, 10));
        for (ScanMainView.ScanData scanInfo2 : scanInfo) {
            List<PageModel.Page.PageEffect> effects = new ArrayList<>();
            Collection<DraftScanRepository.DraftScanEdit.DraftPoint> selection = null;
            if (scanInfo2.getEditInfo() != null) {
                selection = scanInfo2.getEditInfo().getSelection();
            }
            // Each page always gets exactly one selection tag and one filter tag, plus Rotation
            // only for a non-zero angle. For example, a page with four selection points, no tools
            // and rotation 90 gets [Selection, NoFilter, Rotation].
            effects.add(selection == null || selection.isEmpty()
                    ? PageModel.Page.PageEffect.NoSelection : PageModel.Page.PageEffect.Selection);

            Collection<DraftScanRepository.DraftEditTool> tools = null;
            if (scanInfo2.getEditInfo() != null) {
                tools = scanInfo2.getEditInfo().getEffects();
            }
            effects.add(tools == null || tools.isEmpty()
                    ? PageModel.Page.PageEffect.NoFilter : PageModel.Page.PageEffect.Filter);

            Float rotation = null;
            if (scanInfo2.getEditInfo() != null) {
                rotation = scanInfo2.getEditInfo().getRotation();
            }
            if (rotation != null && scanInfo2.getEditInfo().getRotation() != 0f)
                effects.add(PageModel.Page.PageEffect.Rotation);

            DateParser parser = new DateParser();
            pages.add(new PageModel.Page(
                    scanInfo2.getInfo().getText(),
                    scanInfo2.getInfo().getPath(),
                    effects,
                    parser.format(scanInfo2.getInfo().getDate(), DateParser.DateFormat.DAY_TIME)
            ));
        }
        // Replaces the adapter's whole list with the freshly built pages.
        getAdapter().submitItems(CollectionsKt.toMutableList(pages));
    }

    public ScanMainActivity() {
        super();
        PermissionsDelegate.Factory delegateFactory = PermissionsDelegate.factory;
        permissionsDelegate = new PermissionsDelegate(this,
                delegateFactory.launcherForActivity(this),
                delegateFactory.rationaleForActivity(this),
                delegateFactory.checkerForActivity(this),
                new ActivityOrientationLock(this),
                new PermissionsDelegate.Options(false, 1, null));
        // Both launchers are registered in the constructor because registerForActivityResult must
        // be called before the activity reaches STARTED.
        ActivityResultLauncher<Intent> takePictureLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The camera result carries no path, so the file recorded by createImageFile
                    // is added; a cancelled shot adds nothing.
                    if (result.getResultCode() == RESULT_OK) {
                        getPresenter().addPage(currentPhotoPath);
                    }
                });
        takePhotoLauncher = takePictureLauncher;
        ActivityResultLauncher<ScanMainView.ScanData> editPhotoLauncher1 = this.registerForActivityResult(new ScanPageEditActivity.Companion.EditContract(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        // The editor returns its options as JSON in this extra; a missing extra or
                        // JSON that fails to parse is ignored.
                        String dataStr = data != null ? data.getStringExtra("ScanPageEditActivity_Result") : null;
                        PhotoEditorView.PhotoOptions obj = null;
                        if (dataStr != null) {
                            obj = PhotoEditorView.PhotoOptions.Companion.fromJson(dataStr);
                            if (obj != null) {
                                Log.d(getClass().getSimpleName(), "EditPhotoResultLauncher: " + obj);
                                getPresenter().applyEditResult(obj);
                            }
                        }
                    }
                });
        editPhotoLauncher = editPhotoLauncher1;
    }


    private static final String INSTANCE_STATE_FOR_PHOTO_PATH_KEY = "INSTANCE_STATE_FOR_PHOTO_PATH_KEY";

    public String currentPhotoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoring the path lets a camera result that arrives after the activity was
            // recreated still add the right file.
            String photoPath = savedInstanceState.getString(INSTANCE_STATE_FOR_PHOTO_PATH_KEY, "");
            currentPhotoPath = photoPath;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (currentPhotoPath != null) {
            outState.putString(INSTANCE_STATE_FOR_PHOTO_PATH_KEY, currentPhotoPath);
        }
    }

    /**
     * NONE means no synchronization, so the binding must be reached from the main thread only.
     */
    public final Lazy<ActivityScanMainBinding> binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewBindingInflater(this));

    /**
     * Holds the permission-request subscriptions made by generateScan.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @NonNull
    public final PermissionsDelegate permissionsDelegate;

    public ActivityResultLauncher<Intent> takePhotoLauncher;

    public final ActivityResultLauncher<ScanMainView.ScanData> editPhotoLauncher;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    private void onCameraButtonClick(View view) {
        dispatchTakePictureIntent();
    }

    private void onPrimaryButtonClick(View view) {
        // Hands the pages to the presenter; this activity starts PDF work only when the presenter
        // calls generateScan.
        getPresenter().submitPages();
    }
}
