/*
 * Immutable holder of a required key, an optional start and end date and an optional list of
 * CoursePayloads, with field-by-field equality, hashing and text form. No check ties the two dates
 * together, so either may be null or out of order.
 */
package app.model;

import java.util.Date;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FentaRioPeriodEntity {

	@NotNull
	public final String key;

	@Nullable
	public final Date startDate;

	@Nullable
	public final Date endDate;

	@Nullable
	public final List<CoursePayloads> payloads;

	/**
	 * Only key is checked for null, and a missing key throws. The dates and the list are kept as
	 * the same references that were passed in, so later changes to a mutable Date or list show
	 * through this object.
	 */
	public FentaRioPeriodEntity(@NotNull String key, @Nullable Date date, @Nullable Date date2, @Nullable List<CoursePayloads> list) {
		Intrinsics.checkNotNullParameter(key, "key");
		this.key = key;
		this.startDate = date;
		this.endDate = date2;
		this.payloads = list;
	}

	@Nullable
	public final Date getEndDate() {
		return this.endDate;
	}

	@Nullable
	public final List<CoursePayloads> getPayloads() {
		return this.payloads;
	}

	@Nullable
	public final Date getStartDate() {
		return this.startDate;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FentaRioPeriodEntity)) {
			return false;
		}
		FentaRioPeriodEntity fentaRioPeriodEntity = (FentaRioPeriodEntity) other;
		if (!Intrinsics.areEqual(this.key, fentaRioPeriodEntity.key)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.startDate, fentaRioPeriodEntity.startDate)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.endDate, fentaRioPeriodEntity.endDate)) {
			return false;
		}
		// List equality is order-sensitive and calls each element's equals, so the same payloads
		// in another order make two periods unequal.
		if (!Intrinsics.areEqual(this.payloads, fentaRioPeriodEntity.payloads)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int iHashCode = this.key.hashCode() * 31;
		Date date = this.startDate;
		int iHashCode2 = (iHashCode + (date == null ? 0 : date.hashCode())) * 31;
		Date date2 = this.endDate;
		int iHashCode3 = (iHashCode2 + (date2 == null ? 0 : date2.hashCode())) * 31;
		List<CoursePayloads> list = this.payloads;
		return iHashCode3 + (list != null ? list.hashCode() : 0);
	}

	@NotNull
	@Override
	public String toString() {
		return "FentaRioPeriodEntity(key=" + this.key + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", payloads=" + this.payloads + ")";
	}
}
