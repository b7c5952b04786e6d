/*
 * Immutable profile record of nineteen fields, most of them optional strings, plus a required role
 * list and a required nested SupportInfo. Instances come from the full constructor, from the mask
 * constructor that fills defaults, or from copy and copy$default, which return a new object with
 * selected fields replaced. equals, hashCode and toString each walk all nineteen fields in
 * declaration order. SupportInfo repeats the same pattern for its four nullable strings.
 */
package app.model;

import java.util.List;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileEntity {

	@Nullable
	public final String id;

	@Nullable
	public final String fullName;

	@Nullable
	public final String lastName;

	@Nullable
	public final String firstName;

	@Nullable
	public final String middleName;

	@Nullable
	public final String uploadFileUrl;

	@Nullable
	public final String gender;

	/**
	 * Boxed so an unknown age can be null. Equality uses Integer.equals rather than identity.
	 */
	@Nullable
	public final Integer age;

	@Nullable
	public final String city;

	@Nullable
	public final String email;

	/**
	 * The only primitive field. The mask constructor defaults it to false, and hashCode folds it
	 * in as 1 or 0.
	 */
	public final boolean emailConfirmed;

	@Nullable
	public final String vendor;

	@Nullable
	public final ExtraMenuItems extraItemsMenu;

	@Nullable
	public final String messageSignature;

	@Nullable
	public final String schoolName;

	@Nullable
	public final String group;

	@Nullable
	public final String teacherName;

	/**
	 * Must not be null, and the mask constructor substitutes an empty list. Order and duplicates
	 * count in equality because List.equals compares position by position.
	 */
	@NotNull
	public final List<Role> roles;

	/**
	 * Must not be null. The mask constructor fills it with a SupportInfo whose four fields are all
	 * null.
	 */
	@NotNull
	public final SupportInfo supportInfo;

	/**
	 * Seven constants in fixed order, with ordinals running from 0 for Parent to 6 for Unknown.
	 * Inserting a constant before Unknown therefore shifts its ordinal.
	 */
	public enum Role {
		Parent,
		Teacher,
		Student,
		MemberPta,
		Assocheader,
		Psychologist,
		Unknown;

		Role() {}

		/**
		 * Builds a fresh array on each call with the constants in declaration order, so callers
		 * may modify the result without affecting the enum.
		 */
		public static final Role[] $values() {
			return new Role[] {Parent, Teacher, Student, MemberPta, Assocheader, Psychologist, Unknown};
		}
	}

	/**
	 * Nested immutable holder of four optional strings with its own field-wise equality and hash.
	 * No argument is checked, so an instance with all nulls is valid, and that is what the outer
	 * default supplies.
	 */
	public static final class SupportInfo {

		@Nullable
		public final String email;

		@Nullable
		public final String phone;

		@Nullable
		public final String helpdesk;

		@Nullable
		public final String description;

		public SupportInfo(@Nullable String email, @Nullable String phone, @Nullable String helpdesk, @Nullable String description) {
			this.email = email;
			this.phone = phone;
			this.helpdesk = helpdesk;
			this.description = description;
		}

		@Nullable
		public final String getDescription() {
			return this.description;
		}

		@Nullable
		public final String getEmail() {
			return this.email;
		}

		@Nullable
		public final String getHelpdesk() {
			return this.helpdesk;
		}

		@Nullable
		public final String getPhone() {
			return this.phone;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof SupportInfo)) {
				return false;
			}
			SupportInfo supportInfo = (SupportInfo) other;
			if (!Intrinsics.areEqual(this.email, supportInfo.email)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.phone, supportInfo.phone)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.helpdesk, supportInfo.helpdesk)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.description, supportInfo.description)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			String str = this.email;
			// The first field starts the chain without a prior multiply, and a null contributes 0.
			// An all-null SupportInfo therefore hashes to 0 through every step.
			int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
			String str2 = this.phone;
			int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
			String str3 = this.helpdesk;
			int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
			String str4 = this.description;
			return iHashCode3 + (str4 != null ? str4.hashCode() : 0);
		}

		@NotNull
		@Override
		public String toString() {
			return "SupportInfo(email=" + this.email + ", phone=" + this.phone + ", helpdesk=" + this.helpdesk + ", description=" + this.description + ")";
		}

		// Each bit set in the mask replaces the matching argument with null.
		public /* synthetic */ SupportInfo(String str, String str2, String str3, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
			// Called with mask 15, which is 1+2+4+8, every argument is dropped and the result is
			// an all-null SupportInfo, as the outer mask constructor does.
			this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4);
		}
	}

	/**
	 * Throws if roles or supportInfo is null. Every other field is stored as given, including a
	 * null age or empty strings, and nothing is copied.
	 */
	public ProfileEntity(@Nullable String id, @Nullable String fullName, @Nullable String lastName, @Nullable String firstName, @Nullable String middleName, @Nullable String uploadFileUrl, @Nullable String gender, @Nullable Integer age, @Nullable String city, @Nullable String email, boolean emailConfirmed, @Nullable String vendor, @Nullable ExtraMenuItems extraItemsMenu, @Nullable String messageSignature, @Nullable String schoolName, @Nullable String group, @Nullable String teacherName, @NotNull List<Role> roles, @NotNull SupportInfo supportInfo) {
		Intrinsics.checkNotNullParameter(roles, "roles");
		Intrinsics.checkNotNullParameter(supportInfo, "supportInfo");
		this.id = id;
		this.fullName = fullName;
		this.lastName = lastName;
		this.firstName = firstName;
		this.middleName = middleName;
		this.uploadFileUrl = uploadFileUrl;
		this.gender = gender;
		this.age = age;
		this.city = city;
		this.email = email;
		this.emailConfirmed = emailConfirmed;
		this.vendor = vendor;
		this.extraItemsMenu = extraItemsMenu;
		this.messageSignature = messageSignature;
		this.schoolName = schoolName;
		this.group = group;
		this.teacherName = teacherName;
		this.roles = roles;
		this.supportInfo = supportInfo;
	}

	// Each bit set in the mask keeps the current value of the matching field.
	public static /* synthetic */ ProfileEntity copy$default(ProfileEntity profileEntity, String str, String str2, String str3, String str4, String str5, String str6, String str7, Integer num, String str8, String str9, boolean z, String str10, ExtraMenuItems extraMenuItems, String str11, String str12, String str13, String str14, List list, SupportInfo supportInfo, int i, Object obj) {
		// Each bit position matches one parameter in declaration order, from 1 for id up to 262144
		// for supportInfo. With a mask of 262143, which is every bit below 262144, all fields are
		// kept except supportInfo, which takes the passed value. The result then goes through the
		// null checks in copy and the constructor, so a cleared bit paired with a null roles or
		// supportInfo argument throws.
		return profileEntity.copy((i & 1) != 0 ? profileEntity.id : str, (i & 2) != 0 ? profileEntity.fullName : str2, (i & 4) != 0 ? profileEntity.lastName : str3, (i & 8) != 0 ? profileEntity.firstName : str4, (i & 16) != 0 ? profileEntity.middleName : str5, (i & 32) != 0 ? profileEntity.uploadFileUrl : str6, (i & 64) != 0 ? profileEntity.gender : str7, (i & 128) != 0 ? profileEntity.age : num, (i & 256) != 0 ? profileEntity.city : str8, (i & 512) != 0 ? profileEntity.email : str9, (i & 1024) != 0 ? profileEntity.emailConfirmed : z, (i & 2048) != 0 ? profileEntity.vendor : str10, (i & 4096) != 0 ? profileEntity.extraItemsMenu : extraMenuItems, (i & 8192) != 0 ? profileEntity.messageSignature : str11, (i & 16384) != 0 ? profileEntity.schoolName : str12, (i & 32768) != 0 ? profileEntity.group : str13, (i & 65536) != 0 ? profileEntity.teacherName : str14, (i & 131072) != 0 ? profileEntity.roles : list, (i & 262144) != 0 ? profileEntity.supportInfo : supportInfo);
	}

	/**
	 * Builds a new instance rather than changing this one. roles and supportInfo are checked here
	 * and again in the constructor, and the other references are shared with the caller's
	 * arguments.
	 */
	@NotNull
	public final ProfileEntity copy(@Nullable String id, @Nullable String fullName, @Nullable String lastName, @Nullable String firstName, @Nullable String middleName, @Nullable String uploadFileUrl, @Nullable String gender, @Nullable Integer age, @Nullable String city, @Nullable String email, boolean emailConfirmed, @Nullable String vendor, @Nullable ExtraMenuItems extraItemsMenu, @Nullable String messageSignature, @Nullable String schoolName, @Nullable String group, @Nullable String teacherName, @NotNull List<Role> roles, @NotNull SupportInfo supportInfo) {
		Intrinsics.checkNotNullParameter(roles, "roles");
		Intrinsics.checkNotNullParameter(supportInfo, "supportInfo");
		return new ProfileEntity(id, fullName, lastName, firstName, middleName, uploadFileUrl, gender, age, city, email, emailConfirmed, vendor, extraItemsMenu, messageSignature, schoolName, group, teacherName, roles, supportInfo);
	}

	@Nullable
	public final ExtraMenuItems getExtraItemsMenu() {
		return this.extraItemsMenu;
	}

	@Nullable
	public final String getFullName() {
		return this.fullName;
	}

	@Nullable
	public final String getGender() {
		return this.gender;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ProfileEntity)) {
			return false;
		}
		// Fields are compared in declaration order, and the first mismatch returns false. id is
		// only one of nineteen fields, so two profiles with the same id but different names are
		// unequal.
		ProfileEntity profileEntity = (ProfileEntity) other;
		if (!Intrinsics.areEqual(this.id, profileEntity.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.fullName, profileEntity.fullName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.lastName, profileEntity.lastName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.firstName, profileEntity.firstName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.middleName, profileEntity.middleName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.uploadFileUrl, profileEntity.uploadFileUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.gender, profileEntity.gender)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.age, profileEntity.age)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.city, profileEntity.city)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.email, profileEntity.email)) {
			return false;
		}
		// emailConfirmed is compared as a primitive between email and vendor, keeping the same
		// field order that hashCode and toString use.
		if (this.emailConfirmed != profileEntity.emailConfirmed) {
			return false;
		}
		if (!Intrinsics.areEqual(this.vendor, profileEntity.vendor)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.extraItemsMenu, profileEntity.extraItemsMenu)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.messageSignature, profileEntity.messageSignature)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.schoolName, profileEntity.schoolName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.group, profileEntity.group)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.teacherName, profileEntity.teacherName)) {
			return false;
		}
		// roles equality is order-sensitive, so the same roles listed in a different order make
		// two profiles unequal.
		if (!Intrinsics.areEqual(this.roles, profileEntity.roles)) {
			return false;
		}
		// Delegates to SupportInfo.equals, which compares its four strings by value rather than by
		// identity.
		if (!Intrinsics.areEqual(this.supportInfo, profileEntity.supportInfo)) {
			return false;
		}
		return true;
	}

	@Nullable
	public final String getId() {
		return this.id;
	}

	@Nullable
	public final String getMessageSignature() {
		return this.messageSignature;
	}

	@NotNull
	public final List<Role> getRoles() {
		// Returns the stored list itself, not a copy.
		return this.roles;
	}

	@Override
	public int hashCode() {
		String str = this.id;
		// Folds fields as h = h*31 + next, counting nulls as 0. Take a profile whose fields are
		// all null or false, with an empty roles list and an all-null SupportInfo. Every step adds
		// 0 except roles, whose empty-list hash is 1, giving 1*31 + 0 = 31.
		int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
		String str2 = this.fullName;
		int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
		String str3 = this.lastName;
		int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
		String str4 = this.firstName;
		int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
		String str5 = this.middleName;
		int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
		String str6 = this.uploadFileUrl;
		int iHashCode6 = (iHashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
		String str7 = this.gender;
		int iHashCode7 = (iHashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
		Integer num = this.age;
		int iHashCode8 = (iHashCode7 + (num == null ? 0 : num.hashCode())) * 31;
		String str8 = this.city;
		int iHashCode9 = (iHashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
		String str9 = this.email;
		// The boolean enters here as 1 or 0 before the chain moves on to vendor.
		int iHashCode10 = (((iHashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31) + (this.emailConfirmed ? 1 : 0)) * 31;
		String str10 = this.vendor;
		int iHashCode11 = (iHashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
		ExtraMenuItems extraMenuItems = this.extraItemsMenu;
		int iHashCode12 = (iHashCode11 + (extraMenuItems == null ? 0 : extraMenuItems.hashCode())) * 31;
		String str11 = this.messageSignature;
		int iHashCode13 = (iHashCode12 + (str11 == null ? 0 : str11.hashCode())) * 31;
		String str12 = this.schoolName;
		int iHashCode14 = (iHashCode13 + (str12 == null ? 0 : str12.hashCode())) * 31;
		String str13 = this.group;
		int iHashCode15 = (iHashCode14 + (str13 == null ? 0 : str13.hashCode())) * 31;
		String str14 = this.teacherName;
		// roles and supportInfo are non-null by construction, so they hash without a guard and
		// close the chain.
		return ((((iHashCode15 + (str14 != null ? str14.hashCode() : 0)) * 31) + this.roles.hashCode()) * 31) + this.supportInfo.hashCode();
	}

	@NotNull
	public final SupportInfo getSupportInfo() {
		return this.supportInfo;
	}

	@Nullable
	public final String getUploadFileUrl() {
		return this.uploadFileUrl;
	}

	@NotNull
	@Override
	public String toString() {
		// Prints every field in declaration order, including email, and prints the nested
		// SupportInfo through its own toString.
		return "ProfileEntity(id=" + this.id + ", fullName=" + this.fullName + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", middleName=" + this.middleName + ", uploadFileUrl=" + this.uploadFileUrl + ", gender=" + this.gender + ", age=" + this.age + ", city=" + this.city + ", email=" + this.email + ", emailConfirmed=" + this.emailConfirmed + ", vendor=" + this.vendor + ", extraItemsMenu=" + this.extraItemsMenu + ", messageSignature=" + this.messageSignature + ", schoolName=" + this.schoolName + ", group=" + this.group + ", teacherName=" + this.teacherName + ", roles=" + this.roles + ", supportInfo=" + this.supportInfo + ")";
	}

	// Each bit set in the mask replaces the matching argument with its default.
	public /* synthetic */ ProfileEntity(String str, String str2, String str3, String str4, String str5, String str6, String str7, Integer num, String str8, String str9, boolean z, String str10, ExtraMenuItems extraMenuItems, String str11, String str12, String str13, String str14, List list, SupportInfo supportInfo, int i, DefaultConstructorMarker defaultConstructorMarker) {
		// Bits 1 to 512 and bit 2048 are ignored, so id through email and vendor always come from
		// the arguments. Bit 1024 gives false; bits 4096 to 65536 give null; bit 131072 takes the
		// list from CollectionsKt.emptyList(); bit 262144 builds a SupportInfo with all fields null.
		this(str, str2, str3, str4, str5, str6, str7, num, str8, str9, (i & 1024) != 0 ? false : z, str10, (i & 4096) != 0 ? null : extraMenuItems, (i & 8192) != 0 ? null : str11, (i & 16384) != 0 ? null : str12, (32768 & i) != 0 ? null : str13, (65536 & i) != 0 ? null : str14, (131072 & i) != 0 ? CollectionsKt.emptyList() : list, (i & 262144) != 0 ? new SupportInfo(null, null, null, null, 15, null) : supportInfo);
	}
}
