/*
 * Immutable value holder pairing two point totals with a map of evaluated entries and an optional
 * results list, compared, hashed and printed by every field in declaration order. A WorkEntity
 * embeds one, so the equality and hash computed here feed into that class's own.
 */
package app.model;

import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CriterialResultEntity {

	public final int maxPoints;
	public final int resultPoints;

	@NotNull
	public final Map evaluatedCriterias;

	@Nullable
	public final List results;

	/**
	 * Throws through Intrinsics if the map is null, while the list may be null. Arguments are
	 * stored as given, with no copy and no range check, so resultPoints may exceed maxPoints or be
	 * negative.
	 */
	public CriterialResultEntity(int maxPoints, int resultPoints, @NotNull Map evaluatedCriterias, @Nullable List list) {
		Intrinsics.checkNotNullParameter(evaluatedCriterias, "evaluatedCriterias");
		this.maxPoints = maxPoints;
		this.resultPoints = resultPoints;
		this.evaluatedCriterias = evaluatedCriterias;
		this.results = list;
	}

	@NotNull
	public final Map getEvaluatedCriterias() {
		return this.evaluatedCriterias;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CriterialResultEntity)) {
			return false;
		}
		CriterialResultEntity criterialResultEntity = (CriterialResultEntity) other;
		if (this.maxPoints != criterialResultEntity.maxPoints) {
			return false;
		}
		if (this.resultPoints != criterialResultEntity.resultPoints) {
			return false;
		}
		// Map equality compares key and value pairs regardless of iteration order.
		// Intrinsics.areEqual also treats two nulls as equal, which matters only for results.
		if (!Intrinsics.areEqual(this.evaluatedCriterias, criterialResultEntity.evaluatedCriterias)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.results, criterialResultEntity.results)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds fields as h = h*31 + next, counting a null list as 0. For maxPoints 10,
		// resultPoints 7, an empty map (hash 0) and null results: 10*31+7 = 317, then 317*31+0 =
		// 9827, then 9827*31+0 = 304637.
		int iHashCode = ((((this.maxPoints * 31) + this.resultPoints) * 31) + this.evaluatedCriterias.hashCode()) * 31;
		List list = this.results;
		return iHashCode + (list == null ? 0 : list.hashCode());
	}

	@NotNull
	@Override
	public String toString() {
		return "CriterialResultEntity(maxPoints=" + this.maxPoints + ", resultPoints=" + this.resultPoints + ", evaluatedCriterias=" + this.evaluatedCriterias + ", results=" + this.results + ")";
	}

	// Each bit set in the mask replaces the matching argument with its default.
	public /* synthetic */ CriterialResultEntity(int i, int i2, Map map, List list, int i3, DefaultConstructorMarker defaultConstructorMarker) {
		// Bits 1 and 2 give 0 points, bit 4 takes the map from MapsKt.emptyMap(), and bit 8 gives a null
		// results list.
		this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2, (i3 & 4) != 0 ? MapsKt.emptyMap() : map, (i3 & 8) != 0 ? null : list);
	}
}
