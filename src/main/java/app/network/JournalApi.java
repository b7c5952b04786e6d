/*
 * Retrofit interface for the journal service: each method maps to one HTTP call and returns an
 * RxJava Single of the parsed envelope, or a Completable when only success matters. Calls on
 * "./lms:proxy" or "./tourniquet:proxy" share one path and differ only by the "action" query or
 * field. The default methods at the end fill that action with fixed strings, so callers pass only
 * the real arguments. Retrofit drops any parameter whose value is null, so defaults that pass null
 * send no such parameter.
 */
package app.network;

import com.tornetra.data.model.AnnouncementList;
import com.tornetra.data.model.AnnouncementSingle;
import com.tornetra.data.model.CourseDetailsNwModel;
import com.tornetra.data.model.CoursesResultNwModel;
import com.tornetra.data.model.DiaryStudentNwModel;
import com.tornetra.data.model.ExtraItemsMenuNwModel;
import com.tornetra.data.model.FinalAssessmentsResult;
import com.tornetra.data.model.MaterialInfoNwModel;
import com.tornetra.data.model.MessageList;
import com.tornetra.data.model.MessageSingle;
import com.tornetra.data.model.PersonalCommentaryNwModel;
import com.tornetra.data.model.ProfileUserInfoResultNwModel;
import com.tornetra.data.model.ReceiverResultModel;
import com.tornetra.data.model.StudentsNwPeriod;
import com.tornetra.data.model.SummaryNwModel;
import com.tornetra.data.model.TaskAnswerNwModel;
import com.tornetra.data.model.TaskInfoNwModel;
import com.tornetra.data.model.TasksResultNwModel;
import com.tornetra.data.model.UnreadMessageCount;
import com.tornetra.data.model.VisitsNwModel;
import com.tornetra.data.model.auth.UpdatesResponseNwModel;
import com.tornetra.data.model.marks.StudentsMarksNwModel;
import com.tornetra.data.model.profile.ProfileNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;
import com.tornetra.data.model.schedule.AppointmentNwModel;
import com.tornetra.data.model.schedule.ScheduleDaysNwModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kotlin.collections.CollectionsKt;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The leading "./" keeps the proxy paths relative; without it, a first segment with a colon such
 * as "lms:proxy" would be read as a URL with its own scheme instead of a path under the base URL.
 */
public interface JournalApi {

    //lms methods
    @GET("./lms:proxy")
    Single<Response<ApiResponse<SummaryNwModel>>> getFentaRio(
            @Query("type") String type,
            @Query("skip") Integer skip,
            @Query("view") String view,
            @Query("action") String action
    );

    @GET("./lms:proxy")
    Single<Response<ApiResponse<CoursesResultNwModel>>> getCourses(
            @Query("action") String action
    );

    /**
     * Either status or course_id may be null, and then that filter is not sent at all.
     */
    @GET("./lms:proxy")
    Single<Response<ApiResponse<TasksResultNwModel>>> getTasks(
            @Query("status") String status,
            @Query("course_id") String course_id,
            @Query("action") String action
    );

    /**
     * Primitive int ids are always sent, so these calls cannot leave the id out.
     */
    @GET("./lms:proxy")
    Single<Response<ApiResponse<TaskInfoNwModel>>> getTaskInfo(
            @Query("task_id") int taskId,
            @Query("action") String action
    );

    @GET("./lms:proxy")
    Single<Response<ApiResponse<CourseDetailsNwModel>>> getCourseDetails(
            @Query("course_id") int courseId,
            @Query("action") String action
    );

    /**
     * The answer goes in the request body, serialized by the Retrofit instance's converter, while
     * the task id and action stay in the query.
     */
    @POST("./lms:proxy")
    Completable saveDraftTaskAnswer(
            @Query("task_id") int taskId,
            @Body TaskAnswerNwModel taskAnswer,
            @Query("action") String action
    );

    /**
     * A Completable completes on a 2xx status and fails with an HttpException otherwise; the
     * response body is discarded. The same holds for the two calls below.
     */
    @POST("./lms:proxy")
    Completable sendTaskAnswerToEvaluation(
            @Query("task_id") int taskId,
            @Query("action") String action
    );

    @POST("./lms:proxy")
    Completable revokeTaskFromEvaluation(
            @Query("task_id") int taskId,
            @Query("action") String action
    );

    @POST("./lms:proxy")
    Completable sendTaskAnswerToEvaluationAgain(
            @Query("task_id") int taskId,
            @Query("action") String action
    );

    @GET("./lms:proxy")
    Single<Response<ApiResponse<MaterialInfoNwModel>>> getMaterialInfo(
            @Query("id") int id,
            @Query("action") String action
    );

    @POST("./lms:proxy")
    Completable savePersonalCommentary(
            @Body PersonalCommentaryNwModel personalCommentaryDraft,
            @Query("action") String action
    );

    /**
     * The edited text travels in the URL query, unlike savePersonalCommentary, which sends its
     * data as a body.
     */
    @POST("./lms:proxy")
    Completable editPersonalCommentary(
            @Query("id") int commentaryId,
            @Query("text") String text,
            @Query("action") String action
    );

    /**
     * DELETE with only query parameters; no body is sent.
     */
    @DELETE("./lms:proxy")
    Completable deletePersonalCommentary(
            @Query("id") int commentaryId,
            @Query("action") String action
    );

    @POST("./lms:proxy")
    Completable addCommonCommentary(
            @Query("payload_id") int payloadId,
            @Query("comment") String text,
            @Query("action") String action
    );

    /**
     * Deleting and editing a common comment target it by its own id, not by the payload_id used to
     * add it.
     */
    @DELETE("./lms:proxy")
    Completable deleteCommonCommentary(
            @Query("id") int commentId,
            @Query("action") String action
    );

    @POST("./lms:proxy")
    Completable editCommonCommentary(
            @Query("id") int commentId,
            @Query("comment") String text,
            @Query("action") String action
    );
    //end lms methods

    @GET("getupdates")
    Single<Response<ApiResponse<UpdatesResponseNwModel>>> getUpdates(
            @Query("student") String student,
            @Query("limit") int limit,
            @Query("page") int page
    );

    @GET("getrules")
    Single<Response<ApiResponse<ProfileNwModel>>> getRules();

    @GET("getmarks")
    Single<Response<ApiResponse<StudentsMarksNwModel>>> getMarks(
            @Query("student") String student,
            @Query("days") String days
    );

    /**
     * rings is a boxed Boolean, so null omits the parameter; a non-null value is sent as "true" or
     * "false".
     */
    @GET("getschedule")
    Single<Response<ApiResponse<ScheduleDaysNwModel>>> getSchedule(
            @Query("student") String student,
            @Query("days") String days,
            @Query("class") String classId,
            @Query("rings") Boolean rings
    );

    /**
     * Each element of the student list becomes its own repeated "student" parameter, and an empty
     * list sends none. The two booleans are primitives, so they are always sent.
     */
    @GET("getperiods")
    Single<Response<ApiResponse<StudentsNwPeriod>>> getPeriods(
            @Query("student") List<String> student,
            @Query("weeks") boolean weeks,
            @Query("show_disabled") boolean showDisabled
    );

    /**
     * Uses the same repeated "student" encoding.
     */
    @GET("getfinalassessments")
    Single<Response<ApiResponse<FinalAssessmentsResult>>> getFinalAssessments(
            @Query("student") List<String> student
    );

    /**
     * Form-encoded POST: both values go as body fields, and a null one is left out.
     */
    @FormUrlEncoded
    @POST("postscheduleextday")
    Single<Response<ApiResponse<AppointmentNwModel>>> postScheduleExtDay(
            @Field("student") String student,
            @Field("register_id") String zeroTimeValue
    );

    @GET("getdiary")
    Single<Response<ApiResponse<DiaryStudentNwModel>>> getDiary(
            @Query("student") String student,
            @Query("days") String days,
            @Query("rings") Boolean rings
    );

    @GET("getboardnotices")
    Single<Response<ApiResponse<AnnouncementList>>> getBoardNotices(
            @Query("limit") int limit,
            @Query("page") int page
    );

    /**
     * The id is a String, so a null id is dropped and the request goes out without it.
     */
    @GET("getboardnoticeinfo")
    Single<Response<ApiResponse<AnnouncementSingle>>> getBoardNoticeInfo(
            @Query("id") String noticeId
    );

    /**
     * Same endpoint as getTotalUnreadMessage; the two differ only in the model the body is parsed
     * into, which Retrofit picks from the declared return type.
     */
    @GET("getmessages")
    Single<Response<ApiResponse<MessageList>>> getMessages(
            @Query("folder") String folder,
            @Query("unreadonly") String unreadonly,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("filter") String filter
    );

    @GET("getmessages")
    Single<Response<ApiResponse<UnreadMessageCount>>> getTotalUnreadMessage(
            @Query("folder") String folder,
            @Query("unreadonly") String unreadonly,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("filter") String filter
    );

    @GET("getmessageinfo")
    Single<Response<ApiResponse<MessageSingle>>> getMessageInfo(
            @Query("id") String messageId
    );

    @GET("getmessagereceivers")
    Single<Response<ApiResponse<ReceiverResultModel>>> getMessageReceivers();

    /**
     * Each list element is sent as its own "fid[]" or "filename[]" form field, in list order; an
     * empty or null list adds no fields.
     */
    @FormUrlEncoded
    @POST("sendmessage")
    Completable sendMessage(
            @Field("subject") String subject,
            @Field("text") String text,
            @Field("users_to") String usersTo,
            @Field("fid[]") List<String> fids,
            @Field("filename[]") List<String> filenames
    );

    /**
     * Lists are encoded the same way as in sendMessage.
     */
    @FormUrlEncoded
    @POST("sendreplymessage")
    Completable sendReplyMessage(
            @Field("replyto") String replyTo,
            @Field("text") String text,
            @Field("fid[]") List<String> fids,
            @Field("filename[]") List<String> filenames
    );

    @GET("getprofileuserinfo")
    Single<Response<ApiResponse<ProfileUserInfoResultNwModel>>> getProfileUserInfo(
            @Query("student") String student
    );

    /**
     * activate is a primitive, so it is always sent, as "true" or "false".
     */
    @FormUrlEncoded
    @POST("setpushtokennew")
    Completable registerPushToken(
            @Field("token") String token,
            @Field("app") String app,
            @Field("activate") boolean activate
    );

    //tourniquet methods
    @GET("./tourniquet:proxy")
    Single<Response<ApiResponse<VisitsNwModel>>> getVisits(
            @Query("student_id") String studentId,
            @Query("action") String action
    );
    //end tourniquet methods

    @FormUrlEncoded
    @POST("./tourniquet:proxy")
    Completable updateNotifications(
            @Field("push_notifications_enabled") Integer pushNotificationsEnabled,
            @Field("email_notifications_enabled") Integer emailNotificationsEnabled,
            @Field("action") String action
    );

    @GET("getextraitemsmenu")
    Single<Response<ApiResponse<ExtraItemsMenuNwModel>>> getExtraItemsMenu();

    /**
     * Sends only type and action; skip and view are null and so left off the query.
     */
    default Single<Response<ApiResponse<SummaryNwModel>>> getFentaRio(
            String status
    ) {
        return getFentaRio(status, null, null, "lms.get_summary");
    }

    /**
     * Same request, with skip and view sent only when they are non-null.
     */
    default Single<Response<ApiResponse<SummaryNwModel>>> getFentaRio(
            String type,
            Integer skip,
            String view
    ) {
        return getFentaRio(type, skip, view, "lms.get_summary");
    }

    default Single<Response<ApiResponse<CoursesResultNwModel>>> getCourses() {
        return getCourses("lms.get_courses");
    }

    default Single<Response<ApiResponse<TasksResultNwModel>>> getTasks(
            String status,
            String course_id
    ) {
        return getTasks(status, course_id, "lms.get_tasks");
    }

    default Single<Response<ApiResponse<TaskInfoNwModel>>> getTaskInfo(
            int taskId
    ) {
        return getTaskInfo(taskId, "lms.get_task");
    }

    default Single<Response<ApiResponse<CourseDetailsNwModel>>> getCourseDetails(int courseId) {
        return getCourseDetails(courseId, "lms.get_course");
    }

    /**
     * These three state changes differ only in their fixed action string; each posts just the task
     * id.
     */
    default Completable sendTaskAnswerToEvaluation(int taskId) {
        return sendTaskAnswerToEvaluation(taskId, "lms.submit_work");
    }

    default Completable sendTaskAnswerToEvaluationAgain(int taskId) {
        return sendTaskAnswerToEvaluationAgain(taskId, "lms.resubmit_work");
    }

    default Completable revokeTaskFromEvaluation(int taskId) {
        return revokeTaskFromEvaluation(taskId, "lms.revoke_work");
    }

    default Completable saveDraftTaskAnswer(
            int taskId,
            TaskAnswerNwModel taskAnswerNwModel
    ) {
        return saveDraftTaskAnswer(taskId, taskAnswerNwModel, "lms.save_draft");
    }

    default Single<Response<ApiResponse<MaterialInfoNwModel>>> getMaterialInfo(
            int materialId
    ) {
        return getMaterialInfo(materialId, "lms.get_material");
    }

    default Completable savePersonalCommentary(PersonalCommentaryNwModel commentary) {
        return savePersonalCommentary(commentary, "lms.save_commentary");
    }

    default Completable editPersonalCommentary(int commentaryId, String text) {
        return editPersonalCommentary(commentaryId, text, "lms.edit_work_commentary");
    }

    default Completable deletePersonalCommentary(int commentaryId) {
        return deletePersonalCommentary(commentaryId, "lms.delete_work_commentary");
    }

    /**
     * The workReadId argument is sent as payload_id.
     */
    default Completable addCommonCommentary(
            int workReadId,
            String text
    ) {
        return addCommonCommentary(workReadId, text, "lms.add_payload_comment");
    }

    default Completable deleteCommonCommentary(int commentaryId) {
        return deleteCommonCommentary(commentaryId, "lms.delete_payload_comment");
    }

    default Completable editCommonCommentary(int commentId, String text) {
        return editCommonCommentary(commentId, text, "lms.edit_payload_comment");
    }

    /**
     * Calls the tourniquet proxy with a fixed action; a null studentId drops the student_id
     * parameter.
     */
    default Single<Response<ApiResponse<VisitsNwModel>>> getVisits(String studentId) {
        return getVisits(studentId, "tourniquet.get_student_activity");
    }

    /**
     * Always sends unreadonly as "no"; the other arguments pass straight through.
     */
    default Single<Response<ApiResponse<MessageList>>> getMessages(
            String folder,
            int limit,
            int page,
            String filter
    ) {
        return getMessages(folder, "no", limit, page, filter);
    }

    /**
     * Uses the same fixed folder, unreadonly, limit and page as the filtered overload below.
     */
    default Single<Response<ApiResponse<UnreadMessageCount>>> getTotalUnreadMessage() {
        return getTotalUnreadMessage("inbox", "yes", 0, 1, "");
    }

    default Single<Response<ApiResponse<UnreadMessageCount>>> getTotalUnreadMessage(String filter) {
        // Unread count of the inbox among the messages that match the filter.
        return getTotalUnreadMessage("inbox", "yes", 0, 1, filter);
    }

    /**
     * Boxed Integers let either flag be null, which omits that field from the form body; the
     * action is fixed.
     */
    default Completable updateNotifications(
            Integer pushNotificationsEnabled,
            Integer emailNotificationsEnabled
    ) {
        return updateNotifications(
                pushNotificationsEnabled,
                emailNotificationsEnabled,
                "tourniquet.update_notifications"
        );
    }

    /**
     * Always passes Boolean.TRUE, which is sent as rings=true.
     */
    default Single<Response<ApiResponse<DiaryStudentNwModel>>> getDiary(String student, String days) {
        return getDiary(student, days, Boolean.TRUE);
    }

    /**
     * Passes an empty list, so the request carries no student parameter at all.
     */
    default Single<Response<ApiResponse<FinalAssessmentsResult>>> getFinalAssessments() {
        return getFinalAssessments(CollectionsKt.emptyList());
    }
}
