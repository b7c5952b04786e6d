/*
 * Defines the row models for a diary list: an abstract base that requires a string key and a
 * content comparison, plus eight final subclasses for day titles, vacation stubs, holiday names,
 * topics, lesson info, marks, homework and online lessons. Each subclass stores final public
 * fields set once in its constructor. key() concatenates some of those fields into a string.
 * isSameItem compares a chosen subset of fields, while equals and hashCode cover every field. Only
 * Homework is Parcelable, and its nested creator must read values in exactly the order
 * writeToParcel writes them.
 */
package com.tornetra.client.model.diary;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.tornetra.client.model.FileViewModel;

import app.files.FileNames;
import app.model.DiaryOnlineLessonEntity.OnlineLessonStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Base type for every diary row. Subclasses supply an identity string and a field-by-field content
 * comparison.
 */
public abstract class DiaryViewType {
    public DiaryViewType() {
    }

    /**
     * Builds a string from the row's fields. Most subclasses add their class's simple name, so
     * rows of different kinds with the same timestamp produce different strings.
     */
    @NonNull
    public abstract String key();

    /**
     * Each implementation returns false unless the argument is the same subclass. It then compares
     * only the fields listed in that subclass, which can be fewer than equals compares.
     */
    public abstract boolean isSameItem(@NonNull DiaryViewType to);

    public static final class DayTitle extends DiaryViewType {
        public final long timestamp;
        public final String text;

        public DayTitle(long timestamp, @NonNull String text) {
            super();
            this.timestamp = timestamp;
            this.text = text;
        }

        @NonNull
        public String getText() {
            return text;
        }

        @NonNull
        @Override
        public String key() {
            // The empty string turns the long into text before the class name is appended. For
            // example, timestamp 1000 gives "1000DayTitle".
            return timestamp + "" + DayTitle.class.getSimpleName();
        }

        @Override
        public boolean isSameItem(@NonNull DiaryViewType to) {
            // Matches equals for this class: both timestamp and text must be equal.
            return to instanceof DayTitle && timestamp == ((DayTitle) to).timestamp && text.equals(((DayTitle) to).text);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DayTitle)) {
                return false;
            }
            DayTitle that = (DayTitle) o;
            return timestamp == that.timestamp && text.equals(that.text);
        }

        @Override
        public int hashCode() {
            // Combines the same two fields that equals checks, so equal titles always produce
            // equal hashes.
            return Long.hashCode(timestamp) * 31 + text.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "DayTitle(" +
                    "timestamp=" + timestamp +
                    ", text=" + text +
                    ")";
        }
    }

    /**
     * Placeholder row identified by its timestamp alone. It has no text field.
     */
    public static final class VacationStub extends DiaryViewType {
        public final long timestamp;
        public VacationStub(long timestamp) {
            this.timestamp = timestamp;
        }

        @NonNull
        @Override
        public String key() {
            // For example, timestamp 1000 gives "1000VacationStub", which cannot collide with a
            // DayTitle key for the same day.
            return timestamp + "" + VacationStub.class.getSimpleName();
        }

        @Override
        public boolean isSameItem(@NonNull DiaryViewType to) {
            return to instanceof VacationStub && timestamp == ((VacationStub) to).timestamp;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VacationStub)) {
                return false;
            }
            return timestamp == ((VacationStub) o).timestamp;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low 32 with XOR. A timestamp of 1000
            // therefore hashes to 1000.
            return Long.hashCode(timestamp);
        }

        @NonNull
        @Override
        public String toString() {
            return "VacationStub(" +
                    "timestamp=" + timestamp +
                    ")";
        }
    }

    public static final class HolidayName extends DiaryViewType {
        public final long timestamp;
        public final String holidayName;

        public HolidayName(long timestamp, @NonNull String holidayName) {
            super();
            this.timestamp = timestamp;
            this.holidayName = holidayName;
        }

        @NonNull
        public String getHolidayName() {
            return holidayName;
        }

        @NonNull
        @Override
        public String key() {
            // Only the timestamp and class name go into the key, so two holiday names on the same
            // day share one key even when their text differs.
            return timestamp + "" + HolidayName.class.getSimpleName();
        }

        @Override
        public boolean isSameItem(@NonNull DiaryViewType to) {
            // Requires the same timestamp and the same holiday name.
            return to instanceof HolidayName && timestamp == ((HolidayName) to).timestamp
                    && holidayName.equals(((HolidayName) to).holidayName);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HolidayName)) {
                return false;
            }
            HolidayName that = (HolidayName) o;
            return timestamp == that.timestamp && holidayName.equals(that.holidayName);
        }

        @Override
        public int hashCode() {
            return Long.hashCode(timestamp) * 31 + holidayName.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "HolidayName(" +
                    "timestamp=" + timestamp +
                    ", holidayName=" + holidayName +
                    ")";
        }
    }

    /**
     * Row holding a lesson topic. The lesson number and timestamp are part of its identity.
     */
    public static final class Topic extends DiaryViewType {
        public final String num;
        public final long timestamp;
        public final String text;

        public Topic(@NonNull String num, long timestamp, @NonNull String text) {
            super();
            this.num = num;
            this.timestamp = timestamp;
            this.text = text;
        }

        @NonNull
        public String getText() {
            return text;
        }

        @NonNull
        @Override
        public String key() {
            // Long plus String concatenates with no separator. Timestamp 1000, num "2" and text
            // "Algebra" give "10002Algebra". No class name is added here, unlike DayTitle or
            // LessonInfo.
            return timestamp + num + text;
        }

        @Override
        public boolean isSameItem(@NonNull DiaryViewType to) {
            // Only the text is compared, so topics with different num or timestamp but identical
            // text count as the same content. equals still checks all three fields.
            return to instanceof Topic && text.equals(((Topic) to).text);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Topic)) {
                return false;
            }
            Topic that = (Topic) o;
            return num.equals(that.num) && timestamp == that.timestamp && text.equals(that.text);
        }

        @Override
        public int hashCode() {
            // Chains the three equals fields with a multiplier of 31, in the order num, timestamp,
            // text.
            return (num.hashCode() * 31 + Long.hashCode(timestamp)) * 31 + text.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "Topic(" +
                    "num=" + num +
                    ", timestamp=" + timestamp +
                    ", text=" + text +
                    ")";
        }
    }

    /**
     * Header row of one lesson. isFirst is part of both its key-independent content check and its
     * equality.
     */
    public static final class LessonInfo extends DiaryViewType {
        public final long timestamp;
        public final String num;
        public final String name;
        public final String time;
        public final boolean isFirst;

        public LessonInfo(long timestamp, @NonNull String num, @NonNull String name, @NonNull String time, boolean isFirst) {
            super();
            this.timestamp = timestamp;
            this.num = num;
            this.name = name;
            this.time = time;
            this.isFirst = isFirst;
        }

        @NonNull
        public String getName() {
            return name;
        }

        @NonNull
        public String getNum() {
            return num;
        }

        @NonNull
        public String getTime() {
            return time;
        }

        public boolean isFirst() {
            return isFirst;
        }

        @NonNull
        @Override
        public String key() {
            // For example, timestamp 1000, num "3", time "09:00" and name "Math" give
            // "10003LessonInfo09:00Math".
            return timestamp + num + LessonInfo.class.getSimpleName() + time + name;
        }

        @Override
        public boolean isSameItem(@NonNull DiaryViewType to) {
            // timestamp and num are left out of this check. Two lessons match when name, time and
            // isFirst agree.
            return to instanceof LessonInfo
                    && name.equals(((LessonInfo) to).name)
                    && time.equals(((LessonInfo) to).time)
                    && isFirst == ((LessonInfo) to).isFirst;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LessonInfo)) {
                return false;
            }
            LessonInfo that = (LessonInfo) o;
            return timestamp == that.timestamp
                    && num.equals(that.num)
                    && name.equals(that.name)
                    && time.equals(that.time)
                    && isFirst == that.isFirst;
        }

        @Override
        public int hashCode() {
            // Each field is folded in with a factor of 31, and isFirst contributes 1 or 0 as the
            // last term.
            return (((Long.hashCode(timestamp) * 31 + num.hashCode()) * 31 + name.hashCode()) * 31 + time.hashCode()) * 31
                    + (isFirst ? 1 : 0);
        }

        @NonNull
        @Override
        public String toString() {
            return "LessonInfo(" +
                    "timestamp=" + timestamp +
                    ", num=" + num +
                    ", name=" + name +
                    ", time=" + time +
                    ", isFirst=" + isFirst +
                    ")";
        }
    }

    /**
     * The marks list uses the raw List type. Its element type comes only from how callers fill it
     * and how FileNames.joinAttachmentTitles reads it.
     */
    public static final class Marks extends DiaryViewType {
        public final long timestamp;
        public final String num;
        /**
         * The reference is final, but the list object is the one passed to the constructor. Any
         * later changes to that list show through getMarks, equals and hashCode.
         */
        public final List marks;
        public final boolean isFirstSub;

        public Marks(long timestamp, @NonNull String num, @NonNull List marks, boolean isFirstSub) {
            super();
            this.timestamp = timestamp;
            this.num = num;
            this.marks = marks;
            this.isFirstSub = isFirstSub;
        }

        @NonNull
        public List getMarks() {
            return marks;
        }

        @NonNull
        @Override
        public String key() {
            // Only timestamp and lesson number make up the key. For example, timestamp 1000 and
            // num "4" give "10004", with no class name appended.
            return timestamp + num;
        }

        @Override
        public boolean isSameItem(@NonNull DiaryViewType to) {
            // Content is compared through the joined attachment-title strings of both lists, not
            // through the list elements. Lists whose elements differ but whose joined titles match
            // count as the same.
            return to instanceof Marks
                    && FileNames.joinAttachmentTitles(marks)
                    .equals(FileNames.joinAttachmentTitles(((Marks) to).marks))
                    && isFirstSub == ((Marks) to).isFirstSub;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Marks)) {
                return false;
            }
            Marks that = (Marks) o;
            // Here, unlike isSameItem, the lists are compared with List.equals, which checks the
            // elements pairwise in order.
            return timestamp == that.timestamp
                    && num.equals(that.num)
                    && marks.equals(that.marks)
                    && isFirstSub == that.isFirstSub;
        }

        @Override
        public int hashCode() {
            return ((Long.hashCode(timestamp) * 31 + num.hashCode()) * 31 + marks.hashCode()) * 31 + (isFirstSub ? 1 : 0);
        }

        @NonNull
        @Override
        public String toString() {
            return "Marks(" +
                    "timestamp=" + timestamp +
                    ", num=" + num +
                    ", marks=" + marks +
                    ", isFirstSub=" + isFirstSub +
                    ")";
        }
    }

    /**
     * Only row type that can be written to a Parcel. The file list is written element by element
     * through FileViewModel's own parcel code.
     */
    public static final class Homework extends DiaryViewType implements Parcelable {
        public final long timestamp;
        public final String num;
        public final String text;
        public final List<FileViewModel> files;
        public final boolean isFirstSub;

        public Homework(long timestamp, @NonNull String num, @NonNull String text, @NonNull List<FileViewModel> filesAndResources, boolean isFirstSub) {
            super();
            this.timestamp = timestamp;
            this.num = num;
            this.text = text;
            this.files = filesAndResources;
            this.isFirstSub = isFirstSub;
        }

        @NonNull
        public List<FileViewModel> getFiles() {
            return files;
        }

        @NonNull
        public String getText() {
            return text;
        }

        @NonNull
        @Override
        public String key() {
            // The key includes the joined file names and isFirstSub. Adding or removing a file, or
            // changing isFirstSub, changes the key even when timestamp and num stay the same.
            return timestamp + num + Homework.class.getSimpleName() + FileNames.joinFileNames(files) + isFirstSub;
        }

        @Override
        public boolean isSameItem(@NonNull DiaryViewType to) {
            // Requires equal text, equal joined file-name strings and the same isFirstSub.
            // timestamp and num are not compared.
            return to instanceof Homework
                    && text.equals(((Homework) to).text)
                    && FileNames.joinFileNames(files).equals(FileNames.joinFileNames(((Homework) to).files))
                    && isFirstSub == ((Homework) to).isFirstSub;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Homework)) {
                return false;
            }
            Homework that = (Homework) o;
            // Compares the file lists with List.equals, so FileViewModel's own equals decides
            // whether two files match.
            return timestamp == that.timestamp
                    && num.equals(that.num)
                    && text.equals(that.text)
                    && files.equals(that.files)
                    && isFirstSub == that.isFirstSub;
        }

        @Override
        public int hashCode() {
            return (((Long.hashCode(timestamp) * 31 + num.hashCode()) * 31 + text.hashCode()) * 31 + files.hashCode()) * 31
                    + (isFirstSub ? 1 : 0);
        }

        @NonNull
        @Override
        public String toString() {
            return "Homework(" +
                    "timestamp=" + timestamp +
                    ", num=" + num +
                    ", text=" + text +
                    ", filesAndResources=" + files +
                    ", isFirstSub=" + isFirstSub +
                    ")";
        }

        @Override
        public int describeContents() {
            // Returns 0 to report no special contents, such as file descriptors, in the flattened
            // data.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeLong(this.timestamp);
            out.writeString(this.num);
            out.writeString(this.text);
            // The count goes first so the reader knows how many FileViewModel records follow. With
            // no files, only 0 is written and the loop adds nothing.
            out.writeInt(this.files.size());
            for (FileViewModel file : this.files) {
                file.writeToParcel(out, flags);
            }
            // The boolean is stored as an int, 1 or 0.
            out.writeInt(this.isFirstSub ? 1 : 0);
        }

        /**
         * Reverses writeToParcel field by field. Reading out of order would shift every later
         * value.
         */
        public static final class HomeworkCreator implements Parcelable.Creator<Homework> {
            @Override
            public Homework createFromParcel(Parcel source) {
                // Each value is read in the order writeToParcel wrote it, so the order of these
                // statements matters.
                long timestamp = source.readLong();
                String num = source.readString();
                String text = source.readString();
                int filesAndResourcesSize = source.readInt();
                // The list is presized to the stored count. For example, a count of 2 makes the
                // loop read exactly two FileViewModel records.
                List<FileViewModel> filesAndResources = new ArrayList<>(filesAndResourcesSize);
                for (int i = 0; i != filesAndResourcesSize; i++) {
                    filesAndResources.add(FileViewModel.CREATOR.createFromParcel(source));
                }
                // Any nonzero int reads back as true, which matches the 1 written for true.
                boolean isFirstSub = source.readInt() != 0;
                return new Homework(timestamp, num, text, filesAndResources, isFirstSub);
            }

            @Override
            public Homework[] newArray(int size) {
                return new Homework[size];
            }
        }

        /**
         * Android's Parcelable mechanism locates the reader through this public static field named
         * CREATOR.
         */
        public static final Creator<Homework> CREATOR = new HomeworkCreator();
    }

    public static final class OnlineLesson extends DiaryViewType {
        public final long timestamp;
        public final String num;
        /**
         * The enum value is stored directly. key uses its name(), and equals compares it by
         * identity.
         */
        public final OnlineLessonStatus status;
        public final String link;

        public OnlineLesson(long timestamp, @NonNull String num,
                            @NonNull OnlineLessonStatus status, @NonNull String link) {
            super();
            this.timestamp = timestamp;
            this.num = num;
            this.status = status;
            this.link = link;
        }

        @NonNull
        public String getLink() {
            return link;
        }

        @NonNull
        public OnlineLessonStatus getStatus() {
            return status;
        }

        @NonNull
        @Override
        public String key() {
            // The enum's name() goes into the key, not its ordinal. For example, timestamp 1000,
            // num "5", a status named ACTIVE and link "x" give "10005ACTIVEx".
            return timestamp + num + status.name() + link;
        }

        @Override
        public boolean isSameItem(@NonNull DiaryViewType to) {
            // Only status and link are compared. timestamp and num are left out, as in the other
            // lesson-scoped rows.
            return to instanceof OnlineLesson
                    && status == ((OnlineLesson) to).status
                    && link.equals(((OnlineLesson) to).link);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnlineLesson)) {
                return false;
            }
            OnlineLesson that = (OnlineLesson) o;
            return timestamp == that.timestamp
                    && num.equals(that.num)
                    && status == that.status
                    && link.equals(that.link);
        }

        @Override
        public int hashCode() {
            // Enum hashCode is the object's identity hash, so this value is consistent within one
            // process but can differ between runs.
            return ((Long.hashCode(timestamp) * 31 + num.hashCode()) * 31 + status.hashCode()) * 31 + link.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "OnlineLesson(" +
                    "timestamp=" + timestamp +
                    ", num=" + num +
                    ", status=" + status +
                    ", link=" + link +
                    ")";
        }
    }
}
