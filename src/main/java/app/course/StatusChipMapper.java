/*
 * Turns a Payload into the banner chip of a list item, taking localized labels from the resource
 * repository. Only task payloads get a real chip; its text and banner type follow the payload's
 * status and, for evaluated statuses, whether a work mark exists and the caller's showMark flag.
 * Every banner returned here passes false as the third argument.
 */
package app.course;

import kotlin.jvm.internal.Intrinsics;

import app.model.Payload;
import app.model.Stage;
import app.model.WorkEntity;

import app.domain.ResourceRepository;

import ru.tornetra.nschool.R;

public final class StatusChipMapper {

    public final ResourceRepository resourceRepository;

    public StatusChipMapper(ResourceRepository resourceRepository) {
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        this.resourceRepository = resourceRepository;
    }

    /**
     * A non-task payload gets an empty None banner before its status is read; the switch on the
     * status enum throws NullPointerException if the status is null.
     */
    public final ListItem.ThemeCaseItem.BannerItem mapStatus(Payload payload, boolean showMark) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        if (payload.getPayloadType() != Payload.PayloadType.Task) {
            return new ListItem.ThemeCaseItem.BannerItem("", ListItem.ThemeCaseItem.BannerItem.BannerType.None, false);
        }
        switch (payload.getStatus()) {
            case Evaluated:
                // Three outcomes: with a mark and showMark, "mark/points", so mark 8 with points
                // 10 gives "8/10"; otherwise an empty text when the work is unmarked or the
                // payload is not evaluationless; otherwise the checked label.
                String string = (payload.hasWorkMark() && showMark) ? workMark(payload) + "/" + payload.getPoints() : payload.isWorkUnmarked() || !payload.isEvaluationless() ? "" : this.resourceRepository.getString(R.string.courses_filter_chip_checked);
                // The type condition mirrors the text choice: Mark whenever the mark text or the
                // checked label was picked, None when the text is empty.
                return new ListItem.ThemeCaseItem.BannerItem(string, payload.hasWorkMark() && showMark || (!payload.isWorkUnmarked() && payload.isEvaluationless()) ? ListItem.ThemeCaseItem.BannerItem.BannerType.Mark : ListItem.ThemeCaseItem.BannerItem.BannerType.None, false);

            case PassedAgain:
                return new ListItem.ThemeCaseItem.BannerItem(
                        this.resourceRepository.getString(R.string.courses_status_passed_again),
                        ListItem.ThemeCaseItem.BannerItem.BannerType.Info, false);

            case DebtEvaluated:
                // A debt is always Danger; its text is the mark over points when a mark exists and
                // showMark is set, else the debt label.
                return new ListItem.ThemeCaseItem.BannerItem((payload.hasWorkMark() && showMark) ? workMark(payload) + "/" + payload.getPoints() : this.resourceRepository.getString(R.string.courses_status_debt), ListItem.ThemeCaseItem.BannerItem.BannerType.Danger, false);

            case Passed:
                return new ListItem.ThemeCaseItem.BannerItem(
                        this.resourceRepository.getString(R.string.courses_filter_chip_done),
                        ListItem.ThemeCaseItem.BannerItem.BannerType.Info, false);

            // Any status not listed above, falls back to the assigned label as Info.
            default:
                return new ListItem.ThemeCaseItem.BannerItem(
                        this.resourceRepository.getString(R.string.courses_filter_chip_assigned),
                        ListItem.ThemeCaseItem.BannerItem.BannerType.Info, false);
        }
    }

    // Mark of the payload's work stage, or null when the work or its stage is missing.
    private static Integer workMark(Payload payload) {
        WorkEntity work = payload.getWork();
        Stage stage = work != null ? work.getStage() : null;
        return stage != null ? stage.getMark() : null;
    }
}
