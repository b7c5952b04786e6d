/*
 * Models one message from JSON: its id, a subject, the body text and a short preview, a Date, the
 * sender, two recipient lists read from the separate keys "users_to" and "user_to", three flags,
 * and the attached files and resources. The id is the only argument checked for null, and every
 * other reference field may be null. The no-argument constructor passes mask 8191, which sets the
 * low 13 bits, one per constructor parameter, so the id becomes "" and every flag becomes false.
 * equals and hashCode use all thirteen fields in declaration order.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageModel {
    @SerializedName("id")
    private final String id;
    @SerializedName("subject")
    private final String subject;
    @SerializedName("text")
    private final String text;
    @SerializedName("short_text")
    private final String shortText;
    /**
     * Reading this field as a java.util.Date depends on the date handling of whatever Gson
     * instance parses the JSON.
     */
    @SerializedName("date")
    private final Date date;
    @SerializedName("user_from")
    private final UserModel userFrom;
    /**
     * usersTo and userTo have the same element type but are filled from different JSON keys, and
     * no getter merges them.
     */
    @SerializedName("users_to")
    private final List<UserModel> usersTo;
    @SerializedName("user_to")
    private final List<UserModel> userTo;
    /**
     * The three flags are primitives, so they are never null, and the defaults constructor sets
     * each one to false.
     */
    @SerializedName("unread")
    private final boolean isUnread;
    @SerializedName("with_files")
    private final boolean hasFiles;
    @SerializedName("with_resources")
    private final boolean hasResources;
    @SerializedName("files")
    private final List<FileModel> files;
    @SerializedName("resources")
    private final List<FileModel> resources;

    public final Date getDate() {
        return this.date;
    }

    /**
     * The list may be null whatever hasFiles says, because the constructor does not tie the flag
     * to the list; the same holds for resources and hasResources.
     */
    public final List getFiles() {
        return this.files;
    }

    public final boolean getHasFiles() {
        return this.hasFiles;
    }

    public final boolean getHasResources() {
        return this.hasResources;
    }

    public final String getId() {
        return this.id;
    }

    public final List getResources() {
        return this.resources;
    }

    public final String getShortText() {
        return this.shortText;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getText() {
        return this.text;
    }

    public final UserModel getUserFrom() {
        return this.userFrom;
    }

    public final List getUserTo() {
        return this.userTo;
    }

    public final List getUsersTo() {
        return this.usersTo;
    }

    public final boolean isUnread() {
        return this.isUnread;
    }

    public MessageModel() {
        this(null, null, null, null, null, null, null, null, false, false, false, null, null, 8191, null);
    }

    public MessageModel(String id, String subject, String text, String shortText, Date date, UserModel userFrom, List<UserModel> usersTo, List<UserModel> userTo, boolean isUnread, boolean hasFiles, boolean hasResources, List<FileModel> files, List<FileModel> resources) {
        // Throws before any assignment when id is null, and hashCode relies on this to call
        // id.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.subject = subject;
        this.text = text;
        this.shortText = shortText;
        this.date = date;
        this.userFrom = userFrom;
        this.usersTo = usersTo;
        this.userTo = userTo;
        this.isUnread = isUnread;
        this.hasFiles = hasFiles;
        this.hasResources = hasResources;
        this.files = files;
        this.resources = resources;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MessageModel(String id, String subject, String text, String shortText, Date date, UserModel userModel, List usersTo, List userTo, boolean isUnread, boolean hasFiles, boolean hasResources, List files, List resources, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits run from 1 for id to 4096 for resources. The id defaults to "" rather than
        // null, so the non-null check still passes. Example: mask 768 (256 plus 512) resets
        // isUnread and hasFiles to false and keeps everything else.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? null : subject, (mask & 4) != 0 ? null : text, (mask & 8) != 0 ? null : shortText, (mask & 16) != 0 ? null : date, (mask & 32) != 0 ? null : userModel, (mask & 64) != 0 ? null : usersTo, (mask & 128) != 0 ? null : userTo, (mask & 256) != 0 ? false : isUnread, (mask & 512) != 0 ? false : hasFiles, (mask & 1024) != 0 ? false : hasResources, (mask & 2048) != 0 ? null : files, (mask & 4096) != 0 ? null : resources);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageModel)) {
            return false;
        }
        MessageModel messageModel = (MessageModel) other;
        if (!Intrinsics.areEqual(this.id, messageModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, messageModel.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, messageModel.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortText, messageModel.shortText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, messageModel.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userFrom, messageModel.userFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usersTo, messageModel.usersTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userTo, messageModel.userTo)) {
            return false;
        }
        // The flags compare with != because they are primitives, and areEqual is used only for the
        // reference fields.
        if (this.isUnread != messageModel.isUnread) {
            return false;
        }
        if (this.hasFiles != messageModel.hasFiles) {
            return false;
        }
        if (this.hasResources != messageModel.hasResources) {
            return false;
        }
        if (!Intrinsics.areEqual(this.files, messageModel.files)) {
            return false;
        }
        return Intrinsics.areEqual(this.resources, messageModel.resources);
    }

    public int hashCode() {
        // id starts the fold with no null branch, unlike every reference field after it.
        int idHash = this.id.hashCode() * 31;
        String subject = this.subject;
        int subjectHash = (idHash + (subject == null ? 0 : subject.hashCode())) * 31;
        String text = this.text;
        int textHash = (subjectHash + (text == null ? 0 : text.hashCode())) * 31;
        String shortText = this.shortText;
        int shortTextHash = (textHash + (shortText == null ? 0 : shortText.hashCode())) * 31;
        Date date = this.date;
        int dateHash = (shortTextHash + (date == null ? 0 : date.hashCode())) * 31;
        UserModel userModel = this.userFrom;
        int userFromHash = (dateHash + (userModel == null ? 0 : userModel.hashCode())) * 31;
        List<UserModel> usersTo = this.usersTo;
        int usersToHash = (userFromHash + (usersTo == null ? 0 : usersTo.hashCode())) * 31;
        List<UserModel> userTo = this.userTo;
        int userToHash = (usersToHash + (userTo == null ? 0 : userTo.hashCode())) * 31;
        boolean unread = this.isUnread;
        // hasResourcesBit starts at 1 and is cleared when hasResources is false, so this flag adds
        // 1 for true and 0 for false, the same as the unread and file bits.
        int hasResourcesBit = 1;
        int unreadBit = unread ? 1 : 0;
        // Example: a message with id "" and every other field null or false hashes to 0. Setting
        // only isUnread to true gives 31, then 961 and 29791 through the later flag steps, and
        // 923521 in the end.
        int unreadHash = (userToHash + unreadBit) * 31;
        boolean withFiles = this.hasFiles;
        int hasFilesBit = withFiles ? 1 : 0;
        int hasFilesHash = (unreadHash + hasFilesBit) * 31;
        boolean withResources = this.hasResources;
        if (!withResources) {
            hasResourcesBit = 0;
        }
        int hasResourcesHash = (hasFilesHash + hasResourcesBit) * 31;
        List<FileModel> files = this.files;
        int filesHash = (hasResourcesHash + (files == null ? 0 : files.hashCode())) * 31;
        List<FileModel> resources = this.resources;
        return filesHash + (resources != null ? resources.hashCode() : 0);
    }

    public String toString() {
        // The output includes the full text and every nested list, so its length grows with the
        // body and the attachments.
        return "MessageModel(id=" + this.id + ", subject=" + this.subject + ", text=" + this.text + ", shortText=" + this.shortText + ", date=" + this.date + ", userFrom=" + this.userFrom + ", usersTo=" + this.usersTo + ", userTo=" + this.userTo + ", isUnread=" + this.isUnread + ", hasFiles=" + this.hasFiles + ", hasResources=" + this.hasResources + ", files=" + this.files + ", resources=" + this.resources + ")";
    }
}
