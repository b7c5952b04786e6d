/*
 * Immutable record of a named period for one user, with an optional display name, optional bounds
 * and a list of WeekEntity values. Equality and hashing cover all six fields, so two periods with
 * the same name but different userId stay distinct. Comparing weeks delegates to WeekEntity.equals
 * element by element.
 */
package app.model;

import java.util.Date;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodEntity {

	@NotNull
	public final String name;

	/**
	 * Has no getter, so callers read this public field directly.
	 */
	@NotNull
	public final String userId;

	@Nullable
	public final String fullName;

	@Nullable
	public final Date start;

	@Nullable
	public final Date end;

	@Nullable
	public final List<WeekEntity> weeks;

	/**
	 * Throws if name or userId is null. fullName, start, end and weeks may be null and are stored
	 * without copying and without any ordering check.
	 */
	public PeriodEntity(@NotNull String name, @NotNull String userId, @Nullable String fullName, @Nullable Date start, @Nullable Date end, @Nullable List<WeekEntity> weeks) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(userId, "userId");
		this.name = name;
		this.userId = userId;
		this.fullName = fullName;
		this.start = start;
		this.end = end;
		this.weeks = weeks;
	}

	@Nullable
	public final Date getEnd() {
		return this.end;
	}

	@Nullable
	public final String getFullName() {
		return this.fullName;
	}

	@NotNull
	public final String getName() {
		return this.name;
	}

	@Nullable
	public final Date getStart() {
		return this.start;
	}

	@Nullable
	public final List<WeekEntity> getWeeks() {
		return this.weeks;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PeriodEntity)) {
			return false;
		}
		PeriodEntity periodEntity = (PeriodEntity) other;
		if (!Intrinsics.areEqual(this.name, periodEntity.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.userId, periodEntity.userId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.fullName, periodEntity.fullName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.start, periodEntity.start)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.end, periodEntity.end)) {
			return false;
		}
		// An empty weeks list and a null one are not equal here, since areEqual matches null only
		// with null.
		if (!Intrinsics.areEqual(this.weeks, periodEntity.weeks)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// name and userId are never null after construction, so they hash without a null guard.
		// Each nullable field that follows contributes 0 when absent.
		int iHashCode = ((this.name.hashCode() * 31) + this.userId.hashCode()) * 31;
		String str = this.fullName;
		int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
		Date date = this.start;
		int iHashCode3 = (iHashCode2 + (date == null ? 0 : date.hashCode())) * 31;
		Date date2 = this.end;
		int iHashCode4 = (iHashCode3 + (date2 == null ? 0 : date2.hashCode())) * 31;
		List<WeekEntity> list = this.weeks;
		return iHashCode4 + (list != null ? list.hashCode() : 0);
	}

	@NotNull
	@Override
	public String toString() {
		return "PeriodEntity(name=" + this.name + ", userId=" + this.userId + ", fullName=" + this.fullName + ", start=" + this.start + ", end=" + this.end + ", weeks=" + this.weeks + ")";
	}
}
