/*
 * Carries a status string and a link string for an online lesson, both required non-null when
 * built through the constructor, with equality, hashing and the text form taken over those two
 * fields.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryOnlineLessonNwModel {
    @SerializedName("status")
    private final String status;
    @SerializedName("link")
    private final String link;

    public final String getLink() {
        return link;
    }

    public final String getStatus() {
        return status;
    }

    public DiaryOnlineLessonNwModel(final String status, final String link) {
        // checkNotNullParameter throws at once on a null argument and names that parameter, so a
        // built object always holds two non-null strings.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(link, "link");
        this.status = status;
        this.link = link;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiaryOnlineLessonNwModel)) {
            return false;
        }
        final DiaryOnlineLessonNwModel diaryOnlineLessonNwModel = (DiaryOnlineLessonNwModel) o;
        return Intrinsics.areEqual(this.status, diaryOnlineLessonNwModel.status) && Intrinsics.areEqual(this.link, diaryOnlineLessonNwModel.link);
    }

    @Override
    public int hashCode() {
        // Dereferences both fields without a null test, depending on the constructor checks above.
        return this.status.hashCode() * 31 + this.link.hashCode();
    }

    @Override
    public String toString() {
        return "DiaryOnlineLessonNwModel(status=" + this.status + ", link=" + this.link + ')';
    }
}
