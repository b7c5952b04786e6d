/*
 * Immutable week record with a required start, end and periodName, plus an optional name, dateKey
 * and week number. The mask constructor defaults only the last two fields, and copy$default fills
 * unchanged fields from an existing instance. Both paths end in the checked constructor, so start,
 * end and periodName stay non-null whichever path builds the object.
 */
package app.model;

import java.util.Date;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WeekEntity {

	@Nullable
	public final String name;

	/**
	 * Nothing checks that start precedes end. Both dates are stored as given and compared through
	 * Date.equals, which compares millisecond values.
	 */
	@NotNull
	public final Date start;

	@NotNull
	public final Date end;

	@NotNull
	public final String periodName;

	@Nullable
	public final String dateKey;

	/**
	 * Boxed so it can be absent. null and 0 hash alike but are unequal.
	 */
	@Nullable
	public final Integer weekNumber;

	public WeekEntity(@Nullable String name, @NotNull Date start, @NotNull Date end, @NotNull String periodName, @Nullable String dateKey, @Nullable Integer weekNumber) {
		Intrinsics.checkNotNullParameter(start, "start");
		Intrinsics.checkNotNullParameter(end, "end");
		Intrinsics.checkNotNullParameter(periodName, "periodName");
		this.name = name;
		this.start = start;
		this.end = end;
		this.periodName = periodName;
		this.dateKey = dateKey;
		this.weekNumber = weekNumber;
	}

	// Each bit set in the mask keeps the current value of the matching field.
	public static /* synthetic */ WeekEntity copy$default(WeekEntity weekEntity, String str, Date date, Date date2, String str2, String str3, Integer num, int i, Object obj) {
		// Mask 62, which is 2+4+8+16+32, keeps start, end, periodName, dateKey and weekNumber and
		// takes only the new name. Passing null for the kept Dates is then harmless, because they
		// are replaced before copy checks them.
		if ((i & 1) != 0) {
			str = weekEntity.name;
		}
		if ((i & 2) != 0) {
			date = weekEntity.start;
		}
		Date date3 = date;
		if ((i & 4) != 0) {
			date2 = weekEntity.end;
		}
		Date date4 = date2;
		if ((i & 8) != 0) {
			str2 = weekEntity.periodName;
		}
		String str4 = str2;
		if ((i & 16) != 0) {
			str3 = weekEntity.dateKey;
		}
		String str5 = str3;
		if ((i & 32) != 0) {
			num = weekEntity.weekNumber;
		}
		// copy repeats the null checks, so a cleared bit paired with a null start, end or
		// periodName throws here.
		return weekEntity.copy(str, date3, date4, str4, str5, num);
	}

	@NotNull
	public final WeekEntity copy(@Nullable String name, @NotNull Date start, @NotNull Date end, @NotNull String periodName, @Nullable String dateKey, @Nullable Integer weekNumber) {
		Intrinsics.checkNotNullParameter(start, "start");
		Intrinsics.checkNotNullParameter(end, "end");
		Intrinsics.checkNotNullParameter(periodName, "periodName");
		return new WeekEntity(name, start, end, periodName, dateKey, weekNumber);
	}

	@Nullable
	public final String getDateKey() {
		return this.dateKey;
	}

	@NotNull
	public final Date getEnd() {
		return this.end;
	}

	@Nullable
	public final String getName() {
		return this.name;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof WeekEntity)) {
			return false;
		}
		WeekEntity weekEntity = (WeekEntity) other;
		if (!Intrinsics.areEqual(this.name, weekEntity.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.start, weekEntity.start)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.end, weekEntity.end)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.periodName, weekEntity.periodName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.dateKey, weekEntity.dateKey)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.weekNumber, weekEntity.weekNumber)) {
			return false;
		}
		return true;
	}

	@NotNull
	public final String getPeriodName() {
		return this.periodName;
	}

	@NotNull
	public final Date getStart() {
		return this.start;
	}

	@Override
	public int hashCode() {
		String str = this.name;
		// start, end and periodName hash without a null guard because the constructor rejects null
		// for them. name, dateKey and weekNumber contribute 0 when null.
		int iHashCode = (((((((((str == null ? 0 : str.hashCode()) * 31) + this.start.hashCode()) * 31) + this.end.hashCode()) * 31) + this.periodName.hashCode()) * 31) + (this.dateKey == null ? 0 : this.dateKey.hashCode())) * 31;
		Integer num = this.weekNumber;
		return iHashCode + (num != null ? num.hashCode() : 0);
	}

	@NotNull
	@Override
	public String toString() {
		return "WeekEntity(name=" + this.name + ", start=" + this.start + ", end=" + this.end + ", periodName=" + this.periodName + ", dateKey=" + this.dateKey + ", weekNumber=" + this.weekNumber + ")";
	}

	// Each bit set in the mask replaces the matching argument with its default.
	public /* synthetic */ WeekEntity(String str, Date date, Date date2, String str2, String str3, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
		// Bits 1 to 8 have no effect, so a null start, end or periodName passed here still reaches
		// the checks in the main constructor and throws.
		this(str, date, date2, str2, (i & 16) != 0 ? null : str3, (i & 32) != 0 ? null : num);
	}
}
