/*
 * Immutable pairing of a numeric course subject id with a required name, compared and hashed on
 * both.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class CourseSubjectDbModel {
    public final int id;
    public final String name;

    public CourseSubjectDbModel(int id, String name) {
        // name must be non-null, which lets hashCode call name.hashCode() directly.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Example: id 2 and name "a" give 2 * 31 + 97 = 159.
        return (this.id * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        int id = this.id;
        String name = this.name;
        return "CourseSubjectDbModel(ID=" + id + ", name=" + name + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseSubjectDbModel)) {
            return false;
        }
        CourseSubjectDbModel courseSubjectDbModel = (CourseSubjectDbModel) obj;
        // id is a primitive, so it is compared with != before the name is checked.
        if (this.id != courseSubjectDbModel.id) {
            return false;
        }
        return Intrinsics.areEqual(this.name, courseSubjectDbModel.name);
    }
}
