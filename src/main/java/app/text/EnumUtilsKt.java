/*
 * Maps an index to an AssignmentType constant in declaration order, the same lookup
 * parseAssignmentType performs.
 */
package app.text;

import app.model.Payload;

public abstract class EnumUtilsKt {
    public static final Payload.AssignmentType fromIndex(int i, Payload.AssignmentType defaultValue) {
        // With three constants, index 2 returns the last one and index 3 returns defaultValue.
        return i < Payload.AssignmentType.values().length ? Payload.AssignmentType.values()[i] : defaultValue;
    }

    // Default-argument variant: bit 0 of mask selects Unknown as the fallback.
    public static Payload.AssignmentType fromIndex$default(int i, Payload.AssignmentType defaultValue, int mask, Object marker) {
        return fromIndex(i, (mask & 1) != 0 ? Payload.AssignmentType.Unknown : defaultValue);
    }
}
