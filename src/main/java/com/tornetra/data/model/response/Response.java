package com.tornetra.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every core server answer, {"response": {"state": ..., "error": ..., "result":
 * ...}}; T is the ApiResponse inside it.
 */
public final class Response<T> {
    /**
     * T is erased at run time, so Gson fills it only when given the full parameterized type.
     */
    @SerializedName("response")
    private final T response;

    public Response(T response) {
        this.response = response;
    }

    public final T getResponse() {
        return this.response;
    }

    public String toString() {
        return "Response(response=" + this.response + ")";
    }
}
