package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body of lms.save_draft: the answer's text and its uploaded files.
 */
public final class TaskAnswerNwModel {
    /**
     * Under Gson's default settings a null text or files list is left out of the JSON.
     */
    @SerializedName("text")
    private final String text;
    @SerializedName("files")
    private final List<TaskAnswerFileNwModel> files;

    public TaskAnswerNwModel(String text, List<TaskAnswerFileNwModel> files) {
        this.text = text;
        this.files = files;
    }
}
