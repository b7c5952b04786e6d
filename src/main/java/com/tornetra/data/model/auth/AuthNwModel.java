/*
 * Carries a single token string read from the JSON key token, with value equality over that one
 * field.
 */
package com.tornetra.data.model.auth;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthNwModel {
    @SerializedName("token")
    private final String authToken;

    /**
     * No-argument form: mask 1 marks the only parameter as defaulted, so the token starts as null.
     */
    public AuthNwModel() {
        this(null, 1, null);
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    public AuthNwModel(String str) {
        this.authToken = str;
    }

    /**
     * Bit 1 of i chooses null over str; the marker is ignored.
     */
    public AuthNwModel(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthNwModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authToken, ((AuthNwModel) obj).authToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.authToken;
        // A null token hashes to 0, consistent with equals, where two null tokens compare equal.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AuthNwModel(authToken=" + this.authToken + ")";
    }
}
