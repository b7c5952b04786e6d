package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of lms.get_tasks: the "tasks" array (null when the key is missing).
 */
public final class TasksResultNwModel {
    @SerializedName("tasks")
    private final List<TasksNwModel> tasks;

    public TasksResultNwModel() {
        this(null);
    }

    public TasksResultNwModel(List<TasksNwModel> tasks) {
        this.tasks = tasks;
    }

    /**
     * This is null, not an empty list, when "tasks" is missing. Check it before iterating.
     */
    public final List<TasksNwModel> getTasks() {
        return this.tasks;
    }
}
