/*
 * Joins lists into comma-separated strings using Kotlin's joinToString, with no prefix or postfix
 * and each element turned into text by a singleton formatter. File entries are made of filename,
 * link and resource flag run together; mark entries are made of seven Mark fields run together.
 * Example: a file named a.pdf with link /x and isResource false gives a.pdf/xfalse, and two
 * entries are joined as "first, second".
 */
package app.files;

import java.util.List;

import com.tornetra.client.model.FileViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import marks.model.Mark;

public abstract class FileNames {
    public static final String joinFileNames(List<FileViewModel> list) {
        // A limit of -1 means no limit, so every element is included and the "..." marker never
        // appears; an empty list gives an empty string.
        return CollectionsKt.joinToString(list, ", ", "", "", -1, "...", FileNameFormatter.instance);
    }

    public static final String joinAttachmentTitles(List<Mark> list) {
        return CollectionsKt.joinToString(list, ", ", "", "", -1, "...", AttachmentFormatter.instance);
    }

    private static final class FileNameFormatter extends Lambda implements Function1 {
        public static final FileNameFormatter instance = new FileNameFormatter();
        FileNameFormatter() { super(1); }

        public final CharSequence format(FileViewModel it) {
            // The fields are joined with no separator, and Java string concatenation writes a null
            // field as "null".
            return it.getFilename() + it.getLink() + it.isResource();
        }

        public Object invoke(Object p1) { return format((FileViewModel) p1); }
    }

    private static final class AttachmentFormatter extends Lambda implements Function1 {
        public static final AttachmentFormatter instance;

        /**
         * Joins title, value, short date, comment, weight, mark type and lesson comment with
         * nothing between them.
         */
        public final CharSequence invoke(Mark it) {
            return it.getTitle() +
                    it.getValue() +
                    it.getDateShort() +
                    it.getComment() +
                    it.getWeightFloat() +
                    it.getMarkTypeString() +
                    it.getLessonComment();
        }

        private AttachmentFormatter() {
            super(1);
        }

        static {
            instance = new AttachmentFormatter();
        }

        /**
         * Bridge for the untyped Function1 call; any element that is not a Mark causes a
         * ClassCastException.
         */
        public Object invoke(Object p1) {
            return this.invoke((Mark) p1);
        }
    }
}
