package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The unread-only getmessages answer, read for its "total": the number of unread inbox messages
 * (null when the key is missing).
 */
public final class UnreadMessageCount {
    @SerializedName("total")
    private final Integer total;

    public UnreadMessageCount() {
        this(null);
    }

    public UnreadMessageCount(Integer total) {
        this.total = total;
    }

    /**
     * Null when "total" is missing. Do not unbox it without a check.
     */
    public final Integer getTotal() {
        return this.total;
    }
}
