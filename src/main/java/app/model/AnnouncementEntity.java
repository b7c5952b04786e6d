/*
 * Holds one announcement as an immutable value: subject, full and short text, a date range, its
 * author, its recipients as a single string, a read flag and attached files or resources. Every
 * field is final and set once in the constructor; only id is null-checked there, so every other
 * reference getter may return null. equals and hashCode compare and fold all eleven fields, so two
 * instances with the same content are interchangeable as map keys or set members.
 */
package app.model;

import app.user.AnnouncementAuthor;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementEntity {
    public final String id;
    public final String subject;
    public final String text;
    public final String shortText;
    public final Date dateTo;
    public final Date dateFrom;
    public final AnnouncementAuthor userFrom;
    public final String usersTo;
    public final boolean isRead;
    public final boolean hasFilesOrResources;
    /**
     * The element type is not declared; equals, hashCode and toString use the list's own
     * implementations, so equality of two entities depends on the elements' own equals.
     */
    public final List filesAndResources;

    public AnnouncementEntity(String id, String subject, String text, String shortText, Date dateTo, Date dateFrom, AnnouncementAuthor userFrom, String usersTo, boolean isRead, boolean hasFilesOrResources, List filesAndResources) {
        // Throws NullPointerException naming "id" when id is null; hashCode relies on this because
        // it calls id.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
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

    public final Date getDateFrom() {
        return this.dateFrom;
    }

    public final Date getDateTo() {
        return this.dateTo;
    }

    public final List getFilesAndResources() {
        return this.filesAndResources;
    }

    /**
     * Returns the stored flag as given; it is set independently of filesAndResources rather than
     * derived from it.
     */
    public final boolean hasFilesOrResources() {
        return this.hasFilesOrResources;
    }

    public final String getId() {
        return this.id;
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

    public final AnnouncementAuthor getUserFrom() {
        return this.userFrom;
    }

    public final String getUsersTo() {
        return this.usersTo;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public String toString() {
        return "AnnouncementEntity(id=" + this.id + ", subject=" + this.subject + ", text=" + this.text + ", shortText=" + this.shortText + ", dateTo=" + this.dateTo + ", dateFrom=" + this.dateFrom + ", userFrom=" + this.userFrom + ", usersTo=" + this.usersTo + ", isRead=" + this.isRead + ", hasFilesOrResources=" + this.hasFilesOrResources + ", filesAndResources=" + this.filesAndResources + ")";
    }

    public int hashCode() {
        // Uses the 31-multiplier fold in field order: each step adds a field's hash, 0 for null,
        // then multiplies by 31, so reordering fields changes every hash. For example, an id of
        // "A" (hash 65) contributes 65*31 = 2015 before subject is added.
        int result = ((((((this.id.hashCode() * 31) + (this.subject == null ? 0 : this.subject.hashCode())) * 31) + (this.text == null ? 0 : this.text.hashCode())) * 31) + (this.shortText == null ? 0 : this.shortText.hashCode())) * 31;
        Date dateTo = this.dateTo;
        result = (result + (dateTo == null ? 0 : dateTo.hashCode())) * 31;
        Date dateFrom = this.dateFrom;
        result = (((((result + (dateFrom == null ? 0 : dateFrom.hashCode())) * 31) + (this.userFrom == null ? 0 : this.userFrom.hashCode())) * 31) + (this.usersTo == null ? 0 : this.usersTo.hashCode())) * 31;
        // Booleans count as 1 or 0 in the fold.
        result = (result + (this.isRead ? 1 : 0)) * 31;
        result = (result + (this.hasFilesOrResources ? 1 : 0)) * 31;
        List list = this.filesAndResources;
        return result + (list != null ? list.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnouncementEntity)) {
            return false;
        }
        AnnouncementEntity announcementEntity = (AnnouncementEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, which
        // matches the null-as-0 rule in hashCode; the chain returns false at the first field that
        // differs.
        if (!Intrinsics.areEqual(this.id, announcementEntity.id) || !Intrinsics.areEqual(this.subject, announcementEntity.subject) || !Intrinsics.areEqual(this.text, announcementEntity.text) || !Intrinsics.areEqual(this.shortText, announcementEntity.shortText) || !Intrinsics.areEqual(this.dateTo, announcementEntity.dateTo) || !Intrinsics.areEqual(this.dateFrom, announcementEntity.dateFrom) || !Intrinsics.areEqual(this.userFrom, announcementEntity.userFrom) || !Intrinsics.areEqual(this.usersTo, announcementEntity.usersTo) || this.isRead != announcementEntity.isRead || this.hasFilesOrResources != announcementEntity.hasFilesOrResources || !Intrinsics.areEqual(this.filesAndResources, announcementEntity.filesAndResources)) {
            return false;
        }
        return true;
    }
}
