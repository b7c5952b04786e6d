/*
 * Holds one lesson entry from the diary JSON. It carries homework as a string-keyed map, mark and
 * file lists, a name, number, start time, end time and topic kept as strings, an int sort value
 * and a nullable online-lesson model. An instance is built through the eleven-value constructor,
 * either directly or via the mask constructor, which nulls the chosen reference arguments. equals,
 * hashCode and toString cover all eleven fields in declaration order. Comparing two lessons also
 * compares their homework maps, mark lists and online-lesson models through those types' own
 * equals.
 */
package com.tornetra.data.model;

import com.tornetra.data.model.marks.MarkNwModel;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Урок
 */
public final class DiaryItemNwModel {

    public DiaryItemNwModel(HashMap<String, HomeWorkNwModel> homeworkList, List<MarkNwModel> marks, List<FileModel> files, List<FileModel> resources, String name, String num, String startTime, String endTime, String topic, int sortIndex, DiaryOnlineLessonNwModel onlineLesson) {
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
        this.onlineLesson = onlineLesson;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final List getFiles() {
        return files;
    }

    /**
     * Returns the held homework map, not a copy, as a raw HashMap.
     */
    public final HashMap getHomeworkList() {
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

    /**
     * This may be null, for instance when the object was built with bit 1024 of the mask set.
     */
    public final DiaryOnlineLessonNwModel getOnlineLesson() {
        return onlineLesson;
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
     * Bits 1 to 256 cover the first nine parameters, and bit 1024 covers the online lesson. Bit
     * 512, which would fall on the int sort value i, is skipped because i is always passed
     * through. For example, i2 = 1024 keeps every value but sets onlineLesson to null. The marker
     * is not read.
     */
    public DiaryItemNwModel(HashMap hashMap, List list, List list2, List list3, String str, String str2, String str3, String str4, String str5, int i, DiaryOnlineLessonNwModel diaryOnlineLessonNwModel, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? null : hashMap, (i2 & 2) != 0 ? null : list, (i2 & 4) != 0 ? null : list2, (i2 & 8) != 0 ? null : list3, (i2 & 16) != 0 ? null : str, (i2 & 32) != 0 ? null : str2, (i2 & 64) != 0 ? null : str3, (i2 & 128) != 0 ? null : str4, (i2 & 256) != 0 ? null : str5, i, (i2 & 1024) != 0 ? null : diaryOnlineLessonNwModel);
    }

    /**
     * Here the homework key must hold a JSON object whose values are homework models, read into a
     * HashMap with string keys. The extra-lesson model reads the same key as a list.
     */
    @SerializedName("homework")
    private final HashMap<String, HomeWorkNwModel> homeworkList;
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
    @SerializedName("starttime")
    private final String startTime;
    @SerializedName("endtime")
    private final String endTime;
    @SerializedName("topic")
    private final String topic;
    @SerializedName("sort")
    private final int sortIndex;
    /**
     * A nested model read from the online_lesson key. Its own equals and hashCode take part in
     * this class's equality and hash.
     */
    @SerializedName("online_lesson")
    private final DiaryOnlineLessonNwModel onlineLesson;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryItemNwModel)) {
            return false;
        }
        DiaryItemNwModel diaryItemNwModel = (DiaryItemNwModel) obj;
        // Maps compare by their key-value pairs, so the order of entries in the homework map does
        // not affect equality.
        if (!Intrinsics.areEqual(homeworkList, diaryItemNwModel.homeworkList)) {
            return false;
        }
        if (!Intrinsics.areEqual(marks, diaryItemNwModel.marks)) {
            return false;
        }
        if (!Intrinsics.areEqual(files, diaryItemNwModel.files)) {
            return false;
        }
        if (!Intrinsics.areEqual(resources, diaryItemNwModel.resources)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, diaryItemNwModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(num, diaryItemNwModel.num)) {
            return false;
        }
        if (!Intrinsics.areEqual(startTime, diaryItemNwModel.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(endTime, diaryItemNwModel.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(topic, diaryItemNwModel.topic)) {
            return false;
        }
        if (sortIndex != diaryItemNwModel.sortIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(onlineLesson, diaryItemNwModel.onlineLesson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int nullHash = 0;
        int result = (homeworkList == null ? 0 : homeworkList.hashCode());
        result = 31 * result + ((marks == null ? 0 : marks.hashCode()));
        result = 31 * result + ((files == null ? 0 : files.hashCode()));
        result = 31 * result + ((resources == null ? 0 : resources.hashCode()));
        result = 31 * result + ((name == null ? 0 : name.hashCode()));
        result = 31 * result + ((num == null ? 0 : num.hashCode()));
        result = 31 * result + ((startTime == null ? 0 : startTime.hashCode()));
        result = 31 * result + ((endTime == null ? 0 : endTime.hashCode()));
        result = 31 * result + ((topic == null ? 0 : topic.hashCode()));
        // The int sort value goes in unchanged before onlineLesson is folded in. For example, with
        // every reference null and sortIndex 2, the result is (0 * 31 + 2) * 31 + 0 = 62.
        result = 31 * result + sortIndex;
        result = 31 * result + ((onlineLesson != null ? onlineLesson.hashCode() : nullHash));
        return result;
    }

    @Override
    public String toString() {
        // The output includes the homework map and the nested online-lesson model through their
        // own toString.
        return "DiaryItemNwModel(homeworkList=" + homeworkList + ", marks=" + marks + ", files=" + files + ", resources=" + resources + ", name=" + name + ", num=" + num + ", startTime=" + startTime + ", endTime=" + endTime + ", topic=" + topic + ", sortIndex=" + sortIndex + ", onlineLesson=" + onlineLesson + ")";
    }
}
