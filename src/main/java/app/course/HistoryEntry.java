/*
 * Defines five immutable kinds of history entry as nested subclasses of one abstract base: a
 * comment with actions and files, an attached file, an evaluation criterion, a comment item and a
 * banner-style history item. Each subclass answers two questions about itself. isTheSameEntityAs
 * tells whether another entry is of the same subclass, and getIdentityKey gives a string built
 * from the subclass's simple name and a chosen subset of its fields. equals and hashCode cover
 * every constructor argument instead, so two entries can share a key and still be unequal.
 * Instances share no state; all data sits in final fields set once in the constructor.
 */
package app.course;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state of its own; each subclass shown here is final and keeps its data in public final
 * fields.
 */
public abstract class HistoryEntry {

    /**
     * Each subclass builds the key by appending fields to its simple class name with string
     * concatenation, so a null field shows up as the text null and adjacent fields run together
     * with no separator; for example, text "ab" then "c" and text "a" then "bc" give the same key.
     */
    public abstract String getIdentityKey();

    /**
     * Every subclass here returns true for any entry of its own subclass, whatever the field
     * values, and false otherwise; a null argument fails the not-null check instead of returning
     * false.
     */
    public abstract boolean isTheSameEntityAs(HistoryEntry other);

    /**
     * A comment with author, text, date string, numeric id, a list of actions and an optional list
     * of files; only files may be null.
     */
    public static final class Commentary extends HistoryEntry {
        public final String author;
        public final String text;
        public final String date;
        public final int commentId;
        public final List actions;
        public final List files;

        public Commentary(String author, String text, String date, int commentId, List actions, List files) {
            // The checks run before any field is set, so a null author, text, date or actions list
            // stops construction; files is not checked and may be null.
            Intrinsics.checkNotNullParameter(author, "author");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(actions, "actions");
            this.author = author;
            this.text = text;
            this.date = date;
            this.commentId = commentId;
            this.actions = actions;
            this.files = files;
        }

        @Override
        public String getIdentityKey() {
            // The key leaves out files, so two comments that differ only in attachments share a
            // key while equals tells them apart. Actions are joined with ", " and no prefix,
            // suffix or limit (-1), so the "..." marker is never added; author "Ann", text "ok",
            // date "1.1", id 7 and actions [a, b] give "CommentaryAnnok1.17a, b".
            return Commentary.class.getSimpleName() + author + text + date + commentId +
                CollectionsKt.joinToString(actions, ", ", "", "", -1, "...", null);
        }

        @Override
        public boolean isTheSameEntityAs(HistoryEntry other) {
            Intrinsics.checkNotNullParameter(other, "other");
            return other instanceof Commentary;
        }

        public final List getActions() {
            return actions;
        }

        public final String getAuthor() {
            return author;
        }

        public final String getDate() {
            return date;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Commentary)) return false;
            Commentary otherC = (Commentary) other;
            // Intrinsics.areEqual is a null-safe equals, which matters for the nullable files
            // list; both lists compare element by element through List.equals.
            return Intrinsics.areEqual(author, otherC.author) &&
                Intrinsics.areEqual(text, otherC.text) &&
                Intrinsics.areEqual(date, otherC.date) &&
                commentId == otherC.commentId &&
                Intrinsics.areEqual(actions, otherC.actions) &&
                Intrinsics.areEqual(files, otherC.files);
        }

        public final List getFiles() {
            return files;
        }

        /**
         * Exposes commentId under the name getId; toString labels the same value ID.
         */
        public final int getId() {
            return commentId;
        }

        public final String getText() {
            return text;
        }

        public int hashCode() {
            int result = author.hashCode();
            result = 31 * result + text.hashCode();
            result = 31 * result + date.hashCode();
            result = 31 * result + commentId;
            result = 31 * result + actions.hashCode();
            // files is the only nullable field, so it alone is guarded and adds 0 when null, which
            // keeps hashCode consistent with equals.
            result = 31 * result + (files != null ? files.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Commentary(author=" + author + ", text=" + text + ", date=" + date +
                ", ID=" + commentId + ", actions=" + actions + ", files=" + files + ")";
        }
    }

    /**
     * A file with a required name (text), size and uuid, plus a link, file id, progress, icon and
     * forward icon that may each be null.
     */
    public static final class AttachedFile extends HistoryEntry {
        public final String text;
        public final long size;
        public final String uuid;
        public final String link;
        public final String fileId;
        public final Long progress;
        public final Integer icon;
        public final Integer forwardIcon;

        public AttachedFile(String text, long size, String uuid, String link, String fileID, Long progress, Integer icon, Integer forwardIcon) {
            // Only text and uuid are checked; size is a primitive and the other six arguments
            // accept null.
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            this.text = text;
            this.size = size;
            this.uuid = uuid;
            this.link = link;
            this.fileId = fileID;
            this.progress = progress;
            this.icon = icon;
            this.forwardIcon = forwardIcon;
        }

        @Override
        public String getIdentityKey() {
            // Covers uuid, text, size, icon and progress but not link, fileId or forwardIcon, so
            // changing only those three keeps the key, while any change of progress changes it.
            // uuid "u1", text "a.pdf", size 2048, icon null and progress 40 give
            // "AttachedFileu1a.pdf2048null40".
            return AttachedFile.class.getSimpleName() + uuid + text + size + icon + progress;
        }

        /**
         * Default-argument constructor: each set bit of the mask leaves that argument at its
         * default (8 the link, 16 the file id, 32 the progress, 64 the icon, 128 the forward icon,
         * all null).
         */
        public AttachedFile(String text, long size, String uuid, String link, String fileID, Long progress, Integer icon, Integer forwardIcon, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Bits 1, 2 and 4 are not read here, so text, size and uuid are always used as passed
            // and still go through the main constructor's null checks.
            this(text, size, uuid, (mask & 8) != 0 ? null : link, (mask & 16) != 0 ? null : fileID,
                    (mask & 32) != 0 ? null : progress, (mask & 64) != 0 ? null : icon, (mask & 128) != 0 ? null : forwardIcon);
        }

        /**
         * Copy with the arguments whose mask bit is set taken from this file (1 text, 2 size, 4
         * uuid, 8 link, 16 file id, 32 progress, 64 icon, 128 forward icon).
         */
        public static AttachedFile copy$default(AttachedFile file, String text, long size, String uuid, String link, String fileID, Long progress, Integer icon, Integer forwardIcon, int mask, Object marker) {
            // Example: mask 223 (every bit but 32) keeps all of the file's values and takes only
            // progress from the argument, so passing progress 75 yields a copy that differs only
            // in progress. An argument whose bit is clear is used as passed, so a clear bit 1 with
            // a null text fails in the constructor.
            return file.copy((mask & 1) != 0 ? file.text : text, (mask & 2) != 0 ? file.size : size, (mask & 4) != 0 ? file.uuid : uuid,
                    (mask & 8) != 0 ? file.link : link, (mask & 16) != 0 ? file.fileId : fileID, (mask & 32) != 0 ? file.progress : progress,
                    (mask & 64) != 0 ? file.icon : icon, (mask & 128) != 0 ? file.forwardIcon : forwardIcon);
        }

        /**
         * The file's name; the same value as getText.
         */
        public final String getFileName() {
            return text;
        }

        @Override
        public boolean isTheSameEntityAs(HistoryEntry other) {
            Intrinsics.checkNotNullParameter(other, "other");
            return other instanceof AttachedFile;
        }

        public final AttachedFile copy(String text, long size, String uuid, String link, String fileID, Long progress, Integer icon, Integer forwardIcon) {
            // Builds a new instance and leaves this one unchanged.
            return new AttachedFile(text, size, uuid, link, fileID, progress, icon, forwardIcon);
        }

        public final String getFileId() {
            return fileId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AttachedFile)) return false;
            AttachedFile otherFile = (AttachedFile) other;
            // Every field except size goes through the null-safe Intrinsics.areEqual; size is
            // compared as a primitive.
            return Intrinsics.areEqual(text, otherFile.text) &&
                size == otherFile.size &&
                Intrinsics.areEqual(uuid, otherFile.uuid) &&
                Intrinsics.areEqual(link, otherFile.link) &&
                Intrinsics.areEqual(fileId, otherFile.fileId) &&
                Intrinsics.areEqual(progress, otherFile.progress) &&
                Intrinsics.areEqual(icon, otherFile.icon) &&
                Intrinsics.areEqual(forwardIcon, otherFile.forwardIcon);
        }

        public final Integer getForwardIcon() {
            return forwardIcon;
        }

        public final Integer getIcon() {
            return icon;
        }

        public final String getLink() {
            return link;
        }

        public int hashCode() {
            int result = text.hashCode();
            // Long.hashCode folds the 64-bit size into an int by xoring its upper and lower
            // halves; a size of 2048 hashes to 2048.
            result = 31 * result + Long.hashCode(size);
            result = 31 * result + uuid.hashCode();
            // Each nullable field adds 0 when null, so hashCode never throws on a missing value
            // and stays in line with equals.
            result = 31 * result + (link != null ? link.hashCode() : 0);
            result = 31 * result + (fileId != null ? fileId.hashCode() : 0);
            result = 31 * result + (progress != null ? progress.hashCode() : 0);
            result = 31 * result + (icon != null ? icon.hashCode() : 0);
            result = 31 * result + (forwardIcon != null ? forwardIcon.hashCode() : 0);
            return result;
        }

        public final Long getProgress() {
            return progress;
        }

        public final long getSize() {
            return size;
        }

        public final String getText() {
            return text;
        }

        public final String getUuid() {
            return uuid;
        }

        @Override
        public String toString() {
            return "AttachedFile(text=" + text + ", size=" + size + ", uuid=" + uuid + ", link=" + link +
                ", fileID=" + fileId + ", progress=" + progress + ", icon=" + icon + ", forwardIcon=" + forwardIcon + ")";
        }
    }

    /**
     * One scoring criterion with title, description, points earned and maximum points; nothing
     * here ties points to maxPoints or to zero.
     */
    public static final class EvaluationCriteriaItem extends HistoryEntry {
        public final String title;
        public final String description;
        public final int points;
        public final int maxPoints;
        public final String label;

        public EvaluationCriteriaItem(String title, String description, int points, int maxPoints) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            this.title = title;
            this.description = description;
            this.points = points;
            this.maxPoints = maxPoints;
            // label is computed once from the class name and title, so title "Style" gives
            // "EvaluationCriteriaItemStyle"; it is left out of equals and hashCode, which stays
            // consistent because it follows from title.
            this.label = EvaluationCriteriaItem.class.getSimpleName() + title;
        }

        @Override
        public String getIdentityKey() {
            // Only the title reaches the key, so two criteria with the same title but different
            // descriptions or scores share a key while equals separates them.
            return label;
        }

        @Override
        public boolean isTheSameEntityAs(HistoryEntry other) {
            Intrinsics.checkNotNullParameter(other, "other");
            return other instanceof EvaluationCriteriaItem;
        }

        public final String getDescription() {
            return description;
        }

        public final int getMaxPoints() {
            return maxPoints;
        }

        public final int getPoints() {
            return points;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EvaluationCriteriaItem)) return false;
            EvaluationCriteriaItem item = (EvaluationCriteriaItem) other;
            // Compares the four constructor values; label is not compared.
            return Intrinsics.areEqual(title, item.title) &&
                Intrinsics.areEqual(description, item.description) &&
                points == item.points &&
                maxPoints == item.maxPoints;
        }

        public final String getTitle() {
            return title;
        }

        public int hashCode() {
            int result = title.hashCode();
            result = 31 * result + description.hashCode();
            result = 31 * result + points;
            result = 31 * result + maxPoints;
            return result;
        }

        @Override
        public String toString() {
            return "EvaluationCriteriaItem(title=" + title + ", description=" + description +
                ", points=" + points + ", maxPoints=" + maxPoints + ")";
        }
    }

    /**
     * A comment item with nullable author, text and date text and a required list of files.
     */
    public static final class HistoryCommentItem extends HistoryEntry {
        public final String author;
        public final String text;
        public final String dateText;
        public final List files;

        public HistoryCommentItem(String author, String text, String dateText, List files) {

            // Only files is checked; author, text and dateText may be null, and equals, hashCode,
            // toString and the key all handle a null in them.
            Intrinsics.checkNotNullParameter(files, "files");
            this.author = author;
            this.text = text;
            this.dateText = dateText;
            this.files = files;
        }

        @Override
        public String getIdentityKey() {
            // Only author and text form the key; dateText and files do not affect it. A null
            // author with text "ok" gives "HistoryCommentItemnullok", the same key as author
            // "null".
            return HistoryCommentItem.class.getSimpleName() + author + text;
        }

        @Override
        public boolean isTheSameEntityAs(HistoryEntry other) {
            Intrinsics.checkNotNullParameter(other, "other");
            return other instanceof HistoryCommentItem;
        }

        public final String getAuthor() {
            return author;
        }

        public final String getDateText() {
            return dateText;
        }

        public final List getFiles() {
            return files;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof HistoryCommentItem)) return false;
            HistoryCommentItem item = (HistoryCommentItem) other;
            return Intrinsics.areEqual(author, item.author) &&
                Intrinsics.areEqual(text, item.text) &&
                Intrinsics.areEqual(dateText, item.dateText) &&
                Intrinsics.areEqual(files, item.files);
        }

        public final String getText() {
            return text;
        }

        public int hashCode() {
            // The three nullable strings add 0 when null; files is never null, so it is hashed
            // directly.
            int result = author != null ? author.hashCode() : 0;
            result = 31 * result + (text != null ? text.hashCode() : 0);
            result = 31 * result + (dateText != null ? dateText.hashCode() : 0);
            result = 31 * result + files.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "HistoryCommentItem(author=" + author + ", text=" + text + ", dateText=" + dateText + ", files=" + files + ")";
        }
    }

    /**
     * A history row with optional banner, mark, date and content strings, a required file list and
     * a required banner type.
     */
    public static final class HistoryItem extends HistoryEntry {
        public final String bannerText;
        public final String markText;
        public final String dateText;
        public final String content;
        public final List files;
        public final ListItem.ThemeCaseItem.BannerItem.BannerType bannerType;

        public HistoryItem(String bannerText, String markText, String dateText, String content, List files, ListItem.ThemeCaseItem.BannerItem.BannerType bannerType) {
            this.bannerText = bannerText;
            this.markText = markText;
            this.dateText = dateText;
            this.content = content;
            // These checks come after the first four assignments, yet a null files or bannerType
            // still makes the constructor throw, so no instance exists with either missing.
            Intrinsics.checkNotNullParameter(files, "files");
            this.files = files;
            Intrinsics.checkNotNullParameter(bannerType, "bannerType");
            this.bannerType = bannerType;
        }

        @Override
        public String getIdentityKey() {
            // files enters the key through List.toString, so the key changes when any element's
            // string form changes; bannerType is left out, so two items differing only in banner
            // type share a key. Null strings appear as "null".
            return HistoryItem.class.getSimpleName() + bannerText + markText + dateText + content + files;
        }

        @Override
        public boolean isTheSameEntityAs(HistoryEntry other) {
            Intrinsics.checkNotNullParameter(other, "other");
            return other instanceof HistoryItem;
        }

        public final String getBannerText() {
            return bannerText;
        }

        public final ListItem.ThemeCaseItem.BannerItem.BannerType getBannerType() {
            return bannerType;
        }

        public final String getContent() {
            return content;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof HistoryItem)) return false;
            HistoryItem item = (HistoryItem) other;
            // bannerType is compared by identity with ==, the other fields with null-safe equals.
            return Intrinsics.areEqual(bannerText, item.bannerText) &&
                Intrinsics.areEqual(markText, item.markText) &&
                Intrinsics.areEqual(dateText, item.dateText) &&
                Intrinsics.areEqual(content, item.content) &&
                Intrinsics.areEqual(files, item.files) &&
                bannerType == item.bannerType;
        }

        public final String getDateText() {
            return dateText;
        }

        public final List getFiles() {
            return files;
        }

        public final String getMarkText() {
            return markText;
        }

        public int hashCode() {
            int result = bannerText != null ? bannerText.hashCode() : 0;
            result = 31 * result + (markText != null ? markText.hashCode() : 0);
            result = 31 * result + (dateText != null ? dateText.hashCode() : 0);
            result = 31 * result + (content != null ? content.hashCode() : 0);
            result = 31 * result + files.hashCode();
            // files and bannerType are hashed directly because the constructor rejects null for
            // both.
            result = 31 * result + bannerType.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "HistoryItem(bannerText=" + bannerText + ", markText=" + markText + ", dateText=" + dateText +
                ", content=" + content + ", files=" + files + ", bannerType=" + bannerType + ")";
        }
    }
}
