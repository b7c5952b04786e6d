/*
 * Holds one extra-lesson entry from the diary JSON: homework and mark lists, two file lists, and a
 * name, number, start time, end time and topic kept as strings. It also holds an int sort value.
 * There is no no-argument constructor; an instance is built either with all ten values or through
 * the mask constructor. The mask constructor can null any reference argument but always passes the
 * sort value through unchanged. equals, hashCode and toString cover all ten fields in declaration
 * order.
 */
package com.tornetra.data.model;

import com.tornetra.data.model.marks.MarkNwModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Внеуроки
 */
public final class DiaryExtraItemNwModel {

    public DiaryExtraItemNwModel(List<HomeWorkNwModel> homeworkList, List<MarkNwModel> marks, List<FileModel> files, List<FileModel> resources, String name, String num, String startTime, String endTime, String topic, int sortIndex) {
        this.homeworkList = homeworkList;
        this.marks = marks;
        this.files = files;
        this.resources = resources;
        this.name = name;
        this.num = num;
        this.startTime = startTime;
        this.endTime = endTime;
        this.topic = topic;
        this.sortIndex = sortIndex;
    }

    public final String getEndTime() {
        return endTime;
    }

    /**
     * The list getters return the held references, not copies, as raw List types.
     */
    public final List getFiles() {
        return files;
    }

    public final List getHomeworkList() {
        return homeworkList;
    }

    public final List getMarks() {
        return marks;
    }

    public final String getName() {
        return name;
    }

    public final String getNum() {
        return num;
    }

    public final List getResources() {
        return resources;
    }

    public final int getSortIndex() {
        return sortIndex;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final String getTopic() {
        return topic;
    }

    /**
     * Bits 1 through 256 match the nine reference parameters in order, and each set bit replaces
     * its argument with null. The sort value i is never masked, because an int cannot be null. For
     * example, i2 = 3 nulls homeworkList and marks, keeps the rest and passes i unchanged. The
     * marker is not read.
     */
    public DiaryExtraItemNwModel(List list, List list2, List list3, List list4, String str, String str2, String str3, String str4, String str5, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? null : list, (i2 & 2) != 0 ? null : list2, (i2 & 4) != 0 ? null : list3, (i2 & 8) != 0 ? null : list4, (i2 & 16) != 0 ? null : str, (i2 & 32) != 0 ? null : str2, (i2 & 64) != 0 ? null : str3, (i2 & 128) != 0 ? null : str4, (i2 & 256) != 0 ? null : str5, i);
    }

    /**
     * Because this field is a list, the homework key must hold a JSON array here, unlike the map
     * the lesson model reads from the same key.
     */
    @SerializedName("homework")
    private final List<HomeWorkNwModel> homeworkList;
    /**
     * This field is read from the assessments key, and both the field and its getter call that
     * data marks.
     */
    @SerializedName("assessments")
    private final List<MarkNwModel> marks;
    @SerializedName("files")
    private final List<FileModel> files;
    @SerializedName("resources")
    private final List<FileModel> resources;
    @SerializedName("name")
    private final String name;
    @SerializedName("num")
    private final String num;
    /**
     * Start and end times stay as the raw strings from starttime and endtime. Nothing here parses
     * them, so equality compares them as text.
     */
    @SerializedName("starttime")
    private final String startTime;
    @SerializedName("endtime")
    private final String endTime;
    @SerializedName("topic")
    private final String topic;
    /**
     * A primitive int, so it is never null. equals checks it with != and hashCode adds it
     * directly.
     */
    @SerializedName("sort")
    private final int sortIndex;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryExtraItemNwModel)) {
            return false;
        }
        DiaryExtraItemNwModel diaryExtraItemNwModel = (DiaryExtraItemNwModel) obj;
        // Each reference field gets a null-safe comparison, and sortIndex is checked last with a
        // plain !=.
        if (!Intrinsics.areEqual(homeworkList, diaryExtraItemNwModel.homeworkList)) {
            return false;
        }
        if (!Intrinsics.areEqual(marks, diaryExtraItemNwModel.marks)) {
            return false;
        }
        if (!Intrinsics.areEqual(files, diaryExtraItemNwModel.files)) {
            return false;
        }
        if (!Intrinsics.areEqual(resources, diaryExtraItemNwModel.resources)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, diaryExtraItemNwModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(num, diaryExtraItemNwModel.num)) {
            return false;
        }
        if (!Intrinsics.areEqual(startTime, diaryExtraItemNwModel.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(endTime, diaryExtraItemNwModel.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(topic, diaryExtraItemNwModel.topic)) {
            return false;
        }
        if (sortIndex != diaryExtraItemNwModel.sortIndex) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int nullHash = 0;
        // Uses a 31-based fold with 0 for null references and adds sortIndex as it is. For
        // example, with every reference null and sortIndex 5, the result is 0 * 31 + 5 = 5.
        int result = (homeworkList == null ? 0 : homeworkList.hashCode());
        result = 31 * result + ((marks == null ? 0 : marks.hashCode()));
        result = 31 * result + ((files == null ? 0 : files.hashCode()));
        result = 31 * result + ((resources == null ? 0 : resources.hashCode()));
        result = 31 * result + ((name == null ? 0 : name.hashCode()));
        result = 31 * result + ((num == null ? 0 : num.hashCode()));
        result = 31 * result + ((startTime == null ? 0 : startTime.hashCode()));
        result = 31 * result + ((endTime == null ? 0 : endTime.hashCode()));
        result = 31 * result + ((topic != null ? topic.hashCode() : nullHash));
        result = 31 * result + sortIndex;
        return result;
    }

    @Override
    public String toString() {
        return "DiaryExtraItemNwModel(homeworkList=" + homeworkList + ", marks=" + marks + ", files=" + files + ", resources=" + resources + ", name=" + name + ", num=" + num + ", startTime=" + startTime + ", endTime=" + endTime + ", topic=" + topic + ", sortIndex=" + sortIndex + ")";
    }
}
