/*
 * Immutable Gson model of one course theme, with six fields bound to JSON keys and a getter for
 * each; the dates stay raw strings.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A theme (section) of a course, as listed in lms.get_course.
 */
public final class ThemeNwModel {
    /**
     * A primitive int, so a theme without "id" reads as 0.
     */
    @SerializedName("id")
    private final int ID;
    @SerializedName("name")
    private final String name;
    /**
     * Boxed, so a missing "course_id" stays null rather than 0.
     */
    @SerializedName("course_id")
    private final Integer courseID;
    @SerializedName("created_at")
    private final String createdAt;
    /**
     * The "fixed_at" text as sent; nothing here parses it.
     */
    @SerializedName("fixed_at")
    private final String fixedAt;
    /**
     * Filled from the "sort" key; this class only stores it and never sorts by it.
     */
    @SerializedName("sort")
    private final Integer sortOrder;

    public ThemeNwModel() {
        this(0, null, null, null, null, null);
    }

    public ThemeNwModel(int id, String name, Integer courseID, String createdAt, String fixedAt, Integer sortOrder) {
        this.ID = id;
        this.name = name;
        this.courseID = courseID;
        this.createdAt = createdAt;
        this.fixedAt = fixedAt;
        this.sortOrder = sortOrder;
    }

    public final int getID() {
        return this.ID;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getCourseID() {
        return this.courseID;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getFixedAt() {
        return this.fixedAt;
    }

    public final Integer getSortOrder() {
        return this.sortOrder;
    }
}
