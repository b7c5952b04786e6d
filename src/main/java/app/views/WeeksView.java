/*
 * Declares a view that shows weeks, with WeeksInfo as the value it receives. WeeksInfo holds short
 * names, full names, a selected index and a current period. It offers copy, which checks both
 * lists for null, and copy$default, which uses a bit mask to keep the source's value for each
 * argument whose bit is set. equals, hashCode and toString all cover the same four fields.
 */
package app.views;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface WeeksView {
    void showWeeks(WeeksInfo info);

    final class WeeksInfo {
        public WeeksInfo(List shortNames, List names, int selectedIndex,
                         int currentPeriod) {
            // The lists are stored as passed, not copied, so later changes to the caller's lists
            // show through this object.
            this.shortNames = shortNames;
            this.names = names;
            this.selectedIndex = selectedIndex;
            this.currentPeriod = currentPeriod;
        }

        // When bit 8 of the mask is set, currentPeriod defaults to -1.
        /* synthetic */public WeeksInfo(List shortNames, List names, int selectedIndex, int currentPeriod, int mask,
                                DefaultConstructorMarker marker) {
            // Bits other than 8 are ignored here: with currentPeriod 3, mask 8 gives -1 and mask 0
            // keeps 3.
            this(shortNames, names, selectedIndex, (mask & 8) != 0 ? -1 : currentPeriod);
        }

        public final List getShortNames() {
            return this.shortNames;
        }

        public final List getNames() {
            return this.names;
        }

        public final int getSelectedIndex() {
            return this.selectedIndex;
        }

        public final int getCurrentPeriod() {
            return this.currentPeriod;
        }

        /**
         * Only the two lists are checked for null; the plain constructor checks nothing.
         */
        public final WeeksInfo copy(List shortNames, List names,
                                    int selectedIndex, int currentPeriod) {
            Intrinsics.checkNotNullParameter(shortNames, "shortNames");
            Intrinsics.checkNotNullParameter(names, "names");
            return new WeeksInfo(shortNames, names, selectedIndex, currentPeriod);
        }

        /* synthetic */public static WeeksInfo copy$default(WeeksInfo source, List shortNames, List names, int selectedIndex, int currentPeriod,
                                            int mask, Object marker) {
            // Each set bit keeps the source's field: mask 12 (4 + 8) keeps selectedIndex and
            // currentPeriod and takes the lists passed in, and marker is not read.
            if ((mask & 1) != 0) {
                shortNames = source.shortNames;
            }

            if ((mask & 2) != 0) {
                names = source.names;
            }

            if ((mask & 4) != 0) {
                selectedIndex = source.selectedIndex;
            }

            if ((mask & 8) != 0) {
                currentPeriod = source.currentPeriod;
            }

            // This goes through copy, so a list passed in without its bit set must not be null.
            return source.copy(shortNames, names, selectedIndex, currentPeriod);
        }

        public String toString() {
            return "WeeksInfo(shortNames=" + this.shortNames + ", names=" + this.names + ", " +
                    "selectedIndex=" + this.selectedIndex + ", currentPeriod=" + this.currentPeriod + ')';
        }

        public int hashCode() {
            // Both lists must be non-null or this throws NullPointerException.
            int result = this.shortNames.hashCode();
            result = result * 31 + this.names.hashCode();
            // The ints are added after the list hashes: with list parts giving h, selectedIndex 2
            // and currentPeriod -1, the result is (h * 31 + 2) * 31 - 1.
            result = result * 31 + this.selectedIndex;
            result = result * 31 + this.currentPeriod;
            return result;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof WeeksInfo)) {
                return false;
            } else {
                WeeksInfo info = (WeeksInfo) other;
                // The fields are checked in declaration order, and the first one that differs
                // returns false.
                if (!Intrinsics.areEqual(this.shortNames, info.shortNames)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.names, info.names)) {
                    return false;
                } else if (this.selectedIndex != info.selectedIndex) {
                    return false;
                } else {
                    return this.currentPeriod == info.currentPeriod;
                }
            }
        }

        public final List shortNames;

        public final List names;

        public final int selectedIndex;

        public final int currentPeriod;
    }
}
