/*
 * Enumerates four feed item kinds, with no behaviour attached here.
 */
package app.model;

public enum FeedItemType {
    MESSAGE,
    ANNOUNCEMENT,
    UPDATE,
    NAME_SECTION
}
