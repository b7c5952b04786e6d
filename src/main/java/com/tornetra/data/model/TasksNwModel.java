/*
 * Maps one task item of lms.get_tasks field by field from its JSON keys, and the getters hand the
 * values back unchanged. There is no explicit constructor and the fields are not final, so Gson
 * builds the object with the default constructor and fills it. Every number and flag is boxed, so
 * a key absent from the JSON reads as null instead of 0 or false.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One item of lms.get_tasks: a task payload with its course id, the student's work and the
 * criterial rule. Fields missing from the answer stay null.
 */
public final class TasksNwModel {
    /**
     * Boxed, so a missing "id" gives null rather than 0.
     */
    @SerializedName("id")
    private Integer id;
    /**
     * Only the course id, unlike the CourseNwModel that TaskInfoNwModel holds under the same key.
     */
    @SerializedName("course")
    private Integer course;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    /**
     * The raw "deadline_at" text; nothing in this class parses it into a date.
     */
    @SerializedName("deadline_at")
    private String deadline;
    /**
     * Boolean rather than boolean, so null marks a missing key and false means the server sent
     * false.
     */
    @SerializedName("is_obligation")
    private Boolean obligation;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("published_at")
    private String publishedAt;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("is_evaluation")
    private Boolean evaluation;
    @SerializedName("scheduled_time")
    private String scheduledTime;
    @SerializedName("status")
    private String status;
    @SerializedName("status_name")
    private String statusName;
    /**
     * Kept as the server sent it; nothing here compares the deadline with the current time.
     */
    @SerializedName("is_deadline_over")
    private Boolean deadlineOver;
    @SerializedName("subject")
    private SubjectNwModel subject;
    /**
     * Read as a String even though the key is an id.
     */
    @SerializedName("type_evaluation_id")
    private String evaluationType;
    @SerializedName("work")
    private WorkNwModel work;
    @SerializedName("has_debt")
    private Boolean debt;
    @SerializedName("criterial_rule")
    private CriterialRuleNwModel rule;

    public final Integer getId() {
        return this.id;
    }

    /**
     * Gives the course id from the "course" key, not a course object.
     */
    public final Integer getCourse() {
        return this.course;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final String getDeadline() {
        return this.deadline;
    }

    public final Boolean getObligation() {
        return this.obligation;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getPublishedAt() {
        return this.publishedAt;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final Boolean getEvaluation() {
        return this.evaluation;
    }

    public final String getScheduledTime() {
        return this.scheduledTime;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusName() {
        return this.statusName;
    }

    public final Boolean getDeadlineOver() {
        return this.deadlineOver;
    }

    public final SubjectNwModel getSubject() {
        return this.subject;
    }

    public final String getEvaluationType() {
        return this.evaluationType;
    }

    public final WorkNwModel getWork() {
        return this.work;
    }

    public final Boolean getDebt() {
        return this.debt;
    }

    public final CriterialRuleNwModel getRule() {
        return this.rule;
    }
}
