/*
 * Renders ListItem.ThemeCaseItem rows in a delegate-based RecyclerView adapter: isForViewType
 * claims only that item type, onCreateViewHolder inflates the theme-case binding, and
 * onBindViewHolder hands the item to BannerViewHolder.bind. bind fills in the icon, the optional
 * tag, the name and the subtitle. It then styles three banner TextViews through bindBanner, whose
 * switch on the banner type picks the background, text style, visibility and an optional leading
 * icon. A tap on the row passes the item to the shared CourseClickListener when one was given.
 */
package ui.courses.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.course.ListItem;

import app.courses.ui.CourseListAdapter.CourseClickListener;

import app.ui.binding.ItemCoursesThemeCaseBinding;

import ru.tornetra.nschool.R;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import utils.DimensionUtils;

import ui.ViewUtils;

import org.jetbrains.annotations.NotNull;

public final class BannerDelegate extends AbsListItemAdapterDelegate<ListItem.ThemeCaseItem, ListItem, BannerDelegate.BannerViewHolder> {

    /**
     * May be null; every click handler checks it before dispatching, so a delegate built without a
     * listener simply ignores taps.
     */
    public final CourseClickListener listener;

    public BannerDelegate(CourseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NotNull ListItem item, @NotNull List<ListItem> items, int position) {
        return item instanceof ListItem.ThemeCaseItem;
    }

    @Override
    public void onBindViewHolder(@NotNull ListItem.ThemeCaseItem item, @NotNull BannerViewHolder viewHolder, @NotNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    @NotNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        // Inflated against the parent without attaching, because RecyclerView adds the item view
        // to the list itself.
        ItemCoursesThemeCaseBinding binding = ItemCoursesThemeCaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BannerViewHolder(binding);
    }

    /**
     * Declared as an inner, non-static class so its click handler can read the enclosing
     * delegate's listener.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {

        public final ItemCoursesThemeCaseBinding binding;

        public BannerViewHolder(@NonNull ItemCoursesThemeCaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NotNull ListItem.ThemeCaseItem data) {
            // itemView is the binding root passed to super, so its context and click listener
            // belong to the whole row.
            View root = this.itemView;
            binding.image.setImageResource(data.getIcon());

            // The tag chip is visible only for a non-null, non-empty tag. Its text is still set on
            // the next line, so a hidden chip just holds the null or empty value.
            ViewUtils.setVisible(binding.tagInfo, !(data.getTag() == null || data.getTag().length() == 0));
            binding.tagInfo.setText(data.getTag());

            binding.name.setText(data.getName());
            binding.itemCoursesSubtitle.setText(data.getSubHeader());

            // The main banner passes 8 explicitly, and the other two use the three-argument
            // overload, which forwards the same 8. All three therefore fall back to the same
            // visibility for an unmatched type.
            bindBanner(root.getContext(), data.getBanner(), binding.banner, 8);
            bindBanner(root.getContext(), data.getMarkTypeBanner(), binding.markTypeBanner);
            bindBanner(root.getContext(), data.getEvaluationBanner(), binding.evaluationRuleBanner);
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // shows now rather than an earlier one.
            root.setOnClickListener(view -> onItemClick(data, view));
        }

        // the listener's second argument is left to its default value
        private void onItemClick(@NotNull ListItem.ThemeCaseItem data, View view) {
            if (listener != null) {
                CourseClickListener.DefaultImpls.dispatchOnItemClick$default(listener, data, null, 2, null);
            }
        }

        private void bindBanner(Context context,
                                ListItem.ThemeCaseItem.BannerItem item,
                                TextView view) {
            bindBanner(context, item, view, 8);
        }

        public void bindBanner(Context context,
                                       ListItem.ThemeCaseItem.BannerItem item,
                                       TextView view,
                                       int defaultVisibility) {
            // item must be non-null. Its text is set before the switch and is cleared again only
            // in the default branch.
            String str = item.getText();
            view.setText(str);

            int i;
            switch (item.getType()) {
                case Mark:
                    view.setBackgroundResource(R.drawable.theme_case_banner_mark_background);
                    // The int-only setTextAppearance exists from API 23 (M) on. Older devices need
                    // the overload that takes a Context, so each branch keeps both calls.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        view.setTextAppearance(R.style.Bold_Caption1_Yellow);
                    } else {
                        view.setTextAppearance(context, R.style.Bold_Caption1_Yellow);
                    }
                    view.setVisibility(View.VISIBLE);
                    break;
                case Info:
                    view.setBackgroundResource(R.drawable.theme_case_banner_info_background);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        view.setTextAppearance(R.style.Bold_Caption1_Secondary);
                    } else {
                        view.setTextAppearance(context, R.style.Bold_Caption1_Secondary);
                    }
                    view.setVisibility(View.VISIBLE);

                    // Only Info and Notice banners can show a leading file icon. It is placed at
                    // the start edge with 4 dp of padding, converted to pixels.
                    if (item.isEvaluationIcon()) {
                        i = R.drawable.ic_file_gray;
                        view.setCompoundDrawablesRelativeWithIntrinsicBounds(i, 0, 0, 0);
                        view.setCompoundDrawablePadding(DimensionUtils.dpToPx(4));
                    }
                    break;
                case Notice:
                    // i first holds a text style: white by default, or blue when the banner
                    // carries an evaluation icon. It is then reused for the blue file drawable.
                    i = R.style.Bold_Caption1_White;
                    view.setBackgroundResource(R.drawable.theme_case_banner_notice_background);

                    if (item.isEvaluationIcon()) {
                        i = R.style.Bold_Caption1_Blue;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        view.setTextAppearance(i);
                    } else {
                        view.setTextAppearance(context, i);
                    }
                    view.setVisibility(View.VISIBLE);

                    if (item.isEvaluationIcon()) {
                        i = R.drawable.ic_file_blue;
                        view.setCompoundDrawablesRelativeWithIntrinsicBounds(i, 0, 0, 0);
                        view.setCompoundDrawablePadding(DimensionUtils.dpToPx(4));
                    }
                    break;
                case Danger:
                    view.setBackgroundResource(R.drawable.theme_case_banner_danger_background);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        view.setTextAppearance(R.style.Bold_Caption1_White);
                    } else {
                        view.setTextAppearance(context, R.style.Bold_Caption1_White);
                    }
                    view.setVisibility(View.VISIBLE);
                    break;
                // Any other type empties the text and applies defaultVisibility instead of
                // VISIBLE. The background and text style are left as they were.
                default:
                    view.setText("");
                    view.setVisibility(defaultVisibility);
            }
        }
    }

}
