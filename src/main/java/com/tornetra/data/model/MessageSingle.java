/*
 * Wraps a single MessageModel under the JSON "message" key and passes equality and hashing on to
 * that message. Like MessageList, it has only a one-argument constructor.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSingle {
    @SerializedName("message")
    private final MessageModel message;

    public final MessageModel getMessage() {
        return this.message;
    }

    public MessageSingle(MessageModel message) {
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageSingle)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((MessageSingle) other).message);
    }

    public int hashCode() {
        MessageModel messageModel = this.message;
        // A null message hashes to 0. Otherwise the result is the MessageModel hash, which covers
        // all thirteen of that model's fields.
        return messageModel == null ? 0 : messageModel.hashCode();
    }

    public String toString() {
        return "MessageSingle(message=" + this.message + ")";
    }
}
