/*
 * Pairs a Course with a raw list of payloads as an immutable value. Neither constructor argument
 * is checked, so both fields may be null. equals and hashCode cope with that by comparing through
 * Intrinsics.areEqual and counting a null as 0.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CoursePayloads {
    public final Course course;
    /**
     * Raw List, so element types are not checked. Equality and hashing use the list's own equals
     * and hashCode, which depend on element order.
     */
    public final List payloads;

    public CoursePayloads(Course course, List payloads) {
        this.course = course;
        this.payloads = payloads;
    }

    public final Course getCourse() {
        return this.course;
    }

    public final List getPayloads() {
        return this.payloads;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CoursePayloads)) {
            return false;
        } else {
            CoursePayloads coursePayloads = (CoursePayloads)other;
            if (!Intrinsics.areEqual(this.course, coursePayloads.course)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.payloads, coursePayloads.payloads);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: a null course and an empty list give 0 * 31 + 1 = 1, since an empty List hashes
        // to 1.
        int emptyHash = 0;
        int result;
        if (this.course == null) {
            result = 0;
        } else {
            result = this.course.hashCode();
        }

        int result1 = result * 31;
        List payloadList = this.payloads;
        result = emptyHash;
        if (payloadList != null) {
            result = payloadList.hashCode();
        }

        return result1 + result;
    }

    @Override
    public String toString() {
        return "FentaRioCoursePayloads(course=" + this.course + ", payloads=" + this.payloads + ")";
    }
}
