/*
 * Wraps the JSON "messages" array as a list of MessageModel items. Its only constructor takes the
 * list, with no defaults constructor and no no-argument form.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageList {
    @SerializedName("messages")
    private final List<MessageModel> list;

    public final List getList() {
        return this.list;
    }

    public MessageList(List<MessageModel> list) {
        this.list = list;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageList)) {
            return false;
        }
        // Two lists are equal only when they hold equal MessageModel entries in the same order,
        // each compared by MessageModel.equals.
        return Intrinsics.areEqual(this.list, ((MessageList) other).list);
    }

    public int hashCode() {
        List<MessageModel> list = this.list;
        return list == null ? 0 : list.hashCode();
    }

    public String toString() {
        return "MessageList(list=" + this.list + ")";
    }
}
