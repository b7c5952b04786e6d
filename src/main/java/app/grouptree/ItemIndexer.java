/*
 * Maps a flat adapter index to a place in a group, subgroup and user tree. It does this by
 * replaying the list from the first item up to that index and counting item types along the way.
 * The counts are returned as an immutable Position value.
 */
package app.grouptree;

import app.viewmodel.ReceiverType;
import app.viewmodel.ReceiverViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemIndexer {
    /**
     * Находит нужную позицию для элемента
     * @return индекс элемента
     */
    public final Position locate(final int index, final List<? extends ReceiverViewModel> itemsAdapter) {
        Intrinsics.checkNotNullParameter(itemsAdapter, "itemsAdapter");

        // All counters start at -1, so the first item of each kind raises its counter to 0. A
        // negative index skips the loop and yields all -1.
        int lvl1section = -1;
        int lvlposition = -1;
        int lvl2position = -1;
        int lvl2section = -1;

        if (index >= 0) {
            // The loop stops only when it reaches index, so an index at or beyond the list size
            // makes get throw IndexOutOfBoundsException.
            for (int innerIndex = 0; ; innerIndex++) {
                ReceiverViewModel item = itemsAdapter.get(innerIndex);
                // A GROUP row resets the three inner counters, so user and subgroup counts restart
                // inside each group.
                if (item.getType() == ReceiverType.GROUP) {
                    lvl1section++;
                    lvlposition = -1;
                    lvl2position = -1;
                    lvl2section = -1;
                }
                if (item.getType() == ReceiverType.USER) {
                    lvlposition++;
                }
                if (item.getType() == ReceiverType.SUBGROUP) {
                    lvl2section++;
                    lvl2position = -1;
                }
                // lvl2position counts only users after the first subgroup of the current group,
                // and it restarts at each subgroup. lvlposition is not reset by a subgroup, so it
                // counts every user in the group. Example: GROUP, USER, SUBGROUP, USER, USER with
                // index 4 gives lvl1section 0, lvlposition 2, lvl2section 0, lvl2position 1.
                if (item.getType() == ReceiverType.USER && lvl2section >= 0) {
                    lvl2position++;
                }

                if (innerIndex == index) {
                    break;
                }
            }
        }
        // Argument order follows the constructor: lvlposition fills lvl2Position and lvl2position
        // fills lvl3Position. The example above becomes Position(0, 2, 1, 0), with lvl3Position 1
        // and lvl2Section 0.
        return new Position(lvl1section, lvlposition, lvl2position, lvl2section);
    }


    /**
     * Модель положения для адаптера
     */
    public static final class Position {
        public final int lvl1Section;
        public final int lvl2Position;
        public final int lvl2Section;
        public final int lvl3Position;

        /**
         * The parameter order (lvl1Section, lvl2Position, lvl3Position, lvl2Section) differs from
         * the field order, so positional callers must follow this signature.
         */
        public Position(int lvl1Section, int lvl2Position, int lvl3Position, int lvl2Section) {
            this.lvl1Section = lvl1Section;
            this.lvl2Position = lvl2Position;
            this.lvl3Position = lvl3Position;
            this.lvl2Section = lvl2Section;
        }

        public final int getLvl1Section() {
            return this.lvl1Section;
        }

        public final int getLvl2Position() {
            return this.lvl2Position;
        }

        public final int getLvl2Section() {
            return this.lvl2Section;
        }

        public final int getLvl3Position() {
            return this.lvl3Position;
        }

        /**
         * Value equality: two positions are equal only when all four ints match.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Position)) {
                return false;
            } else {
                if (this.lvl1Section != ((Position) other).lvl1Section) {
                    return false;
                } else if (this.lvl2Position != ((Position) other).lvl2Position) {
                    return false;
                } else if (this.lvl3Position != ((Position) other).lvl3Position) {
                    return false;
                } else {
                    return this.lvl2Section == ((Position) other).lvl2Section;
                }
            }
        }

        public int hashCode() {
            return ((this.lvl1Section * 31 + this.lvl2Position) * 31 + this.lvl3Position) * 31 + this.lvl2Section;
        }

        public String toString() {
            return "Index(lvl1Section=" + this.lvl1Section + ", lvl2Position=" + this.lvl2Position + ", lvl3Position=" + this.lvl3Position + ", lvl2Section=" + this.lvl2Section + ")";
        }
    }
}
