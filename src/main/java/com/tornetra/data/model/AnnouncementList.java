/*
 * Holds one page of announcements as Gson decodes it: the notices array becomes a list of
 * AnnouncementModel and the unread total stays a string. Both fields are final and nullable, and
 * equals, hashCode and toString compare and print them by value.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementList {
    @SerializedName("notices")
    private final List<com.tornetra.data.model.AnnouncementModel> list;
    @SerializedName("total_unread")
    private final String unreadCount;

    /**
     * Gives Gson a no-argument constructor; mask 3 sets bits 1 and 2, so both fields start null
     * and any key missing from the JSON stays null.
     */
    public AnnouncementList() {
        this(null, null, 3, null);
    }

    public final List<com.tornetra.data.model.AnnouncementModel> getList() {
        return this.list;
    }

    public final String getUnreadCount() {
        return this.unreadCount;
    }

    public AnnouncementList(List<com.tornetra.data.model.AnnouncementModel> list, String unreadCount) {
        super();
        this.list = list;
        this.unreadCount = unreadCount;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public AnnouncementList(List list, String unreadCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : list, (mask & 2) != 0 ? null : unreadCount);
    }

    public String toString() {
        return "AnnouncementList(list=" + this.list + ", unreadCount=" + this.unreadCount + ")";
    }

    public int hashCode() {
        List<com.tornetra.data.model.AnnouncementModel> list = this.list;
        // Computes list hash times 31 plus the unreadCount hash, with a null field counting as 0,
        // which matches equals treating two nulls as equal.
        int result = (list != null ? list.hashCode() : 0) * 31;
        String unreadCount = this.unreadCount;
        return result + (unreadCount != null ? unreadCount.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof com.tornetra.data.model.AnnouncementList) {
                com.tornetra.data.model.AnnouncementList that = (com.tornetra.data.model.AnnouncementList)other;
                if (Intrinsics.areEqual(this.list, that.list) && Intrinsics.areEqual(this.unreadCount, that.unreadCount)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
