/*
 * Holds one school as an immutable value: three non-null strings that are compared, hashed and
 * printed field by field, in the order domain, name, region.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A school from the directory search: its domain (the school id the log-in stores), name and
 * region. SchoolMapper never passes null for any of them.
 */
public final class SchoolModel {
    public final String domain;
    public final String name;
    public final String region;

    /**
     * Any null argument throws before a field is set, naming that parameter, so the getters never
     * return null.
     */
    public SchoolModel(String domain, String name, String region) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(region, "region");
        this.domain = domain;
        this.name = name;
        this.region = region;
    }

    public final String getDomain() {
        return this.domain;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRegion() {
        return this.region;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SchoolModel)) {
            return false;
        }
        SchoolModel o = (SchoolModel) other;
        // Strings are compared exactly, so the same school with a differently cased name is a
        // different value.
        return Intrinsics.areEqual(this.domain, o.domain) && Intrinsics.areEqual(this.name, o.name)
                && Intrinsics.areEqual(this.region, o.region);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix that wraps on int overflow; with domain "a", name "b" and
        // region "c" it gives (97*31+98)*31+99 = 96354.
        return (this.domain.hashCode() * 31 + this.name.hashCode()) * 31 + this.region.hashCode();
    }

    @Override
    public String toString() {
        return "SchoolModel(domain=" + this.domain + ", name=" + this.name + ", region=" + this.region + ")";
    }
}
