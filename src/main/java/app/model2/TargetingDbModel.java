/*
 * Holds the targeting row as an immutable record: every field is final, set once by the
 * constructor, and each getter returns its field unchanged. The strings are stored as given, still
 * joined, and nothing here splits them.
 */
package app.model2;

/**
 * The one row of the targeting table: the ad-targeting segment ids (puid1..puid7, puid13), each
 * list kept as one concatenated string.
 */
public final class TargetingDbModel {
    /**
     * Primitive long, so unlike the strings it is never null.
     */
    public final long id;
    public final String puid1Concated;
    public final String puid2Concated;
    public final String puid3Concated;
    public final String puid4Concated;
    public final String puid5Concated;
    public final String puid6Concated;
    public final String puid7Concated;
    /**
     * Segment ids jump from puid7 to puid13; there are no fields for 8 to 12.
     */
    public final String puid13Concated;

    /**
     * No null checks: any string may be null, and its getter returns that null as is.
     */
    public TargetingDbModel(long id, String puid1Concated, String puid2Concated, String puid3Concated, String puid4Concated, String puid5Concated, String puid6Concated, String puid7Concated, String puid13Concated) {
        this.id = id;
        this.puid1Concated = puid1Concated;
        this.puid2Concated = puid2Concated;
        this.puid3Concated = puid3Concated;
        this.puid4Concated = puid4Concated;
        this.puid5Concated = puid5Concated;
        this.puid6Concated = puid6Concated;
        this.puid7Concated = puid7Concated;
        this.puid13Concated = puid13Concated;
    }

    public final long getId() {
        return this.id;
    }

    public final String getPuid1Concated() {
        return this.puid1Concated;
    }

    public final String getPuid2Concated() {
        return this.puid2Concated;
    }

    public final String getPuid3Concated() {
        return this.puid3Concated;
    }

    public final String getPuid4Concated() {
        return this.puid4Concated;
    }

    public final String getPuid5Concated() {
        return this.puid5Concated;
    }

    public final String getPuid6Concated() {
        return this.puid6Concated;
    }

    public final String getPuid7Concated() {
        return this.puid7Concated;
    }

    public final String getPuid13Concated() {
        return this.puid13Concated;
    }
}
