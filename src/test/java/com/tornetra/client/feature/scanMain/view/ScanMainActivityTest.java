/*
 * Exercises the document scanner reached from a task's progress section. One test checks that
 * finishing with no pages shows the need-to-add-pages message. The other answers two camera
 * requests with drawn photos, confirms each page's detected edges in the edit screen, and expects
 * one two-page PDF attached to the task and uploaded. WorkManager, a battery broadcast, a camera
 * activity and OpenCV are set up before the task opens. Every started activity is answered by hand
 * through Robolectric shadows, so the order of click, result and edit steps follows the app's own
 * flow.
 */
package com.tornetra.client.feature.scanMain.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PointF;
import android.os.BatteryManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.tornetra.client.Screens;
import com.tornetra.client.ShadowPdfDocument;
import com.tornetra.client.StandInServer;
import com.tornetra.client.Views;
import com.tornetra.client.feature.scanPageEdit.view.ScanPageEditActivity;
import com.tornetra.client.feature.task.view.TaskActivity;
import com.tornetra.client.utils.customControls.PhotoEditorView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

import java.io.File;

import app.navigation.screens.OpenTaskCommand;
import app.ui.binding.ItemTaskAttachedFileBinding;
import app.ui.binding.ScanPageItemBinding;
import ru.tornetra.nschool.R;

@RunWith(RobolectricTestRunner.class)
public class ScanMainActivityTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    /**
     * Logs in as the pupil, opens task 301 of course 101 through the same OpenTaskCommand intent
     * the app builds, and waits up to 20 s for the progress layout. The controller is returned so
     * a caller can recreate the activity later.
     */
    private static ActivityController<TaskActivity> openTask() {
        Screens.logIn("pupil", "pupil123", 20000);
        Intent open = new OpenTaskCommand("301", "101", "Task", null).createIntent(RuntimeEnvironment.getApplication());
        ActivityController<TaskActivity> task = Robolectric.buildActivity(TaskActivity.class, open).setup();
        assertTrue(Screens.until(() -> task.get().getBinding().taskProgressLayout.getRoot().getVisibility() == View.VISIBLE, 20000));
        return task;
    }

    /**
     * Counts every request the server has logged whose text contains uploadfile, which lets a
     * later count be compared with an earlier one.
     */
    private long uploads() {
        return stand.server.requests().stream().filter(it -> it.contains("uploadfile")).count();
    }

    @Test
    public void theScannerOpensFromATaskAndRefusesToSubmitWithNoPages() {
        TaskActivity task = openTask().get();
        task.getBinding().taskProgressLayout.taskInfoTaskProgressAddScanButton.performClick();
        Intent next = Screens.awaitNextStarted(task, 5000);
        // The add-scan button must start ScanMainActivity; only its intent is captured here, so
        // the test builds the activity itself.
        assertEquals(ScanMainActivity.class.getName(), next.getComponent().getClassName());

        ScanMainActivity scan = Robolectric.buildActivity(ScanMainActivity.class, next).setup().get();
        // Nothing is being processed yet, so the progress bar starts invisible.
        assertEquals(View.INVISIBLE, scan.getBinding().progressBar.getVisibility());
        // Stopping with no pages taken must be refused with the need-to-add-pages string.
        scan.getBinding().scanMainStopScan.performClick();
        String error = scan.getString(R.string.courses_scan_need_to_add_pages);
        assertTrue(Screens.until(() -> Views.texts(scan.getWindow().getDecorView()).contains(error), 5000));
    }

    @Test
    @Config(qualifiers = "h2000dp", shadows = ShadowPdfDocument.class)
    public void twoCameraPagesFromATaskGetTheirEdgesFoundAndComeBackAsOneTwoPagePdfAttachment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the delegate drops any WorkManager left by an earlier test, so initialize does
        // not fail with an already-initialized error.
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build());
        // A sticky battery-changed broadcast at level 90 of scale 100 means anything reading the
        // battery level sees 90%.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 100));
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // A capture activity with a default-category image-capture filter makes the scanner's
        // camera intent resolve to an activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
        // The OpenCV native code must be loaded before the Mat and Imgproc calls below and before
        // the app's own edge detection.
        OpenCVLoader.initDebug();
        ActivityController<TaskActivity> taskScreen = openTask();
        TaskActivity task = taskScreen.get();
        task.getBinding().taskProgressLayout.taskInfoTaskProgressAddScanButton.performClick();
        ScanMainActivity scan = Robolectric.buildActivity(ScanMainActivity.class, Screens.awaitNextStarted(task, 5000)).setup().get();
        for (int i = 0; i < 2; i++) {
            scan.getBinding().scanMainStartScan.performClick();
            // Each start-scan click must launch an image capture; the test stands in for the
            // camera and answers it.
            Intent shot = shadowOf(scan).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
            // The camera's photo: a light page, a little turned, on a dark desk.
            Mat photo = new Mat(800, 600, CvType.CV_8UC3, new Scalar(40, 40, 40));
            Imgproc.fillConvexPoly(photo, new MatOfPoint(new Point(110, 90), new Point(500, 120), new Point(480, 700), new Point(90, 680)), new Scalar(235, 235, 235));
            // The scan activity's currentPhotoPath, set when the capture started, is where the app
            // reads the photo from, so the drawn image is written there.
            Imgcodecs.imwrite(scan.currentPhotoPath, photo);
            // A camera writes its photo to the given path, so RESULT_OK with no data intent is
            // enough.
            shadowOf(scan).receiveResult(shot, Activity.RESULT_OK, null);
        }
        RecyclerView pages = scan.getBinding().scanMainPages;
        assertTrue(Screens.until(() -> pages.getChildCount() == 2, 5000));

        // The primary app colour on a row's crop text marks a page whose crop was confirmed, so it
        // must be absent before editing and present after.
        int highlighted = ContextCompat.getColor(scan, R.color.primaryAppColor);
        for (int i = 0; i < 2; i++) {
            View row = pages.getChildAt(i);
            assertNotEquals(highlighted, ScanPageItemBinding.bind(row).itemScantPageCropText.getCurrentTextColor());
            row.performClick();
            Intent editing = shadowOf(scan).getNextStartedActivityForResult().intent;
            ScanPageEditActivity edit = Robolectric.buildActivity(ScanPageEditActivity.class, editing).setup().get();
            // The selection is shown once edge detection has finished; that may take up to 20 s.
            assertTrue(Screens.until(() -> edit.binding.scanEditPhoto.getShowSelection(), 20000));
            assertEquals(View.GONE, edit.binding.progressBar.getVisibility());
            // Selection corners are fractions of the image size: 110 / 600 ≈ 0.183 and 90 / 800 ≈
            // 0.113. The 0.02 tolerance allows about 12 px across and 16 px down.
            PointF topLeft = edit.binding.scanEditPhoto.getEditResult().getSelection().get(PhotoEditorView.Corner.TopLeft);
            assertEquals(110 / 600f, topLeft.x, 0.02f);
            assertEquals(90 / 800f, topLeft.y, 0.02f);
            edit.binding.scanEditOk.performClick();
            // The edit screen's result intent is passed back to the scanner, just as the system
            // would deliver it.
            shadowOf(scan).receiveResult(editing, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
            // The lambda needs an effectively final copy of the loop index.
            int at = i;
            assertTrue(Screens.until(() -> ScanPageItemBinding.bind(pages.getChildAt(at)).itemScantPageCropText.getCurrentTextColor() == highlighted, 5000));
        }

        scan.getBinding().scanMainStopScan.performClick();
        // Stopping builds the PDF and closes the scanner, which may take up to 30 s.
        assertTrue(Screens.until(scan::isFinishing, 30000));
        // Exactly one PDF must be written to the app's external documents folder, with a name
        // starting SCAN_.
        File[] pdfs = app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).listFiles((dir, name) -> name.startsWith("SCAN_") && name.endsWith(".pdf"));
        assertEquals(1, pdfs.length);
        // PDFBox reads the written file back, so the page count comes from the real output.
        try (PDDocument pdf = Loader.loadPDF(pdfs[0])) {
            assertEquals(2, pdf.getNumberOfPages());
        }
        RecyclerView attached = task.getBinding().taskProgressLayout.taskInfoTaskProgressAddedFiles;
        // The attachment must be listed under the file's name and show the attach-file-ok icon,
        // which is set after its upload.
        assertTrue(Screens.until(() -> attached.getChildCount() == 1 && ItemTaskAttachedFileBinding.bind(attached.getChildAt(0)).taskListItemTitle.getText().toString().startsWith(pdfs[0].getName())
                && ItemTaskAttachedFileBinding.bind(attached.getChildAt(0)).taskListItemState.getVisibility() == View.VISIBLE
                && shadowOf(ItemTaskAttachedFileBinding.bind(attached.getChildAt(0)).taskListItemState.getDrawable()).getCreatedFromResId() == R.drawable.ic_attach_file_ok, 20000));

        // Turning the screen does not send the scan again.
        long sent = uploads();
        // Recreating the task activity stands in for a rotation.
        taskScreen.recreate();
        // The condition is never true, so this just lets 2 s of work run; the false result is
        // ignored on purpose.
        Screens.until(() -> false, 2000);
        assertEquals(sent, uploads());
    }
}
