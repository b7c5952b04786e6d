/*
 * Wraps the notice object of a single-announcement JSON response in one nullable AnnouncementModel
 * field; equals, hashCode and toString all delegate to that field.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementSingle {
    @SerializedName("notice")
    private final com.tornetra.data.model.AnnouncementModel announcementModel;

    public AnnouncementSingle() {
        // mask 1 sets the only bit, so the wrapped model starts null and stays null if the JSON
        // has no notice key.
        this(null, 1, null);
    }

    public final com.tornetra.data.model.AnnouncementModel getAnnouncementModel() {
        return this.announcementModel;
    }

    public AnnouncementSingle(com.tornetra.data.model.AnnouncementModel announcementModel) {
        super();
        this.announcementModel = announcementModel;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public AnnouncementSingle(com.tornetra.data.model.AnnouncementModel announcementModel, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : announcementModel);
    }

    public String toString() {
        return "AnnouncementSingle(announcementModel=" + this.announcementModel + ")";
    }

    public int hashCode() {
        com.tornetra.data.model.AnnouncementModel announcementModel = this.announcementModel;
        // A null model hashes to 0, and two wrappers with null models are equal, which keeps
        // hashCode consistent with equals.
        return announcementModel != null ? announcementModel.hashCode() : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof com.tornetra.data.model.AnnouncementSingle) {
                com.tornetra.data.model.AnnouncementSingle that = (com.tornetra.data.model.AnnouncementSingle)other;
                if (Intrinsics.areEqual(this.announcementModel, that.announcementModel)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
