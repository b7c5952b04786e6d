/*
 * Wraps a single ID string that may be null: two instances are equal exactly when both IDs are
 * null or the strings are equal, and the hash is the ID's hash, or 0 when it is null.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class MemberDbModel {
    
    public final String ID;
    
    public MemberDbModel(String ID) {
        this.ID = ID;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MemberDbModel)) {
            return false;
        } else {
            MemberDbModel other = (MemberDbModel)o;
            if (!Intrinsics.areEqual(this.ID, other.ID)) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    @Override
    public int hashCode() {
        String id = this.ID;
        return id != null ? id.hashCode() : 0;
    }
    
    @Override
    public String toString() {
        return "MemberDbModel(ID=" + this.ID + ")";
    }
}
