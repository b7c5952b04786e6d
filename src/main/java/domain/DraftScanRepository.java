package domain;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The pages of a scan being put together: the photographed pages, the edit (rotation, corner
 * selection, effects) saved for each page path, and the path of the finished PDF.
 */
public interface DraftScanRepository {
    List<DraftScan> getEntries();

    void addEntry(DraftScan info);

    DraftScan findEntry(String path);

    void removeByPath(String path);

    /**
     * Edits are matched to pages by their path string. Renaming a page file loses the link to its
     * edit.
     */
    DraftScanEdit getInfo(String path);

    void putInfo(DraftScanEdit info);

    String getCurrentPath();

    void setCurrentPath(String path);

    void clear();

    /**
     * One photographed page: its image file, its label and when it was taken.
     */
    final class DraftScan {
        public final String path;
        public final String text;
        public final Date date;

        public DraftScan(String path, String text, Date date) {
            // All three fields are required, and a null throws at construction.
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(date, "date");
            this.path = path;
            this.text = text;
            this.date = date;
        }

        public final String getPath() {
            return this.path;
        }

        public final String getText() {
            return this.text;
        }

        public final Date getDate() {
            return this.date;
        }
    }

    /**
     * The edit of the page at path: rotation in degrees, the selected corners and the effects.
     */
    final class DraftScanEdit {
        public final String path;
        /**
         * Any float is accepted; no range is enforced on the rotation.
         */
        public final float rotation;
        /**
         * The selection and effects lists may be null. Only the path is checked.
         */
        public final List<DraftPoint> selection;
        public final List<DraftEditTool> effects;

        public DraftScanEdit(String path, float rotation, List<DraftPoint> selection, List<DraftEditTool> effects) {
            Intrinsics.checkNotNullParameter(path, "path");
            this.path = path;
            this.rotation = rotation;
            this.selection = selection;
            this.effects = effects;
        }

        public final String getPath() {
            return this.path;
        }

        public final float getRotation() {
            return this.rotation;
        }

        public final List<DraftPoint> getSelection() {
            return this.selection;
        }

        public final List<DraftEditTool> getEffects() {
            return this.effects;
        }

        /**
         * There is no range check, so x and y keep whatever scale the caller used.
         */
        public static final class DraftPoint {
            public final float x;
            public final float y;

            public DraftPoint(float x, float y) {
                this.x = x;
                this.y = y;
            }

            public final float getX() {
                return this.x;
            }

            public final float getY() {
                return this.y;
            }
        }
    }

    /**
     * An effect, stored by the simple class name of its EditElement, with its values.
     */
    final class DraftEditTool {
        /**
         * Renaming an EditElement class changes its simple name. Effects stored under the old name
         * then no longer match it.
         */
        public final String name;
        public final List<Float> value;

        public DraftEditTool(String name, List<Float> value) {
            Intrinsics.checkNotNullParameter(name, "name");
            // The value list may be empty, but it must not be null.
            Intrinsics.checkNotNullParameter(value, "value");
            this.name = name;
            this.value = value;
        }

        public final String getName() {
            return this.name;
        }

        public final List<Float> getValue() {
            return this.value;
        }
    }
}
