/*
 * Holds one announcement for display as an immutable value: identifiers, subject and texts, a date
 * range, a sender, a single recipients string, a read flag and attachments. Only id, dateFrom and
 * dateTo are checked against null in the constructor. Every other reference may be null, and
 * equals, hashCode and toString all handle that. Equality and hashing cover all eleven fields, so
 * two copies of one announcement that differ only in isRead are not equal.
 */
package app.viewmodel;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementViewModel {
    public final String id;
    public final String subject;
    public final String text;
    public final String shortText;
    public final Date dateFrom;
    public final Date dateTo;
    public final UserViewModel userFrom;
    /**
     * Recipients are kept as one already formed string, not as a list of users.
     */
    public final String usersTo;
    public final boolean isRead;
    /**
     * Stored exactly as passed; the constructor does not derive it from filesAndResources, so the
     * caller keeps the two consistent.
     */
    public final boolean hasFilesOrResources;
    /**
     * The raw list is kept by reference, not copied, so later changes to it by the caller also
     * change this object's equality and hash.
     */
    public final List filesAndResources;

    public AnnouncementViewModel(String id, String subject, String text, String shortText, Date dateFrom, Date dateTo, UserViewModel userFrom, String usersTo, boolean isRead, boolean hasFilesOrResources, List filesAndResources) {
        // Throws at once when id or either date is null, which lets hashCode call hashCode on
        // these three fields without null checks.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(dateFrom, "dateFrom");
        Intrinsics.checkNotNullParameter(dateTo, "dateTo");
        this.id = id;
        this.subject = subject;
        this.text = text;
        this.shortText = shortText;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.userFrom = userFrom;
        this.usersTo = usersTo;
        this.isRead = isRead;
        this.hasFilesOrResources = hasFilesOrResources;
        this.filesAndResources = filesAndResources;
    }


    public final Date getDateFrom() {
        return this.dateFrom;
    }

    public final Date getDateTo() {
        return this.dateTo;
    }

    public final List getFilesAndResources() {
        return this.filesAndResources;
    }

    public final boolean hasFilesOrResources() {
        return this.hasFilesOrResources;
    }

    public final String getId() {
        return this.id;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AnnouncementViewModel)) {
            return false;
        } else {
            AnnouncementViewModel other = (AnnouncementViewModel)o;
            // Fields are compared in declaration order and the first mismatch returns false.
            // Intrinsics.areEqual treats two nulls as equal, so nullable fields need no separate
            // check.
            if(!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subject, other.subject)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shortText, other.shortText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateFrom, other.dateFrom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateTo, other.dateTo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userFrom, other.userFrom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.usersTo, other.usersTo)) {
                return false;
            } else if(this.isRead != other.isRead) {
                return false;
            } else if (this.hasFilesOrResources != other.hasFilesOrResources) {
                return false;
            } else if (!Intrinsics.areEqual(this.filesAndResources, other.filesAndResources)) {
                return false;
            } else {
                return true;
            }
        }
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

    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 after each, with 0 for a null
        // reference and 1 or 0 for a boolean. Since it reads the same eleven fields as equals,
        // equal objects always hash alike.
        int result = this.id.hashCode() * 31;
        result = (result + (this.subject == null ? 0 : this.subject.hashCode())) * 31;
        result = (result + (this.text == null ? 0 : this.text.hashCode())) * 31;
        result = (((result + (this.shortText == null ? 0 : this.shortText.hashCode())) * 31 + this.dateFrom.hashCode()) * 31 + this.dateTo.hashCode()) * 31;
        result = (result + (this.userFrom == null ? 0 : this.userFrom.hashCode())) * 31;
        result = (result + (this.usersTo == null ? 0 : this.usersTo.hashCode())) * 31;
        // For example, a running result r becomes (r + 1) * 31 when isRead is true and r * 31 when
        // it is false.
        result = (result + (this.isRead ? 1 : 0)) * 31;
        result = (result + (this.hasFilesOrResources ? 1 : 0)) * 31;
        return result + (this.filesAndResources == null ? 0 : this.filesAndResources.hashCode());
    }

    public final UserViewModel getUserFrom() {
        return this.userFrom;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    /**
     * Prints every field, including the full text and the list's own string form, so the result
     * can be long.
     */
    public String toString() {
        String retStr = "AnnouncementViewModel(id=" + this.id + ", subject=" + this.subject + ", text=" + this.text + ", shortText=" + this.shortText + ", dateFrom=" + this.dateFrom + ", dateTo=" + this.dateTo + ", userFrom=" + this.userFrom + ", usersTo=" + this.usersTo + ", isRead=" + this.isRead + ", hasFilesOrResources=" + this.hasFilesOrResources + ", filesAndResources=" + this.filesAndResources + ")";
        return retStr;
    }
}
