/*
 * Holds a JSON reply read through Gson's @SerializedName keys "state", "error" and "result". Only
 * the generic result has a getter, and the constructor throws if state is null.
 */
package com.tornetra.data.model.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse<T> {
    @SerializedName("state")
    private final String state;
    @SerializedName("error")
    private final String error;
    @SerializedName("result")
    private final T result;

    public final T getResult() {
        return this.result;
    }

    public ApiResponse(String state, String error, T result) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.error = error;
        this.result = result;
    }
}
