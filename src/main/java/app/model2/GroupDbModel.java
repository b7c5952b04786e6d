package app.model2;

/**
 * The course group as stored in the courses table's group column. The app never builds one: the
 * course mapper passes null, CourseDbModel.getGroup() returns null and GroupJsonConverter maps it
 * to and from null, so the class carries no fields.
 */
public final class GroupDbModel {
}
