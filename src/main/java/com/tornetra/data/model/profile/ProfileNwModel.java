/*
 * Holds one user profile that Gson reads from JSON, with each field bound to a key by its
 * SerializedName annotation and a nested RelationsNwModel carrying groups, schools and students.
 * Every field is final and may be null, and the class has no setters, so an instance keeps the
 * values it was built with. equals, hashCode and toString all walk the same nineteen fields in the
 * full constructor's parameter order. A new field therefore has to be added to each of them, to
 * both constructors and to the null mask, or they fall out of step.
 */
package com.tornetra.data.model.profile;

import com.tornetra.data.model.profile.common.RelationsNwModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is a boxed or reference type, so an absent value is null rather than zero or false;
 * callers of getAge or getEmailConfirmed must check for null before unboxing.
 */
public final class ProfileNwModel {

    @SerializedName("age")
    private final Integer age;

    @SerializedName("city")
    private final String city;

    @SerializedName("email")
    private final String email;

    @SerializedName("email_confirmed")
    private final Boolean emailConfirmed;

    @SerializedName("firstname")
    private final String firstName;

    /**
     * The JSON key title fills fullName; there is no field named title, so changing this key
     * changes what getFullName returns.
     */
    @SerializedName("title")
    private final String fullName;

    @SerializedName("gender")
    private final String gender;

    /**
     * The JSON key name fills id, so getId returns whatever the response sends under name.
     */
    @SerializedName("name")
    private final String id;

    @SerializedName("lastname")
    private final String lastName;

    @SerializedName("messageSignature")
    private final String messageSignature;

    @SerializedName("middlename")
    private final String middleName;

    /**
     * Gson parses this nested object into RelationsNwModel using that class's own key mapping; the
     * field stays null when the response has no relations key.
     */
    @SerializedName("relations")
    private final RelationsNwModel relations;

    /**
     * Gson builds this from a JSON array of strings; an empty array gives an empty list, while a
     * missing key leaves null.
     */
    @SerializedName("roles")
    private final List<String> roles;

    @SerializedName("supportDescription")
    private final String supportDescription;

    @SerializedName("supportEmail")
    private final String supportEmail;

    @SerializedName("supportHelpdesk")
    private final String supportHelpdesk;

    @SerializedName("supportPhone")
    private final String supportPhone;

    @SerializedName("uploadFileUrl")
    private final String uploadFileUrl;

    @SerializedName("vendor")
    private final String vendor;

    /**
     * Gson can create an instance through this constructor before it sets the fields by
     * reflection. The mask 524287 is 2^19 − 1, which sets all nineteen bits, so the masking
     * constructor nulls every argument and the object starts fully empty.
     */
    public ProfileNwModel() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524287, null);
    }

    public final Integer getAge() {
        return this.age;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getEmail() {
        return this.email;
    }

    public final Boolean getEmailConfirmed() {
        return this.emailConfirmed;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMessageSignature() {
        return this.messageSignature;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final RelationsNwModel getRelations() {
        return this.relations;
    }

    public final List<String> getRoles() {
        return this.roles;
    }

    public final String getSupportDescription() {
        return this.supportDescription;
    }

    public final String getSupportEmail() {
        return this.supportEmail;
    }

    public final String getSupportHelpdesk() {
        return this.supportHelpdesk;
    }

    public final String getSupportPhone() {
        return this.supportPhone;
    }

    public final String getUploadFileUrl() {
        return this.uploadFileUrl;
    }

    public final String getVendor() {
        return this.vendor;
    }

    /**
     * The parameter order here, not the field declaration order, sets the mask bits and the order
     * used by equals, hashCode and toString: relations is bit 1, id is bit 2, and so on up to
     * supportDescription at bit 262144.
     */
    public ProfileNwModel(RelationsNwModel relations, String id, String uploadFileUrl, String fullName, String lastName, String firstName, String middleName, String gender, Integer age, String city, String email, Boolean emailConfirmed, String vendor, String messageSignature, List<String> roles, String supportPhone, String supportEmail, String supportHelpdesk, String supportDescription) {
        this.relations = relations;
        this.id = id;
        this.uploadFileUrl = uploadFileUrl;
        this.fullName = fullName;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.gender = gender;
        this.age = age;
        this.city = city;
        this.email = email;
        this.emailConfirmed = emailConfirmed;
        this.vendor = vendor;
        this.messageSignature = messageSignature;
        this.roles = roles;
        this.supportPhone = supportPhone;
        this.supportEmail = supportEmail;
        this.supportHelpdesk = supportHelpdesk;
        this.supportDescription = supportDescription;
    }

    // Each bit set in the mask replaces the matching argument with null.
    public ProfileNwModel(RelationsNwModel relationsNwModel, String id, String uploadFileUrl, String fullName, String lastName, String firstName, String middleName, String gender, Integer age, String city, String email, Boolean emailConfirmed, String vendor, String messageSignature, List list, String supportPhone, String supportEmail, String supportHelpdesk, String supportDescription, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 3 sets bits 1 and 2, so relations and id become null and uploadFileUrl and
        // the rest keep the values passed in. The marker argument is never read; it only separates
        // this signature from the full constructor.
        this((i & 1) != 0 ? null : relationsNwModel, (i & 2) != 0 ? null : id, (i & 4) != 0 ? null : uploadFileUrl, (i & 8) != 0 ? null : fullName, (i & 16) != 0 ? null : lastName, (i & 32) != 0 ? null : firstName, (i & 64) != 0 ? null : middleName, (i & 128) != 0 ? null : gender, (i & 256) != 0 ? null : age, (i & 512) != 0 ? null : city, (i & 1024) != 0 ? null : email, (i & 2048) != 0 ? null : emailConfirmed, (i & 4096) != 0 ? null : vendor, (i & 8192) != 0 ? null : messageSignature, (i & 16384) != 0 ? null : list, (i & 32768) != 0 ? null : supportPhone, (i & 65536) != 0 ? null : supportEmail, (i & 131072) != 0 ? null : supportHelpdesk, (i & 262144) != 0 ? null : supportDescription);
    }

    /**
     * Returns true only when the other object is a ProfileNwModel and all nineteen fields match;
     * instanceof is false for null, so equals(null) returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileNwModel)) {
            return false;
        }
        ProfileNwModel profileNwModel = (ProfileNwModel) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so a null field matches only a null field. The checks stop at the first field
        // that differs.
        if (!Intrinsics.areEqual(this.relations, profileNwModel.relations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, profileNwModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadFileUrl, profileNwModel.uploadFileUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, profileNwModel.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, profileNwModel.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, profileNwModel.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleName, profileNwModel.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, profileNwModel.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.age, profileNwModel.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, profileNwModel.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, profileNwModel.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailConfirmed, profileNwModel.emailConfirmed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendor, profileNwModel.vendor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageSignature, profileNwModel.messageSignature)) {
            return false;
        }
        // List equality depends on order, so the same roles in a different order make two profiles
        // unequal.
        if (!Intrinsics.areEqual(this.roles, profileNwModel.roles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportPhone, profileNwModel.supportPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportEmail, profileNwModel.supportEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportHelpdesk, profileNwModel.supportHelpdesk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportDescription, profileNwModel.supportDescription)) {
            return false;
        }
        return true;
    }

    /**
     * Builds a 31-multiplier hash over the same fields that equals compares, in the same order, so
     * equal profiles give equal hashes. Each running total has the next field's hash added and is
     * then multiplied by 31; a null field adds 0, and int overflow wraps without error.
     */
    @Override
    public int hashCode() {
        RelationsNwModel relations = this.relations;
        // Stays 0 when supportDescription is null, the same contribution as every other null
        // field.
        int supportDescriptionHash = 0;
        int relationsHash = (relations == null ? 0 : relations.hashCode()) * 31;
        String id = this.id;
        int idHash = (relationsHash + (id == null ? 0 : id.hashCode())) * 31;
        String uploadFileUrl = this.uploadFileUrl;
        int uploadFileUrlHash = (idHash + (uploadFileUrl == null ? 0 : uploadFileUrl.hashCode())) * 31;
        String fullName = this.fullName;
        int fullNameHash = (uploadFileUrlHash + (fullName == null ? 0 : fullName.hashCode())) * 31;
        String lastName = this.lastName;
        int lastNameHash = (fullNameHash + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String firstName = this.firstName;
        int firstNameHash = (lastNameHash + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String middleName = this.middleName;
        int middleNameHash = (firstNameHash + (middleName == null ? 0 : middleName.hashCode())) * 31;
        String gender = this.gender;
        int genderHash = (middleNameHash + (gender == null ? 0 : gender.hashCode())) * 31;
        Integer age = this.age;
        int ageHash = (genderHash + (age == null ? 0 : age.hashCode())) * 31;
        String city = this.city;
        int cityHash = (ageHash + (city == null ? 0 : city.hashCode())) * 31;
        String email = this.email;
        int emailHash = (cityHash + (email == null ? 0 : email.hashCode())) * 31;
        Boolean emailConfirmed = this.emailConfirmed;
        int emailConfirmedHash = (emailHash + (emailConfirmed == null ? 0 : emailConfirmed.hashCode())) * 31;
        String vendor = this.vendor;
        int vendorHash = (emailConfirmedHash + (vendor == null ? 0 : vendor.hashCode())) * 31;
        String messageSignature = this.messageSignature;
        int messageSignatureHash = (vendorHash + (messageSignature == null ? 0 : messageSignature.hashCode())) * 31;
        List<String> roles = this.roles;
        int rolesHash = (messageSignatureHash + (roles == null ? 0 : roles.hashCode())) * 31;
        String supportPhone = this.supportPhone;
        int supportPhoneHash = (rolesHash + (supportPhone == null ? 0 : supportPhone.hashCode())) * 31;
        String supportEmail = this.supportEmail;
        int supportEmailHash = (supportPhoneHash + (supportEmail == null ? 0 : supportEmail.hashCode())) * 31;
        String supportHelpdesk = this.supportHelpdesk;
        int supportHelpdeskHash = (supportEmailHash + (supportHelpdesk == null ? 0 : supportHelpdesk.hashCode())) * 31;
        String supportDescription = this.supportDescription;
        if (supportDescription != null) {
            supportDescriptionHash = supportDescription.hashCode();
        }
        // The last field is added without a final multiplication by 31. Example with only age = 5
        // set: 5 is multiplied by 31 once at the age step and once at each of the nine later steps
        // through supportHelpdesk, giving 5 × 31^10 in wrapped int arithmetic.
        return supportHelpdeskHash + supportDescriptionHash;
    }

    /**
     * Prints every field in constructor order. A null value appears as the text null, and
     * relations and roles are rendered by their own toString.
     */
    @Override
    public String toString() {
        RelationsNwModel relations = this.relations;
        String id = this.id;
        String uploadFileUrl = this.uploadFileUrl;
        String fullName = this.fullName;
        String lastName = this.lastName;
        String firstName = this.firstName;
        String middleName = this.middleName;
        String gender = this.gender;
        Integer age = this.age;
        String city = this.city;
        String email = this.email;
        Boolean emailConfirmed = this.emailConfirmed;
        String vendor = this.vendor;
        String messageSignature = this.messageSignature;
        List<String> roles = this.roles;
        String supportPhone = this.supportPhone;
        String supportEmail = this.supportEmail;
        String supportHelpdesk = this.supportHelpdesk;
        String supportDescription = this.supportDescription;
        return "ProfileNwModel(relations=" + relations + ", id=" + id + ", uploadFileUrl=" + uploadFileUrl + ", fullName=" + fullName + ", lastName=" + lastName + ", firstName=" + firstName + ", middleName=" + middleName + ", gender=" + gender + ", age=" + age + ", city=" + city + ", email=" + email + ", emailConfirmed=" + emailConfirmed + ", vendor=" + vendor + ", messageSignature=" + messageSignature + ", roles=" + roles + ", supportPhone=" + supportPhone + ", supportEmail=" + supportEmail + ", supportHelpdesk=" + supportHelpdesk + ", supportDescription=" + supportDescription + ")";
    }
}
