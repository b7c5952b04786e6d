/*
 * Closed set of three location kinds, one of them Unknown, compared by identity like any enum.
 */
package app.model;

public enum LocationType {
    Indoors,
    Outdoors,
    Unknown
}
