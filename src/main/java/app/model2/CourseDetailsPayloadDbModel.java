/*
 * Holds one wide, unchangeable record of a course item for a student. It carries identifiers,
 * text, counters, flags, timestamps stored as strings, nested subject, member, work and rule
 * records, and lists of files, docs, commentaries and actions. Only id and studentID are required:
 * the constructor rejects null for those two and accepts null for every other reference. equals,
 * hashCode and toString cover every field in declaration order, and a nested record takes part
 * through its own equals and hashCode, so two payloads match only when the whole nested graph
 * matches.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CourseDetailsPayloadDbModel {
    
    /**
     * Required key. Because the constructor rejects null here, hashCode can call id.hashCode()
     * without a null guard.
     */
    public final String id;
    
    /**
     * Also required and null-checked at construction, so it too is hashed without a guard.
     */
    public final String studentID;
    
    public final String name;
    
    public final String type;
    
    public final Integer assignmentType;
    
    public final String description;
    
    public final Integer points;
    
    public final Integer attempts;
    
    public final Integer themeID;
    
    /**
     * Primitive int, so it can never be null. equals compares it with plain != and hashCode adds
     * its raw value instead of calling a boxed hashCode.
     */
    public final int courseID;
    
    /**
     * The Boolean flags in this record are boxed, so each one has three states: true, false and
     * null. A null flag is not equal to false.
     */
    public final Boolean isObligation;
    
    /**
     * Timestamps are kept as plain strings, so equals compares them character by character. Two
     * strings for the same instant written in different formats or time zones therefore make
     * payloads unequal.
     */
    public final String updatedAt;
    
    public final String publishedAt;
    
    public final String createdAt;
    
    public final Boolean isEvaluation;
    
    public final String scheduledTime;
    
    public final String status;
    
    public final Boolean isDeadlineOver;
    
    /**
     * The nested records are compared and hashed through their own equals and hashCode. The
     * payload's equality and hash stay consistent only as long as those classes keep equals and
     * hashCode in step with each other.
     */
    public final CourseDetailsSubjectDbModel subject;
    
    /**
     * MemberDbModel matches on its ID alone, so two members with equal IDs make this field compare
     * equal.
     */
    public final MemberDbModel member;
    
    public final WorkDbModel work;
    
    public final String fixedAt;
    
    public final Integer sortOrder;
    
    /**
     * Raw lists whose element types are not checked here. Equality follows the List contract, so
     * the same elements in a different order make two payloads unequal.
     */
    public final List files;
    
    public final List docs;
    
    public final String evaluationType;
    
    public final CriterialRuleDbModel criterialRule;
    
    public final String statusName;
    
    public final String assignedAt;
    
    public final String deadlineAt;
    
    public final String lastUpdatedAt;
    
    public final List commentaries;
    
    public final List actions;
    
    public final Boolean isDebt;
    
    /**
     * Takes every field by position in declaration order. Many neighbouring parameters share the
     * type String, Integer or Boolean, so swapping two of them still compiles; callers must match
     * the order exactly.
     */
    public CourseDetailsPayloadDbModel(String id, String studentID,
                                       String name, String type, Integer
                                               assignmentType,
                                       String description,
                                       Integer points, Integer
                                               attempts,
                                       Integer themeID,
                                       int courseID,
                                       Boolean isObligation,
                                       String updatedAt, String publishedAt, String createdAt,
                                       Boolean isEvaluation, String scheduledTime,
                                       String status, Boolean
                                               isDeadlineOver,
                                       CourseDetailsSubjectDbModel subject, MemberDbModel member,
                                       WorkDbModel work, String fixedAt, Integer sortOrder,
                                       List files,
                                       List docs,
                                       String evaluationType,
                                       CriterialRuleDbModel criterialRule,
                                       String statusName,
                                       String assignedAt,
                                       String deadlineAt,
                                       String lastUpdatedAt,
                                       List commentaries,
                                       List actions,
                                       Boolean isDebt) {
        // Both checks run before any field is assigned, so a null id or studentID ends
        // construction with an exception and no partly filled object is returned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(studentID, "studentID");
        this.id = id;
        this.studentID = studentID;
        this.name = name;
        this.type = type;
        this.assignmentType = assignmentType;
        this.description = description;
        this.points = points;
        this.attempts = attempts;
        this.themeID = themeID;
        this.courseID = courseID;
        this.isObligation = isObligation;
        this.updatedAt = updatedAt;
        this.publishedAt = publishedAt;
        this.createdAt = createdAt;
        this.isEvaluation = isEvaluation;
        this.scheduledTime = scheduledTime;
        this.status = status;
        this.isDeadlineOver = isDeadlineOver;
        this.subject = subject;
        this.member = member;
        this.work = work;
        this.fixedAt = fixedAt;
        this.sortOrder = sortOrder;
        // List references are stored as given, with no copy. If a caller keeps a list and changes
        // it, it also changes what this object reports, compares and hashes.
        this.files = files;
        this.docs = docs;
        this.evaluationType = evaluationType;
        this.criterialRule = criterialRule;
        this.statusName = statusName;
        this.assignedAt = assignedAt;
        this.deadlineAt = deadlineAt;
        this.lastUpdatedAt = lastUpdatedAt;
        this.commentaries = commentaries;
        this.actions = actions;
        this.isDebt = isDebt;
    }
    
    public final CriterialRuleDbModel getCriterialRule() {
        return this.criterialRule;
    }
    
    public final String getDeadlineAt() {
        return this.deadlineAt;
    }
    
    public final String getDescription() {
        return this.description;
    }
    
    public final List getDocs() {
        return this.docs;
    }
    
    public final String getEvaluationType() {
        return this.evaluationType;
    }
    
    public final List getFiles() {
        return this.files;
    }
    
    public final String getFixedAt() {
        return this.fixedAt;
    }
    
    public final String getId() {
        return this.id;
    }
    
    public final String getLastUpdatedAt() {
        return this.lastUpdatedAt;
    }
    
    public final MemberDbModel getMember() {
        return this.member;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final Integer getPoints() {
        return this.points;
    }
    
    public final String getPublishedAt() {
        return this.publishedAt;
    }
    
    public final String getScheduledTime() {
        return this.scheduledTime;
    }
    
    public final Integer getSortOrder() {
        return this.sortOrder;
    }
    
    public final String getStatus() {
        return this.status;
    }
    
    public final String getStatusName() {
        return this.statusName;
    }
    
    public final String getStudentID() {
        return this.studentID;
    }
    
    public final CourseDetailsSubjectDbModel getSubject() {
        return this.subject;
    }
    
    public final Integer getThemeID() {
        return this.themeID;
    }
    
    public final String getType() {
        return this.type;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CourseDetailsPayloadDbModel)) {
            return false;
        } else {
            CourseDetailsPayloadDbModel other = (CourseDetailsPayloadDbModel)o;
            // Fields are compared in declaration order with null-safe equality, and the chain
            // returns false at the first mismatch. The identifier fields come first, so payloads
            // that differ in id stop before any nested record or list is compared.
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.studentID, other.studentID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, other.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.assignmentType, other.assignmentType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.points, other.points)) {
                return false;
            } else if (!Intrinsics.areEqual(this.attempts, other.attempts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.themeID, other.themeID)) {
                return false;
            } else if (this.courseID != other.courseID) {
                return false;
            } else if (!Intrinsics.areEqual(this.isObligation, other.isObligation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.publishedAt, other.publishedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isEvaluation, other.isEvaluation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scheduledTime, other.scheduledTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, other.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isDeadlineOver, other.isDeadlineOver)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subject, other.subject)) {
                return false;
            } else if (!Intrinsics.areEqual(this.member, other.member)) {
                return false;
            } else if (!Intrinsics.areEqual(this.work, other.work)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fixedAt, other.fixedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sortOrder, other.sortOrder)) {
                return false;
            } else if (!Intrinsics.areEqual(this.files, other.files)) {
                return false;
            } else if (!Intrinsics.areEqual(this.docs, other.docs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.evaluationType, other.evaluationType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.criterialRule, other.criterialRule)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusName, other.statusName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.assignedAt, other.assignedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deadlineAt, other.deadlineAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastUpdatedAt, other.lastUpdatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commentaries, other.commentaries)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actions, other.actions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isDebt, other.isDebt)) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    public final int getCourseID() {
        return this.courseID;
    }
    
    public final String getCreatedAt() {
        return this.createdAt;
    }
    
    public final String getAssignedAt() {
        return this.assignedAt;
    }
    
    public final Boolean getIsDeadlineOver() {
        return this.isDeadlineOver;
    }
    
    public final Boolean getIsDebt() {
        return this.isDebt;
    }
    
    public final Boolean getIsEvaluation() {
        return this.isEvaluation;
    }
    
    public final Boolean getIsObligation() {
        return this.isObligation;
    }
    
    public final List getActions() {
        return this.actions;
    }
    
    public final Integer getAssignmentType() {
        return this.assignmentType;
    }
    
    public final List getCommentaries() {
        return this.commentaries;
    }
    
    public final Integer getAttempts() {
        return this.attempts;
    }
    
    public final String getUpdatedAt() {
        return this.updatedAt;
    }
    
    public final WorkDbModel getWork() {
        return this.work;
    }
    
    @Override
    public int hashCode() {
        // Seeds the fold with the two required fields. For an id whose hash is 1 and a studentID
        // whose hash is 2, this gives (1*31+2)*31 = 1023 before name is added.
        int result = (this.id.hashCode() * 31 + this.studentID.hashCode()) * 31;
        String text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.type;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Integer number = this.assignmentType;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.description;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        number = this.points;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.attempts;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.themeID;
        // Adds themeID, multiplies by 31, adds courseID as its raw int and multiplies by 31 again.
        // With a running result of 0, themeID null and courseID 5, this gives (0*31+5)*31 = 155.
        result = ((result + (number != null ? number.hashCode() : 0)) * 31 + this.courseID) * 31;
        Boolean flag = this.isObligation;
        // A Boolean hashes to 1231 for true and 1237 for false, and a null flag adds 0. Each of
        // the three states therefore adds a different amount.
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        text = this.updatedAt;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.publishedAt;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.createdAt;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        flag = this.isEvaluation;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        text = this.scheduledTime;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.status;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        flag = this.isDeadlineOver;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        CourseDetailsSubjectDbModel subject = this.subject;
        result = (result + (subject != null ? subject.hashCode() : 0)) * 31;
        MemberDbModel member = this.member;
        result = (result + (member != null ? member.hashCode() : 0)) * 31;
        WorkDbModel work = this.work;
        result = (result + (work != null ? work.hashCode() : 0)) * 31;
        text = this.fixedAt;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        number = this.sortOrder;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        // A list's hash is built from every element, so hashing a payload walks all of its files,
        // docs, commentaries and actions on every call.
        List list = this.files;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = this.docs;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        text = this.evaluationType;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        CriterialRuleDbModel criterialRule = this.criterialRule;
        result = (result + (criterialRule != null ? criterialRule.hashCode() : 0)) * 31;
        text = this.statusName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.assignedAt;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.deadlineAt;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.lastUpdatedAt;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        list = this.commentaries;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = this.actions;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        flag = this.isDebt;
        // The last field is added without a final multiply by 31, unlike every earlier field. Any
        // int overflow along the way wraps silently.
        result += flag != null ? flag.hashCode() : 0;
        return result;
    }
    
    @Override
    public String toString() {
        // Prints every field and calls toString on the nested records and lists, so the output for
        // a fully populated payload can be long.
        return "CourseDetailsPayloadDbModel(id=" + this.id + ", studentID=" + this.studentID + ", name=" + this.name + ", type=" + this.type + ", assignmentType=" + this.assignmentType + ", description=" + this.description + ", points=" + this.points + ", attempts=" + this.attempts + ", themeID=" + this.themeID + ", courseID=" + this.courseID + ", isObligation=" + this.isObligation + ", updatedAt=" + this.updatedAt + ", publishedAt=" + this.publishedAt + ", createdAt=" + this.createdAt + ", isEvaluation=" + this.isEvaluation + ", scheduledTime=" + this.scheduledTime + ", status=" + this.status + ", isDeadlineOver=" + this.isDeadlineOver + ", subject=" + this.subject + ", member=" + this.member + ", work=" + this.work + ", fixedAt=" + this.fixedAt + ", sortOrder=" + this.sortOrder + ", files=" + this.files + ", docs=" + this.docs + ", evaluationType=" + this.evaluationType + ", criterialRule=" + this.criterialRule + ", statusName=" + this.statusName + ", assignedAt=" + this.assignedAt + ", deadlineAt=" + this.deadlineAt + ", lastUpdatedAt=" + this.lastUpdatedAt + ", commentaries=" + this.commentaries + ", actions=" + this.actions + ", isDebt=" + this.isDebt + ")";
    }
}
