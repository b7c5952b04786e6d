/*
 * Loads the user's courses, builds the rows that CoursesView displays, and turns clicks into
 * Router navigation. getCoursesInfo runs the use case on the io scheduler and reports loading
 * through the view state. On success it saves the first course's id in chapterId, which navigate
 * reads for chapter 0. Subscriptions join the base presenter's disposables.
 */
package com.tornetra.client.feature.courses.presenter;

import com.tornetra.client.base.BasePresenter;

import app.di.courses.CourseKindMapper;

import app.courses.CoursesView;

import io.reactivex.Maybe;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.course.ListItem;

import app.model.Course;
import app.model.DataWithException;
import app.model.TeacherEntity;

import app.navigation.screens.CourseScreen;
import app.navigation.screens.FentaRioScreen;
import app.navigation.screens.Router;
import app.navigation.screens.TasksScreen;

import app.domain.ResourceRepository;

import ru.tornetra.nschool.R;

import app.submission.CoursesUseCase;

public final class CoursesPresenter extends BasePresenter<CoursesView> {
    // Id of the first loaded course, opened from the first chapter
    public int chapterId;
    public final Router router;
    public final CoursesUseCase getCoursesUseCase;
    public final ResourceRepository resourceRepository;

    public CoursesPresenter(Router router, CoursesUseCase getCoursesUseCase, ResourceRepository resourceRepository) {
        super();
        this.router = router;
        this.getCoursesUseCase = getCoursesUseCase;
        this.resourceRepository = resourceRepository;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Moxy calls this once per presenter, so the first load is not repeated when the view is
        // recreated; later loads come from refresh or retry.
        getCoursesInfo();
    }

    /**
     * The parameter shadows the field. The switch picks a destination by the parameter's value,
     * while case 0 opens the course whose id was saved in the field. Values other than 0, 1 and 2
     * do nothing.
     */
    public final void navigate(int chapterId) {
        switch (chapterId) {
            case 0:
                // Only the id matters here: name, teacher and class are empty strings and the
                // design is Normal.
                router.navigateTo(new CourseScreen(new ListItem.CourseItem(this.chapterId, "", "", "", ListItem.CourseItem.CourseDesignType.Normal)));
                break;
            case 1:
                router.navigateTo(TasksScreen.INSTANCE);
                break;
            case 2:
                router.navigateTo(FentaRioScreen.INSTANCE);
                break;
            default:
                break;
        }
    }

    public final void openCourse(ListItem.CourseItem data) {
        router.navigateTo(new CourseScreen(data));
    }

    public final void getCoursesInfo() {
        // showLoading runs on subscription and hideLoading runs in doFinally, so the spinner stops
        // after success, error or disposal alike.
        Maybe coursesRequest = getCoursesUseCase.execute()
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> getViewState().showLoading())
                .doFinally(() -> getViewState().hideLoading());
        // Errors go to the error handler, completion keeps the default handler
        DisposableKt.addTo(SubscribersKt.subscribeBy(coursesRequest, error -> {
            getErrorHandler().handleError((Throwable) error);
            return kotlin.Unit.INSTANCE;
        }, () -> kotlin.Unit.INSTANCE, data -> {
            DataWithException result = (DataWithException) data;
            Course firstCourse = (Course) CollectionsKt.firstOrNull((List) result.getData());
            String firstCourseId;
            int courseId;
            // With an empty list or a null id, the previous chapterId stays. Otherwise the id
            // replaces it, and it must be a decimal integer string. For example, courses with ids
            // "12" and "40" set chapterId to 12.
            if (firstCourse != null && (firstCourseId = firstCourse.getCourseId()) != null) {
                courseId = Integer.parseInt(firstCourseId);
            } else {
                courseId = chapterId;
            }
            chapterId = courseId;

            Iterable courses = (Iterable) result.getData();
            ArrayList courseItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(courses, 10));
            for (Course course : (Iterable<Course>) courses) {
                TeacherEntity teacher = course.getTeacher();
                String teacherName;
                // A missing teacher or a missing full name becomes an empty name instead of null.
                if (teacher == null || (teacherName = teacher.getFullName()) == null) {
                    teacherName = "";
                }
                courseItems.add(new ListItem.CourseItem(
                        Integer.parseInt(course.getCourseId()),
                        course.getCourseName(),
                        teacherName,
                        course.getClassName(),
                        CourseKindMapper.toCourseKind(course)));
            }

            List listItems;
            // An empty result yields an empty list with no headers, which the fragment shows as
            // its no-info state.
            if (courseItems.isEmpty()) {
                listItems = CollectionsKt.emptyList();
            } else {
                // Three header rows come before the courses, so two courses give five items: the
                // chapters title, the chapters row, the my-courses title, then both courses.
                ListItem[] headerItems = new ListItem[3];
                headerItems[0] = new ListItem.TitleItem(resourceRepository.getString(R.string.courses_title_chapters));
                // Chapters item with its default arguments
                headerItems[1] = new ListItem.ChaptersItem(null, 1, null);
                headerItems[2] = new ListItem.TitleItem(resourceRepository.getString(R.string.courses_title_my_courses));
                listItems = CollectionsKt.mutableListOf(headerItems);
                listItems.addAll(courseItems);
            }

            // The list is shown before any exception is handled, so data that arrived alongside an
            // error stays visible while the error is reported.
            getViewState().updateCourses(listItems);
            Throwable exception = result.getException();
            if (exception != null) {
                getErrorHandler().handleError(exception);
            }
            return kotlin.Unit.INSTANCE;
        }), getDisposables());
    }
}
