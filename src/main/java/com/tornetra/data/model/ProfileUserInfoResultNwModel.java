/*
 * Wraps a single ProfileUserInfoNwModel under the JSON key profileUserInfo, so Gson can read a
 * response whose profile sits one level down. The no-argument constructor passes mask 1, which
 * nulls the one field, so it stays null when the key is absent from the JSON.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUserInfoResultNwModel {

    @SerializedName("profileUserInfo")
    private final ProfileUserInfoNwModel profileUserInfo;

    public ProfileUserInfoResultNwModel() {
        this(null, 1, null);
    }

    public ProfileUserInfoResultNwModel(ProfileUserInfoNwModel profileUserInfoNwModel) {
        this.profileUserInfo = profileUserInfoNwModel;
    }

    public ProfileUserInfoResultNwModel(ProfileUserInfoNwModel profileUserInfoNwModel, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : profileUserInfoNwModel);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two results are equal when their inner profiles are equal by the null-safe areEqual,
        // including the case where both are null.
        return (obj instanceof ProfileUserInfoResultNwModel) && Intrinsics.areEqual(this.profileUserInfo, ((ProfileUserInfoResultNwModel) obj).profileUserInfo);
    }

    public final ProfileUserInfoNwModel getProfileUserInfo() {
        return this.profileUserInfo;
    }

    @Override
    public int hashCode() {
        ProfileUserInfoNwModel profileUserInfoNwModel = this.profileUserInfo;
        // A null profile hashes to 0, matching equals, under which two null profiles are equal.
        if (profileUserInfoNwModel == null) {
            return 0;
        }
        return profileUserInfoNwModel.hashCode();
    }

    @Override
    public String toString() {
        return "ProfileUserInfoResultNwModel(profileUserInfo=" + this.profileUserInfo + ")";
    }
}
