/*
 * Single-method contract for objects that report an int position, implemented here by
 * LessonEntity.
 */
package app.model;

public interface SortIndexed {
    int getSortIndex();
}
