/*
 * Represents one interaction record read from JSON: a "created_at" string, a "type" string and a
 * nested EntityNwModel under "entity". The timestamp is kept as raw text and is not parsed here.
 * All three fields may be null, and the no-argument constructor uses mask 7 to default each of
 * them to null. Equality and hashing follow the field order createdAt, type, entity, and delegate
 * to EntityNwModel for the last one.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InteractionNwModel {
    @SerializedName("created_at")
    private final String createdAt;
    @SerializedName("type")
    private final String type;
    @SerializedName("entity")
    private final EntityNwModel entity;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final EntityNwModel getEntity() {
        return this.entity;
    }

    public final String getType() {
        return this.type;
    }

    public InteractionNwModel() {
        this(null, null, null, 7, null);
    }

    public InteractionNwModel(String createdAt, String type, EntityNwModel entity) {
        this.createdAt = createdAt;
        this.type = type;
        this.entity = entity;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public InteractionNwModel(String createdAt, String type, EntityNwModel entity, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 1, 2 and 4 cover createdAt, type and entity, so with mask 5 only type keeps
        // its passed value.
        this((mask & 1) != 0 ? null : createdAt, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? null : entity);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InteractionNwModel)) {
            return false;
        }
        InteractionNwModel interactionNwModel = (InteractionNwModel) other;
        if (!Intrinsics.areEqual(this.createdAt, interactionNwModel.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, interactionNwModel.type)) {
            return false;
        }
        // The entity check runs last and uses EntityNwModel.equals, while areEqual treats two null
        // entities as equal.
        return Intrinsics.areEqual(this.entity, interactionNwModel.entity);
    }

    public int hashCode() {
        String createdAt = this.createdAt;
        // Null fields add 0. For example, createdAt, type and entity all null yield 0 overall.
        int createdAtHash = (createdAt == null ? 0 : createdAt.hashCode()) * 31;
        String type = this.type;
        int typeHash = (createdAtHash + (type == null ? 0 : type.hashCode())) * 31;
        EntityNwModel entityNwModel = this.entity;
        return typeHash + (entityNwModel != null ? entityNwModel.hashCode() : 0);
    }

    public String toString() {
        return "InteractionNwModel(createdAt=" + this.createdAt + ", type=" + this.type + ", entity=" + this.entity + ")";
    }
}
