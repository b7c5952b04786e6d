/*
 * Maps the diary page fragment to three listener types: file clicks, homework clicks and
 * online-lesson clicks. Each Companion method returns the fragment it was given, so one fragment
 * instance serves as every listener. The provider factories call these methods through the shared
 * companion.
 */
package app.diary4;

import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;

import app.diary.delegates.OnlineLessonDelegate;
import app.files.adapter.FileListAdapter;
import app.diary.delegates.HomeworkDelegate;

public abstract class DiaryPageModule {

    public static final class Companion {
        public Companion() {
        }

        public final FileListAdapter.FileClickListener providePresenterHost(DiaryPageFragment fragment) {
            return fragment;
        }

        public final HomeworkDelegate.HomeworkClickListener provideViewHost(DiaryPageFragment fragment) {
            return fragment;
        }

        public final OnlineLessonDelegate.OnlineLessonClickListener provideRouterHost(DiaryPageFragment fragment) {
            return fragment;
        }
    }

    /**
     * Single shared instance, used by the static provide methods of the provider factories.
     */
    public static final Companion companion = new Companion();
}
