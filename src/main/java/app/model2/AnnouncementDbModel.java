/*
 * Holds one announcement record as a value object: a required non-null id plus nullable subject,
 * texts, date range, sender, recipients string, read flag, attachment flag and attachment list.
 * Every field is public and all but the id can be reassigned. equals, hashCode and toString each
 * take all eleven fields into account, so two instances are equal only when every field matches.
 * Construction rejects a null id through a Kotlin null check and stores the other arguments as
 * given.
 */
package app.model2;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnnouncementDbModel {

    @NotNull
    public final String announcementId;

    @Nullable
    public String subject;

    @Nullable
    public String text;

    @Nullable
    public String shortText;

    @Nullable
    public Date dateTo;

    @Nullable
    public Date dateFrom;

    @Nullable
    public UserDbModel userFrom;

    @Nullable
    public String usersTo;

    public boolean isRead;

    /**
     * Stored independently of filesAndResources: the constructor and setHasFilesOrResources set it
     * without looking at the list, so the flag and the list can disagree.
     */
    public boolean hasFilesOrResources;

    /**
     * The field is a raw List even though the constructor asks for List<? extends FileDbModel>, so
     * getFilesAndResources hands callers an unchecked list.
     */
    @Nullable
    public List filesAndResources;

    /**
     * Only announcementId is checked, and a null there throws before any field is assigned; null
     * dates, sender or list are stored as they are.
     */
    public AnnouncementDbModel(@NotNull String announcementId, @Nullable String subject, @Nullable String text, @Nullable String shortText, @Nullable Date dateTo, @Nullable Date dateFrom, @Nullable UserDbModel userFrom, @Nullable String usersTo, boolean isRead, boolean hasFilesOrResources, @Nullable List<? extends FileDbModel> filesAndResources) {
        Intrinsics.checkNotNullParameter(announcementId, "announcementId");
        this.announcementId = announcementId;
        this.subject = subject;
        this.text = text;
        this.shortText = shortText;
        this.dateTo = dateTo;
        this.dateFrom = dateFrom;
        this.userFrom = userFrom;
        this.usersTo = usersTo;
        this.isRead = isRead;
        this.hasFilesOrResources = hasFilesOrResources;
        this.filesAndResources = filesAndResources;
    }

    @NotNull
    public final String getAnnouncementId() {
        return this.announcementId;
    }

    @Nullable
    public final Date getDateFrom() {
        return this.dateFrom;
    }

    @Nullable
    public final Date getDateTo() {
        return this.dateTo;
    }

    @Nullable
    public final List getFilesAndResources() {
        return this.filesAndResources;
    }

    public final boolean getHasFilesOrResources() {
        return this.hasFilesOrResources;
    }

    @Nullable
    public final String getShortText() {
        return this.shortText;
    }

    @Nullable
    public final String getSubject() {
        return this.subject;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final UserDbModel getUserFrom() {
        return this.userFrom;
    }

    @Nullable
    public final String getUsersTo() {
        return this.usersTo;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    /**
     * Changing the flag changes what equals and hashCode return, so an instance already used as a
     * hash key or set member can no longer be found under its old hash.
     */
    public final void setHasFilesOrResources(boolean value) {
        this.hasFilesOrResources = value;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity short-circuit that skips the eleven field comparisons when both references are
        // the same object.
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null, and because the class is final only
        // another AnnouncementDbModel can pass.
        if (!(other instanceof AnnouncementDbModel)) {
            return false;
        }
        AnnouncementDbModel that = (AnnouncementDbModel) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so nullable fields compare without a null check; the first mismatch ends the
        // method.
        if (!Intrinsics.areEqual(this.announcementId, that.announcementId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, that.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortText, that.shortText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTo, that.dateTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateFrom, that.dateFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userFrom, that.userFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usersTo, that.usersTo)) {
            return false;
        }
        if (this.isRead != that.isRead) {
            return false;
        }
        if (this.hasFilesOrResources != that.hasFilesOrResources) {
            return false;
        }
        // List equality goes element by element in order, so matching FileDbModel entries in a
        // different order count as different.
        if (!Intrinsics.areEqual(this.filesAndResources, that.filesAndResources)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the id's hash, which needs no null branch because the id is never null, then
        // does result * 31 + next for each further field, with null adding 0. Example: an id
        // hashing to 1 with every other field null or false gives 31^10 in int arithmetic, which
        // wraps silently on overflow.
        int result = this.announcementId.hashCode();
        result = (result * 31) + (this.subject == null ? 0 : this.subject.hashCode());
        result = (result * 31) + (this.text == null ? 0 : this.text.hashCode());
        result = (result * 31) + (this.shortText == null ? 0 : this.shortText.hashCode());
        result = (result * 31) + (this.dateTo == null ? 0 : this.dateTo.hashCode());
        result = (result * 31) + (this.dateFrom == null ? 0 : this.dateFrom.hashCode());
        result = (result * 31) + (this.userFrom == null ? 0 : this.userFrom.hashCode());
        result = (result * 31) + (this.usersTo == null ? 0 : this.usersTo.hashCode());
        // The two booleans add 1 for true and 0 for false, in declaration order.
        boolean tmp = this.isRead;
        int temp = tmp ? 1 : 0;
        result = (result * 31) + temp;
        tmp = this.hasFilesOrResources;
        temp = tmp ? 1 : 0;
        result = (result * 31) + temp;
        result = (result * 31) + (this.filesAndResources == null ? 0 : this.filesAndResources.hashCode());

        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Prints fields in declaration order, uses the nested sender's and list's own toString,
        // writes nulls as "null" and includes the full text.
        return "AnnouncementDbModel(" +
                "announcementId=" + this.announcementId +
                ", subject=" + this.subject +
                ", text=" + this.text +
                ", shortText=" + this.shortText +
                ", dateTo=" + this.dateTo +
                ", dateFrom=" + this.dateFrom +
                ", userFrom=" + this.userFrom +
                ", usersTo=" + this.usersTo +
                ", isRead=" + this.isRead +
                ", hasFilesOrResources=" + this.hasFilesOrResources +
                ", filesAndResources=" + this.filesAndResources +
                ")";
    }
}
