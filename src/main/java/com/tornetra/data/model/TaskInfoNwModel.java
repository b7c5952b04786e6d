/*
 * Holds one parsed lms.get_task answer in five immutable fields, each bound by @SerializedName to
 * its JSON key and read only through getters; nothing here checks or combines the parts.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of lms.get_task: one task with its course, the student's work, the commentaries and
 * the interactions. Every part may be missing (null).
 */
public final class TaskInfoNwModel {
    @SerializedName("course")
    private final CourseNwModel course;
    @SerializedName("task")
    private final PayloadsNwModel task;
    @SerializedName("work")
    private final WorkNwModel work;
    @SerializedName("commentaries")
    private final List<CommentaryNwModel> commentaries;
    @SerializedName("interactions")
    private final List<InteractionNwModel> interactions;

    /**
     * Gson can use this no-argument constructor and then write by reflection only the keys present
     * in the JSON, so an absent part keeps the null set here.
     */
    public TaskInfoNwModel() {
        this(null, null, null, null, null);
    }

    public TaskInfoNwModel(CourseNwModel course, PayloadsNwModel task, WorkNwModel work, List<CommentaryNwModel> commentaries, List<InteractionNwModel> interactions) {
        this.course = course;
        this.task = task;
        this.work = work;
        this.commentaries = commentaries;
        this.interactions = interactions;
    }

    public final CourseNwModel getCourse() {
        return this.course;
    }

    public final PayloadsNwModel getTask() {
        return this.task;
    }

    public final WorkNwModel getWork() {
        return this.work;
    }

    /**
     * Returned as stored: a missing key gives null, not an empty list.
     */
    public final List<CommentaryNwModel> getCommentaries() {
        return this.commentaries;
    }

    public final List<InteractionNwModel> getInteractions() {
        return this.interactions;
    }
}
