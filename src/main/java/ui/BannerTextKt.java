/*
 * Builds a criterion rule's banner text from its points settings and the payload status, reading
 * plural strings through the resource repository. A null rule, a missing maximum and a missing
 * filled result each fall back to a default instead of failing.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

import app.model.CriterialResultEntity;
import app.model.CriterionRule;
import app.model.Payload;

import app.domain.ResourceRepository;

import ru.tornetra.nschool.R;

public final class BannerTextKt {

    public static final String buildBannerText(CriterionRule $this$buildBannerText, Payload.PayloadStatus status, CriterialResultEntity filledEntity, ResourceRepository resourceRepository) {
        Integer maxPoints;
        String pointsText;
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        // The maximum-points text is "-" when the rule or its maximum is null.
        if ($this$buildBannerText == null || (maxPoints = $this$buildBannerText.getMaxPoints()) == null || (pointsText = maxPoints.toString()) == null) {
            pointsText = "-";
        }
        // With no filled result, a default entity is built so getEarnedPoints still receives an
        // argument.
        CriterialResultEntity criterialResult = filledEntity == null ? new CriterialResultEntity(0, 0, null, null, 15, null) : filledEntity;
        // A null rule gives earned points of "0".
        String earnedPoints = String.valueOf($this$buildBannerText != null ? $this$buildBannerText.getEarnedPoints(criterialResult) : 0);
        // Three outcomes, checked in order. If the status is not Evaluated and usePoints is true,
        // only the maximum is shown. Otherwise, if usePoints is explicitly false, the text is
        // empty. Otherwise, including a null rule or null usePoints, earned and maximum points are
        // shown. The plural quantity is the maximum, or 0 when it is missing; e.g. unevaluated,
        // usePoints true and max 10 give the max-only plural with quantity 10 and text "10".
        return (status != Payload.PayloadStatus.Evaluated && ($this$buildBannerText == null ? false : Intrinsics.areEqual($this$buildBannerText.getUsePoints(), Boolean.TRUE))) ? resourceRepository.getQuantityStringWithArgs(R.plurals.courses_task_details_evaluation_rules_only_max_banner, $this$buildBannerText.getMaxPoints() != null ? $this$buildBannerText.getMaxPoints().intValue() : 0, pointsText) : ($this$buildBannerText == null ? false : Intrinsics.areEqual($this$buildBannerText.getUsePoints(), Boolean.FALSE)) ? "" : resourceRepository.getQuantityStringWithArgs(R.plurals.courses_task_details_evaluation_rules_banner, ($this$buildBannerText != null && $this$buildBannerText.getMaxPoints() != null) ? $this$buildBannerText.getMaxPoints().intValue() : 0, earnedPoints, pointsText);
    }

}
