/*
 * Holds one unchangeable record made of an ID, a name, a url, a type and a list of actions,
 * available both as public final fields and through getters. Equality, hashing and the text form
 * are all computed over those five fields in declaration order, and any of them may be null.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CourseDetailsDocDbModel {
    
    public final Integer ID;
    
    public final String name;
    
    public final String url;
    
    public final String type;
    
    /**
     * Raw List, so equals and hashCode depend on the elements' own equals and hashCode. The
     * constructor stores the reference it is given without copying it, so changes made to that
     * list elsewhere show up here too.
     */
    public final List actions;
    
    public CourseDetailsDocDbModel(Integer ID, String name,
                                   String url, String type, List actions) {
        this.ID = ID;
        this.name = name;
        this.url = url;
        this.type = type;
        this.actions = actions;
    }
    
    public final List getActions() {
        return this.actions;
    }
    
    public final Integer getID() {
        return this.ID;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final String getType() {
        return this.type;
    }
    
    public final String getUrl() {
        return this.url;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CourseDetailsDocDbModel)) {
            return false;
        } else {
            CourseDetailsDocDbModel other = (CourseDetailsDocDbModel)o;
            // Intrinsics.areEqual is null-safe: two nulls match, and otherwise the left value's
            // equals decides. The chain returns false at the first field that differs.
            if (!Intrinsics.areEqual(this.ID, other.ID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, other.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actions, other.actions)) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31, where a null counts as 0. For ID 1 with
        // everything else null, the steps give 31, 961, 29791 and 923521, and adding 0 for actions
        // leaves 923521; int overflow on larger values wraps silently.
        Integer id = this.ID;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.url;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.type;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        List actions = this.actions;
        result += actions != null ? actions.hashCode() : 0;
        return result;
    }
    
    @Override
    public String toString() {
        return "CourseDetailsDocDbModel(ID=" + this.ID + ", name=" + this.name + ", url=" + this.url + ", type=" + this.type + ", actions=" + this.actions + ")";
    }
}
