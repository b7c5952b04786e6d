/*
 * Models the rows of the evaluation rules list as an abstract base with three final subclasses: a
 * title with text and description, a row holding a list of strings, and a data row with title,
 * text, points and a divider flag. Each subclass builds a key from its simple class name plus one
 * field, which the adapter's diff uses to match rows across updates. isSameItem supplies the
 * diff's content comparison, while equals, hashCode and toString cover every field except the key.
 */
package app.evaluation;

import java.util.List;
import java.util.Objects;

public abstract class EvaluationRuleItem {

    /**
     * The class-name prefix keeps different kinds apart: a TitleItem with text "Rules" gets key
     * "TitleItemRules", while a DataItem with rawID "Rules" gets "DataItemRules".
     */
    abstract public String getKey();

    /**
     * Each implementation returns false when the other item is a different subclass.
     */
    abstract public boolean isSameItem(EvaluationRuleItem to);

    public static final class TitleItem extends EvaluationRuleItem {

        public final String rawId;
        public final String text;
        public final String description;
        public final String key;

        public final String getDescription() {
            return this.description;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public String getKey() {
            return this.key;
        }

        @Override
        public boolean isSameItem(EvaluationRuleItem to) {
            // Compares only text and description; rawId plays no part here.
            return to instanceof EvaluationRuleItem.TitleItem
                    && Objects.equals(this.text, ((EvaluationRuleItem.TitleItem) to).text)
                    && Objects.equals(this.description, ((EvaluationRuleItem.TitleItem) to)
                    .description);
        }

        public TitleItem(String rawID, String text, String description) {
            this.rawId = rawID;
            this.text = text;
            this.description = description;
            // The key is derived from text rather than rawID, so two titles with equal text share
            // a key. When a title's text changes, the diff sees a removal and an insertion rather
            // than an update.
            this.key = EvaluationRuleItem.TitleItem.class.getSimpleName() + text;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if ( !(other instanceof EvaluationRuleItem.TitleItem) ) {
                return false;
            } else {
                EvaluationRuleItem.TitleItem that = (EvaluationRuleItem.TitleItem) other;
                // Unlike isSameItem, equality also requires matching rawId.
                if ( !Objects.equals(this.rawId, that.rawId) ) {
                    return false;
                } else if ( !Objects.equals(this.text, that.text) ) {
                    return false;
                } else {
                    return Objects.equals(this.description, that.description);
                }
            }
        }

        @Override
        public int hashCode() {
            // Dereferences every field directly, so all three must be non-null or a
            // NullPointerException is thrown.
            int rawIdHash = this.rawId.hashCode();
            int textHash = this.text.hashCode();
            return (rawIdHash * 31 + textHash) * 31 + this.description.hashCode();
        }

        @Override
        public String toString() {
            return "EvaluationRulesTitle(rawID=" + this.rawId + ", text=" + this.text + ", description=" + this.description + ")";
        }
    }

    public static final class ListItem extends EvaluationRuleItem {

        public final String rawId;
        public final List<String> info;
        public final String key;

        public final List<String> getInfo() {
            return this.info;
        }

        @Override
        public String getKey() {
            return this.key;
        }

        @Override
        public boolean isSameItem(EvaluationRuleItem to) {
            // Only rawId is compared; the info list is not consulted.
            return to instanceof EvaluationRuleItem.ListItem && Objects.equals(this.rawId, ((EvaluationRuleItem.ListItem) to)
                    .rawId);
        }

        public ListItem(String rawID, List<String> info) {
            this.rawId = rawID;
            this.info = info;
            // The key depends on rawID, so two ListItems with the same rawID are treated as one
            // row by the diff.
            this.key = EvaluationRuleItem.ListItem.class.getSimpleName() + rawID;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if ( !(other instanceof EvaluationRuleItem.ListItem) ) {
                return false;
            } else {
                EvaluationRuleItem.ListItem that = (EvaluationRuleItem.ListItem) other;
                if ( !Objects.equals(this.rawId, that.rawId) ) {
                    return false;
                } else {
                    // List equality compares elements in order, so the same strings in a different
                    // order are not equal.
                    return Objects.equals(this.info, that.info);
                }
            }
        }

        @Override
        public int hashCode() {
            // Requires non-null rawId and info.
            return this.rawId.hashCode() * 31 + this.info.hashCode();
        }

        @Override
        public String toString() {
            return "EvaluationRulesListItem(rawID=" + this.rawId + ", info=" + this.info + ")";
        }
    }

    public static final class DataItem extends EvaluationRuleItem {

        public final String rawId;
        public final String title;
        public final String text;
        public final String points;
        public final boolean showDivider;
        public final String key;

        public final String getTitle() {
            return this.title;
        }

        public final String getText() {
            return this.text;
        }

        public final String getPoints() {
            return this.points;
        }

        public final boolean isShowDivider() {
            return this.showDivider;
        }


        @Override
        public String getKey() {
            return this.key;
        }

        @Override
        public boolean isSameItem(EvaluationRuleItem to) {
            return to instanceof EvaluationRuleItem.DataItem
                    && Objects.equals(this.rawId, ((EvaluationRuleItem.DataItem) to).rawId);
        }

        public DataItem(String rawID, String title, String text, String points, boolean showDivider) {
            this.rawId = rawID;
            this.title = title;
            this.text = text;
            this.points = points;
            this.showDivider = showDivider;
            this.key = EvaluationRuleItem.DataItem.class.getSimpleName() + rawID;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if ( !(other instanceof EvaluationRuleItem.DataItem) ) {
                return false;
            } else {
                EvaluationRuleItem.DataItem that = (EvaluationRuleItem.DataItem) other;
                if ( !Objects.equals(this.rawId, that.rawId) ) {
                    return false;
                } else if ( !Objects.equals(this.title, that.title) ) {
                    return false;
                } else if ( !Objects.equals(this.text, that.text) ) {
                    return false;
                } else if ( !Objects.equals(this.points, that.points) ) {
                    return false;
                } else {
                    return this.showDivider == that.showDivider;
                }
            }
        }


        @Override
        public int hashCode() {
            // This folds the fields with multiplier 31 in declaration order. With a rawId hash of
            // 1, every other string hash 0 and showDivider false, the hash goes 961, then 29791,
            // then 923521, and adding 0 gives 923521. Int overflow wraps silently, and every
            // string field must be non-null.
            int hash = this.rawId.hashCode();
            int fieldHash = this.title.hashCode();
            hash = (hash * 31 + fieldHash) * 31;
            fieldHash = this.text.hashCode();
            hash = (hash + fieldHash) * 31;
            fieldHash = this.points.hashCode();
            hash = (hash + fieldHash) * 31;
            // The boolean adds 1 or 0 as the last term.
            int dividerHash = this.showDivider ? 1 : 0;

            return hash + dividerHash;
        }

        @Override
        public String toString() {
            return "EvaluationRulesDataItem(rawID=" + this.rawId + ", title=" + this.title + ", text=" + this.text + ", points=" + this.points + ", showDivider=" + this.showDivider + ")";
        }
    }

}
