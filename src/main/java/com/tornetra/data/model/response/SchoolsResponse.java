/*
 * Carries a schools reply: a boolean flag, an error text and a list of SchoolsNwModel entries
 * taken from the "options" key. Value-based equals, hashCode and toString cover all three fields.
 */
package com.tornetra.data.model.response;

import com.tornetra.data.model.schools.SchoolsNwModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolsResponse {
    @SerializedName("result")
    private final boolean result;
    @SerializedName("error")
    private final String error;
    @SerializedName("options")
    private final List<SchoolsNwModel> options;

    /**
     * The Intrinsics checks throw a NullPointerException naming the parameter when error or
     * options is null, so hashCode can call their hashCode without guards.
     */
    public SchoolsResponse(boolean result, String error, List<SchoolsNwModel> options) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(options, "options");
        this.result = result;
        this.error = error;
        this.options = options;
    }

    public final List getOptions() {
        return this.options;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SchoolsResponse)) {
            return false;
        }
        SchoolsResponse other = (SchoolsResponse) object;
        if (this.result != other.result) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, other.options)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The flag becomes 1 or 0, and the second branch leaves it unchanged. With result=true,
        // error "x" (hash 120) and an empty options list (List hash 1), the hash is
        // (1*31+120)*31+1 = 4682.
        int resultHash = this.result ? 1 : 0;
        if (resultHash != 0) {
            resultHash = 1;
        }
        return ((resultHash * 31 + this.error.hashCode()) * 31 + this.options.hashCode());
    }

    public String toString() {
        return "SchoolsResponse(result=" + this.result + ", error=" + this.error + ", options=" + this.options + ")";
    }
}
