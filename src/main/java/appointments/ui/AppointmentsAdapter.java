/*
 * Adapter delegate that claims list items of type ExtraLessonViewModel and inflates an
 * extra-lesson row for each. It binds the row's name, rings text, description and appointment
 * button. Tapping a row toggles its description between expanded and collapsed, and tapping the
 * button reports the item's register id to the listener given at construction. Expansion state
 * lives only in the row's views, so onViewRecycled collapses each holder before it is reused.
 */
package appointments.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AppointmentClickListener;
import app.adapter.ListItem;
import app.lesson.ExtraLessonViewModel;
import app.ui.binding.ItemExtraLessonScheduleBinding;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import ru.tornetra.nschool.R;

import kotlin.jvm.internal.Intrinsics;

import ui.ViewUtils;

public final class AppointmentsAdapter extends AbsListItemAdapterDelegate {
    /**
     * Shared by every view holder this delegate creates; all button clicks are forwarded to it.
     */
    public final AppointmentClickListener listener;

    public AppointmentsAdapter(AppointmentClickListener appointmentClickListener) {
        Intrinsics.checkNotNullParameter(appointmentClickListener, "appointmentClickListener");
        this.listener = appointmentClickListener;
    }

    /**
     * Only the runtime type of the item decides; the list and position are null-checked but
     * otherwise unused.
     */
    public boolean isAppointmentItem(ListItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof ExtraLessonViewModel;
    }

    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        // Items routed to this delegate must be ListItem instances, or the cast throws.
        return isAppointmentItem((ListItem) obj, list, i);
    }

    @Override
    public AppointmentViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row itself. The parent is
        // still passed so that the layout params from the XML are applied.
        ItemExtraLessonScheduleBinding inflate = ItemExtraLessonScheduleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new AppointmentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        // These casts hold because isForViewType accepted this item and onCreateViewHolder built
        // this holder type.
        bindAppointment((ExtraLessonViewModel) obj, (AppointmentViewHolder) viewHolder, list);
    }

    public void bindAppointment(ExtraLessonViewModel item, AppointmentViewHolder viewHolder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are not used, so every bind, partial or full, rewrites all fields of the row.
        viewHolder.bind(item);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type pass through untouched.
        AppointmentViewHolder appointmentViewHolder = holder instanceof AppointmentViewHolder ? (AppointmentViewHolder) holder : null;
        if (appointmentViewHolder != null) {
            // bind never resets expansion, so without this step a reused row could show the
            // previous item's description already expanded.
            appointmentViewHolder.collapse();
        }
    }

    public final class AppointmentViewHolder extends RecyclerView.ViewHolder {
        public final ItemExtraLessonScheduleBinding binding;

        // Toggles the additional description of the tapped item.
        public static final void onItemClick(AppointmentViewHolder appointmentViewHolder, View view) {
            Intrinsics.checkNotNullParameter(appointmentViewHolder, "this$0");
            // 0 is View.VISIBLE. Any other visibility counts as collapsed, so the first tap on a
            // hidden container expands it.
            if (appointmentViewHolder.binding.additionalDescriptionContainer.getVisibility() != 0) {
                appointmentViewHolder.expand();
            } else {
                appointmentViewHolder.collapse();
            }
        }

        public static final void onAppointmentButtonClick(AppointmentsAdapter appointmentsAdapter, ExtraLessonViewModel extraLessonViewModel, View view) {
            Intrinsics.checkNotNullParameter(appointmentsAdapter, "this$0");
            Intrinsics.checkNotNullParameter(extraLessonViewModel, "$model");
            // The listener receives only the model's register id, not the model itself.
            appointmentsAdapter.listener.onAppointmentClick(extraLessonViewModel.getRegisterId());
        }

        public AppointmentViewHolder(ItemExtraLessonScheduleBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ExtraLessonViewModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            ItemExtraLessonScheduleBinding itemExtraLessonScheduleBinding = this.binding;
            // Captured so the button's click lambda can reach the adapter's listener.
            AppointmentsAdapter appointmentsAdapter = AppointmentsAdapter.this;
            itemExtraLessonScheduleBinding.scheduleAdditionalName.setText(model.getAdditionalName());
            itemExtraLessonScheduleBinding.scheduleAdditionalName.setSelected(true);
            // The rings label shows the lesson times and the expandable part its description.
            itemExtraLessonScheduleBinding.scheduleAdditionalRings.setText(model.getRings());
            itemExtraLessonScheduleBinding.additionalDescription.setText(model.getDescription());
            // Replaced on every bind; the lambda captures this holder, whose current binding state
            // decides whether to expand or collapse.
            this.itemView.setOnClickListener(view -> onItemClick(this, view));
            // The label follows registration state: not registered shows R.string.appointment,
            // registered shows R.string.cancel_appointment. The click sends the same register id
            // in both cases.
            itemExtraLessonScheduleBinding.additionalAppointment.setText(!model.isStudentRegistered() ? R.string.appointment : R.string.cancel_appointment);
            // The button shows only while the server says registration is open.
            itemExtraLessonScheduleBinding.additionalAppointment.setEnabled(model.isRegisterOpen());
            ViewUtils.setVisibleOrGone(itemExtraLessonScheduleBinding.additionalAppointment, model.isRegisterOpen());
            // The lambda captures this model, so rebinding with a new item is what points the
            // button at the new register id.
            itemExtraLessonScheduleBinding.additionalAppointment.setOnClickListener(view -> onAppointmentButtonClick(appointmentsAdapter, model, view));
        }

        public final void collapse() {
            LinearLayout linearLayout = this.binding.additionalDescriptionContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.additionalDescriptionContainer");
            // Hides the container and switches the arrow to drop-down. expand is its mirror, and
            // the two must change together to keep the icon and the content in step.
            ViewUtils.setVisible(linearLayout, false);
            this.binding.scheduleAdditionalDropDown.setImageResource(R.drawable.ic_arrow_drop_down);
        }

        public final void expand() {
            LinearLayout linearLayout = this.binding.additionalDescriptionContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.additionalDescriptionContainer");
            ViewUtils.setVisible(linearLayout, true);
            this.binding.scheduleAdditionalDropDown.setImageResource(R.drawable.ic_arrow_drop_up);
        }
    }
}
