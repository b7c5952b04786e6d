/*
 * Walks a pupil through one task end to end under Robolectric. The pupil opens it from the
 * course's task list, checks its title, state and description links, and writes an answer with a
 * file fed through the PickedFiles content provider. The answer is then submitted, and the test
 * checks the server recorded the work. Comments are then posted under each of the two comment
 * filters, and one is deleted through its popup menu and a confirm dialog. StandInServer holds the
 * server state the assertions read back. TemporaryFolder supplies the picked file, and the helpers
 * uploaded and comments read the visible rows.
 */
package com.tornetra.client.feature.task.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.PickedFiles;
import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.Views;
import com.tornetra.client.feature.tasks.view.TasksActivity;
import com.tornetra.client.feature.tasks.view.TasksActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.binding.ItemTaskAttachedFileBinding;
import app.ui.binding.TaskCommentItemBinding;
import ru.tornetra.nschool.R;

/**
 * A tall h4000dp window keeps the files and comments lists fully laid out, so their rows can be
 * read as children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class TaskActivityTest {

    @Rule
    public final StandInServer stand = new StandInServer();
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Only rows currently laid out as children are searched. A row counts once its title starts
     * with the name and its state icon is visible and was built from ic_attach_file_ok. The null
     * check keeps shadowOf from being called on a missing drawable.
     */
    private static boolean uploaded(RecyclerView files, String name) {
        for (int i = 0; i < files.getChildCount(); i++) {
            ItemTaskAttachedFileBinding row = ItemTaskAttachedFileBinding.bind(files.getChildAt(i));
            if (row.taskListItemTitle.getText().toString().startsWith(name) && row.taskListItemState.getVisibility() == View.VISIBLE
                    && row.taskListItemState.getDrawable() != null
                    && shadowOf(row.taskListItemState.getDrawable()).getCreatedFromResId() == R.drawable.ic_attach_file_ok) return true;
        }
        return false;
    }

    /**
     * Collects the texts of every laid-out comment row under the selected filter.
     */
    private static List<String> comments(TaskActivity task) {
        return Views.texts(task.getBinding().taskCommentsLayout.taskInfoTaskCommentsList);
    }

    @Test
    public void aPupilAnswersATaskWithAFileSubmitsItAndAddsAndDeletesAComment() throws Exception {
        // The intent comes from TasksActivityTest.openFromCourses with 1, so the list shows that
        // course's tasks.
        TasksActivity tasks = Robolectric.buildActivity(TasksActivity.class, TasksActivityTest.openFromCourses(1)).setup().get();
        assertTrue(Screens.until(() -> Views.rowWith(tasks.getBinding().recyclerCourse, "Сложение дробей") != null, 20000));
        Views.rowWith(tasks.getBinding().recyclerCourse, "Сложение дробей").performClick();
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, Screens.awaitNextStarted(tasks, 5000)).setup().get();
        assertTrue(Screens.until(() -> task.getBinding().taskProgressLayout.getRoot().getVisibility() == View.VISIBLE, 20000));
        assertEquals("Сложение дробей", task.getBinding().taskInfoTaskDetailsName.getText().toString());
        // A task not yet answered is shown as Assigned; after submission the banner reads Done.
        assertEquals("Assigned", task.getBinding().taskInfoTaskDetailsBanner.getText().toString());
        // The description's web address becomes a link, and its HTML link, whose text is no address, stays one.
        Spanned description = (Spanned) task.descriptionView().getText();
        List<String> links = new ArrayList<>();
        for (URLSpan link : description.getSpans(0, description.length(), URLSpan.class)) links.add(link.getURL());
        // containsAll allows the description to carry further links besides these two.
        assertTrue(links.toString(), links.containsAll(List.of("https://textbook.example/fractions", "https://video.example/fractions")));

        task.getBinding().taskProgressLayout.taskInfoTaskProgressEditText.setText("3/4 + 1/4 = 1");
        // PickedFiles serves its static file field through the picked.files authority, so the
        // field must be set before the provider is queried.
        PickedFiles.file = folder.newFile("решение.txt");
        Files.writeString(PickedFiles.file.toPath(), "3/4 + 1/4 = 1");
        Robolectric.setupContentProvider(PickedFiles.class, "picked.files");
        task.getBinding().taskProgressLayout.taskInfoTaskProgressAddFileButton.performClick();
        // The file picker is answered with a content URI that resolves through the provider just
        // registered.
        shadowOf(task).receiveResult(shadowOf(task).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://picked.files/1")));
        RecyclerView answerFiles = task.getBinding().taskProgressLayout.taskInfoTaskProgressAddedFiles;
        // The picked file is listed at once, while it uploads.
        assertEquals(1, answerFiles.getAdapter().getItemCount());
        // The row's upload icon changes only after the server accepts the file, hence the 20 s
        // poll.
        assertTrue(Screens.until(() -> uploaded(answerFiles, "решение.txt"), 20000));

        task.getBinding().taskProgressLayout.taskInfoTaskProgressSendToEvaluationButton.performClick();
        assertTrue(Screens.until(() -> task.getBinding().taskAnswerLayout.getRoot().getVisibility() == View.VISIBLE, 20000));
        // The server must record task 301 for pupil 1001 as passed, with the picked file's name.
        assertEquals(List.of("passed", "решение.txt"), stand.server.work(301, "1001"));
        assertEquals("Done", task.getBinding().taskInfoTaskDetailsBanner.getText().toString());

        task.getBinding().newCommentLayout.editText.setText("Проверьте, пожалуйста");
        task.getBinding().newCommentLayout.sendButton.performClick();
        assertTrue(Screens.until(() -> Views.rowWith(task.getBinding().taskCommentsLayout.taskInfoTaskCommentsList, "Проверьте, пожалуйста") != null, 20000));

        // A comment written under "Mine" shows under "Mine" only, and the one under "All" under "All" only, each once.
        task.getBinding().taskCommentsLayout.taskInfoTaskCommentsSelectorRight.performClick();
        task.getBinding().newCommentLayout.editText.setText("Я исправил ответ");
        task.getBinding().newCommentLayout.sendButton.performClick();
        assertTrue(Screens.until(() -> comments(task).contains("Я исправил ответ"), 20000));
        // Counting occurrences catches a comment added to the list twice, such as once from the
        // send and once from a reload.
        assertEquals(1, Collections.frequency(comments(task), "Я исправил ответ"));
        assertFalse(comments(task).contains("Проверьте, пожалуйста"));
        task.getBinding().taskCommentsLayout.taskInfoTaskCommentsSelectorLeft.performClick();
        assertTrue(Screens.until(() -> comments(task).contains("Проверьте, пожалуйста"), 5000));
        assertEquals(1, Collections.frequency(comments(task), "Проверьте, пожалуйста"));
        assertFalse(comments(task).contains("Я исправил ответ"));

        View comment = Views.rowWith(task.getBinding().taskCommentsLayout.taskInfoTaskCommentsList, "Проверьте, пожалуйста");
        TaskCommentItemBinding.bind(comment).menu.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's item at index 1 is used to delete, and the confirm dialog's positive button
        // must be pressed before anything is sent.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deleted comment's row must disappear from the list once the server responds.
        assertTrue(Screens.until(() -> Views.rowWith(task.getBinding().taskCommentsLayout.taskInfoTaskCommentsList, "Проверьте, пожалуйста") == null, 20000));
    }
}
