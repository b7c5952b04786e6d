/*
 * Pairs a student id and a task id, both primitive ints that cannot be null, with optional text
 * and a list of answer-file models, each mapped to a JSON key through @SerializedName. equals,
 * hashCode and toString cover the four fields in declaration order.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalCommentaryNwModel {
    @SerializedName("student_id")
    private final int studentID;
    @SerializedName("task_id")
    private final int taskID;
    @SerializedName("text")
    private final String text;
    @SerializedName("files")
    private final List<TaskAnswerFileNwModel> files;

    /**
     * text and files are stored as given, with no copy of the list, so the caller's list becomes
     * this object's state.
     */
    public PersonalCommentaryNwModel(int studentID, int taskID, String text, List<TaskAnswerFileNwModel> files) {
        super();
        this.studentID = studentID;
        this.taskID = taskID;
        this.text = text;
        this.files = files;
    }

    // Every parameter whose bit is set in the mask is replaced by null.
    public PersonalCommentaryNwModel(int studentID, int taskID, String text, List files, int mask, DefaultConstructorMarker marker) {
        // Only bits 0x4 and 0x8 are tested. The int ids would sit at 0x1 and 0x2 and always pass
        // through, so mask 0xC keeps both ids and nulls text and files.
        this(studentID, taskID, (mask & 0x4) != 0 ? null : text, (mask & 0x8) != 0 ? null : files);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PersonalCommentaryNwModel)) {
            return false;
        } else {
            PersonalCommentaryNwModel model = (PersonalCommentaryNwModel)o;
            // The ids compare with != because they are primitives; text and files use the
            // null-safe Intrinsics.areEqual.
            if (this.studentID != model.studentID) {
                return false;
            } else if (this.taskID != model.taskID) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, model.text)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.files, model.files)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // For example, studentID 2 and taskID 5 give (2*31+5)*31 = 2077. With text and files null,
        // the result becomes 2077*31 = 64387, then 64387 + 0.
        int result = (this.studentID * 31 + this.taskID) * 31;
        result = (result + (this.text == null ? 0 : this.text.hashCode())) * 31;
        return result + (this.files == null ? 0 : this.files.hashCode());
    }

    @Override
    public String toString() {
        return "PersonalCommentaryNwModel(studentID=" + this.studentID + ", taskID=" + this.taskID + ", text=" + this.text + ", files=" + this.files + ")";
    }
}
