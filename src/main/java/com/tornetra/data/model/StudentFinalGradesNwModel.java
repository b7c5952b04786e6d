/*
 * Groups a list of SubjectAssessmentNwModel items under a title and a name read from JSON. Gson
 * builds it through the no-argument constructor, whose mask 7 (binary 111) nulls all three fields,
 * so a missing key stays null. title takes part in equals, hashCode and toString alongside name
 * and items, and the item list compares by content and order.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudentFinalGradesNwModel {

    @SerializedName("title")
    private final String title;

    @SerializedName("name")
    private final String name;

    @SerializedName("items")
    private final List<SubjectAssessmentNwModel> items;

    public StudentFinalGradesNwModel() {
        this(null, null, null, 7, null);
    }

    public StudentFinalGradesNwModel(String title, String name, List<SubjectAssessmentNwModel> items) {
        this.title = title;
        this.name = name;
        this.items = items;
    }

    public StudentFinalGradesNwModel(String title, String name, List items, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 select title, name and items; a set bit replaces that argument with
        // null, and the marker is ignored.
        this((defaultsMask & 1) != 0 ? null : title, (defaultsMask & 2) != 0 ? null : name, (defaultsMask & 4) != 0 ? null : items);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudentFinalGradesNwModel)) {
            return false;
        }
        StudentFinalGradesNwModel studentFinalGradesNwModel = (StudentFinalGradesNwModel) obj;
        return Intrinsics.areEqual(this.title, studentFinalGradesNwModel.title) && Intrinsics.areEqual(this.name, studentFinalGradesNwModel.name) && Intrinsics.areEqual(this.items, studentFinalGradesNwModel.items);
    }

    public final List<SubjectAssessmentNwModel> getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // Example: with title and name null and items an empty list, titleHash and nameHash are 0
        // and the result is the empty list's hash, which is 1.
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        String name = this.name;
        int nameHash = (titleHash + (name == null ? 0 : name.hashCode())) * 31;
        List<SubjectAssessmentNwModel> items = this.items;
        return nameHash + (items != null ? items.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StudentFinalGradesNwModel(title=" + this.title + ", name=" + this.name + ", items=" + this.items + ")";
    }
}
