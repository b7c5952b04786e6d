/*
 * Holds one unchangeable file record: an ID, fid, file name, payload ID, googleID, a nullable sync
 * flag and a link. The getters return the public final fields unchanged. equals, hashCode and
 * toString cover all seven fields in declaration order, and every field may be null.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class CourseDetailsFileDbModel {
    
    public final Integer ID;
    
    public final String fid;
    
    public final String fileName;
    
    public final String payloadID;
    
    public final String googleID;
    
    /**
     * Boxed Boolean, so it has three states: true, false and null. In equals null is not treated
     * as false, and in the hash null adds 0 while true and false add their own distinct values.
     */
    public final Boolean isSynced;
    
    public final String link;
    
    public CourseDetailsFileDbModel(Integer ID, String fid, String fileName, String payloadID, String googleID, Boolean isSynced, String link) {
        this.ID = ID;
        this.fid = fid;
        this.fileName = fileName;
        this.payloadID = payloadID;
        this.googleID = googleID;
        this.isSynced = isSynced;
        this.link = link;
    }
    
    public final String getFid() {
        return this.fid;
    }
    
    public final String getFileName() {
        return this.fileName;
    }
    
    public final String getGoogleID() {
        return this.googleID;
    }
    
    public final Integer getID() {
        return this.ID;
    }
    
    public final String getLink() {
        return this.link;
    }
    
    public final String getPayloadID() {
        return this.payloadID;
    }
    public final Boolean getIsSynced() {
        return this.isSynced;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CourseDetailsFileDbModel)) {
            return false;
        } else {
            CourseDetailsFileDbModel other = (CourseDetailsFileDbModel)o;
            // Each step compares one field with null-safe equality, so two records that have nulls
            // in the same places can still be equal. The first field that differs ends the check
            // with false.
            if (!Intrinsics.areEqual(this.ID, other.ID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fid, other.fid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fileName, other.fileName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.payloadID, other.payloadID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.googleID, other.googleID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isSynced, other.isSynced)) {
                return false;
            } else if (!Intrinsics.areEqual(this.link, other.link)) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    @Override
    public int hashCode() {
        // Folds every field with a multiplier of 31, where a null adds 0 and Boolean.hashCode
        // gives 1231 for true and 1237 for false. With ID 2 and every other field null, the result
        // is 2 times 31 to the sixth power, which is 1,775,007,362 and still fits in an int;
        // larger inputs wrap.
        Integer id = this.ID;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String text = this.fid;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.fileName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.payloadID;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.googleID;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Boolean synced = this.isSynced;
        result = (result + (synced != null ? synced.hashCode() : 0)) * 31;
        text = this.link;
        result += text != null ? text.hashCode() : 0;
        return result;
    }
    
    @Override
    public String toString() {
        return "CourseDetailsFileDbModel(ID=" + this.ID + ", fid=" + this.fid + ", fileName=" + this.fileName + ", payloadID=" + this.payloadID + ", googleID=" + this.googleID + ", isSynced=" + this.isSynced + ", link=" + this.link + ")";
    }
}
