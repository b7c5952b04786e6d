/*
 * Holds one school record as three nullable strings that Gson fills from the JSON keys domain,
 * name and region, and compares records by value. The three-argument constructor is the only one
 * that assigns fields; the no-argument and mask constructors both delegate to it, and equals,
 * hashCode and toString all read the same three fields.
 */
package com.tornetra.data.model.schools;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SchoolsNwModel {
    @SerializedName("domain")
    private final String domain;
    @SerializedName("name")
    private final String name;
    @SerializedName("region")
    private final String region;

    public final String getDomain() {
        return this.domain;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRegion() {
        return this.region;
    }

    public SchoolsNwModel() {
        // Mask 7 sets bits 1, 2 and 4, so every field starts null and the null arguments passed
        // here are ignored.
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    @Override
    public String toString() {
        return "SchoolsNwModel(domain=" + this.domain + ", name=" + this.name + ", region=" + this.region + ")";
    }

    @Override
    public int hashCode() {
        // Combines the three hashes as (domain * 31 + name) * 31 + region, with null counted as 0,
        // so a record whose fields are all null hashes to 0 and equal records hash alike.
        int result = (this.domain == null ? 0 : this.domain.hashCode()) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        return result + (this.region == null ? 0 : this.region.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SchoolsNwModel)) {
            return false;
        }
        SchoolsNwModel schoolsNwModel = (SchoolsNwModel) o;
        // Fields are compared null-safely in the order domain, name, region, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.domain, schoolsNwModel.domain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, schoolsNwModel.name)) {
            return false;
        }
        if (Intrinsics.areEqual(this.region, schoolsNwModel.region)) {
            return true;
        }
        return false;
    }

    public SchoolsNwModel(String domain, String name, String region) {
        this.domain = domain;
        this.name = name;
        this.region = region;
    }

    // Default-arguments constructor: each set bit in mask leaves the matching value null
    public SchoolsNwModel(String domain, String name, String region, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : domain, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : region);
    }
}
