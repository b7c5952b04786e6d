package com.tornetra.client.feature.scanMain.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.Views;
import com.tornetra.client.feature.task.view.TaskActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.navigation.screens.OpenTaskCommand;
import ru.tornetra.nschool.R;

@RunWith(RobolectricTestRunner.class)
public class ScanMainActivityTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    @Test
    public void theScannerOpensFromATaskAndRefusesToSubmitWithNoPages() {
        Screens.logIn("pupil", "pupil123", 20000);
        Intent open = new OpenTaskCommand("301", "101", "Task", null).createIntent(RuntimeEnvironment.getApplication());
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, open).setup().get();
        assertTrue(Screens.until(() -> task.getBinding().taskProgressLayout.getRoot().getVisibility() == View.VISIBLE, 20000));

        task.getBinding().taskProgressLayout.taskInfoTaskProgressAddScanButton.performClick();
        Intent next = Screens.awaitNextStarted(task, 5000);
        assertEquals(ScanMainActivity.class.getName(), next.getComponent().getClassName());

        ScanMainActivity scan = Robolectric.buildActivity(ScanMainActivity.class, next).setup().get();
        scan.getBinding().scanMainStopScan.performClick();
        String error = scan.getString(R.string.courses_scan_need_to_add_pages);
        assertTrue(Screens.until(() -> Views.texts(scan.getWindow().getDecorView()).contains(error), 5000));
    }
}
