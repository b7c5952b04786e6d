/*
 * Fills a TextView from an optional banner item. Visibility follows the item's type, the text
 * defaults to empty, and a background and text style pair is chosen by whether the type is Danger.
 * The two binders differ only in the non-Danger pair: bindTaskBanner uses the task info background
 * with the white caption, and bindCaseBanner uses the case info background with the plain caption.
 */
package app.ui;

import android.os.Build;
import android.widget.TextView;

import app.course.ListItem;
import app.course.ListItem.ThemeCaseItem.BannerItem.BannerType;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import ru.tornetra.nschool.R;
import ui.ViewUtils;

/**
 * Styles a TextView as a banner: text, background and text appearance,
 * hidden when the banner type is None.
 */
public abstract class TextBannerStyler {

    public static final void bindTaskBanner(TextView textView, ListItem.ThemeCaseItem.BannerItem bannerItem) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // A null item or a null type counts as None and hides the view; text and styling are still
        // applied while it is hidden.
        BannerType type = bannerItem != null ? bannerItem.getType() : null;
        if (type == null) {
            type = BannerType.None;
        }
        ViewUtils.setVisible(textView, type != BannerType.None);
        BannerType bannerType = bannerItem != null ? bannerItem.getType() : null;
        // Compares the raw type, so a null item or a null type gets the non-Danger pair.
        Pair styleRes = bannerType == BannerType.Danger
                ? new Pair(
                R.drawable.theme_case_banner_danger_background,
                R.style.Bold_Caption1_White
        )
                : new Pair(
                R.drawable.task_details_info_task_banner_background,
                R.style.Bold_Caption1_White
        );
        String text = bannerItem != null ? bannerItem.getText() : null;
        if (text == null) {
            text = "";
        }
        textView.setText(text);
        textView.setBackgroundResource(((Number) styleRes.getFirst()).intValue());
        // setTextAppearance(int) exists only from API 23; older releases need the overload that
        // takes a Context.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(((Number) styleRes.getSecond()).intValue());
        } else {
            @SuppressWarnings("deprecation")
            android.content.Context context = textView.getContext();
            textView.setTextAppearance(context, ((Number) styleRes.getSecond()).intValue());
        }
    }


    public static final void bindCaseBanner(
            TextView textView,
            ListItem.ThemeCaseItem.BannerItem bannerItem
    ) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // Resolves a null item or a null type to None, which hides the view.
        BannerType resolvedType = (bannerItem != null ? bannerItem.getType() : null) != null
                ? bannerItem.getType()
                : BannerType.None;
        ViewUtils.setVisible(
                textView,
                resolvedType != BannerType.None
        );
        // Danger shares the danger background and white caption with bindTaskBanner; every other
        // case uses the case info background and the non-white caption.
        Pair styleRes =
                ((bannerItem != null ? bannerItem.getType() : null) == BannerType.Danger)
                        ? new Pair(
                        R.drawable.theme_case_banner_danger_background,
                        R.style.Bold_Caption1_White
                )
                        : new Pair(
                        R.drawable.theme_case_banner_info_background,
                        R.style.Bold_Caption1
                );
        String text = bannerItem != null ? bannerItem.getText() : null;
        if (text == null) {
            text = "";
        }
        textView.setText(text);

        textView.setBackgroundResource(((Number) styleRes.getFirst()).intValue());
        // Same API 23 split as in bindTaskBanner, written with the named version constant.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            textView.setTextAppearance(((Number) styleRes.getSecond()).intValue());
        } else {
            @SuppressWarnings("deprecation")
            android.content.Context context = textView.getContext();
            textView.setTextAppearance(context, ((Number) styleRes.getSecond()).intValue());
        }
    }
}
