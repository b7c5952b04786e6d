/*
 * Immutable Gson model of a teacher, with three fields bound to JSON keys and one plain getter for
 * each.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The teacher of a course: id, full name and short name.
 */
public final class TeacherNwModel {
    /**
     * A primitive int, so when "id" is missing the no-argument constructor leaves 0, while absent
     * names stay null.
     */
    @SerializedName("id")
    private final int ID;
    @SerializedName("full_name")
    private final String fullName;
    @SerializedName("short_name")
    private final String shortName;

    public TeacherNwModel() {
        this(0, null, null);
    }

    public TeacherNwModel(int id, String fullName, String shortName) {
        this.ID = id;
        this.fullName = fullName;
        this.shortName = shortName;
    }

    public final int getID() {
        return this.ID;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getShortName() {
        return this.shortName;
    }
}
