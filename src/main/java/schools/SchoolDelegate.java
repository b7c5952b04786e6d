/*
 * RecyclerView adapter delegate that renders SchoolsViewModel rows. It claims an item only when
 * that item is a SchoolsViewModel, inflates a SchoolItemBinding for each new row, and writes name,
 * region and domain into three text views. Tapping a row passes that row's domain to the
 * SchoolClickListener given to the constructor. SchoolsAdapter registers this delegate in its own
 * constructor.
 */
package schools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SchoolItemBinding;
import app.viewmodel.SchoolsViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    public final SchoolClickListener clickListener;

    public final class SchoolViewHolder extends RecyclerView.ViewHolder {
        public final SchoolItemBinding binding;

        public SchoolViewHolder(SchoolItemBinding schoolItemBinding) {
            super(schoolItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(schoolItemBinding, "binding");
            this.binding = schoolItemBinding;
        }

        /**
         * The row's click listener calls this static method. It reads the domain from the captured
         * model at click time and hands it to the delegate's listener.
         */
        public static final void onItemClick(SchoolDelegate schoolDelegate, SchoolsViewModel schoolsViewModel, View view) {
            Intrinsics.checkNotNullParameter(schoolDelegate, "this$0");
            Intrinsics.checkNotNullParameter(schoolsViewModel, "$school");
            schoolDelegate.clickListener.onSchoolClick(schoolsViewModel.getDomain());
        }

        /**
         * Runs on every bind, including for recycled holders. The click listener is therefore
         * replaced each time and always refers to the model just bound; otherwise a reused row
         * would report an earlier item's domain.
         */
        public final void bind(final SchoolsViewModel schoolsViewModel) {
            Intrinsics.checkNotNullParameter(schoolsViewModel, "school");
            final View itemView = this.itemView;
            final SchoolDelegate schoolDelegate = SchoolDelegate.this;
            this.binding.schoolTitle.setText(schoolsViewModel.getName());
            this.binding.schoolRegion.setText(schoolsViewModel.getRegion());
            this.binding.schoolDomain.setText(schoolsViewModel.getDomain());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SchoolDelegate.SchoolViewHolder.onItemClick(schoolDelegate, schoolsViewModel, view);
                }
            });
        }
    }

    public SchoolDelegate(SchoolClickListener schoolClickListener) {
        super();
        Intrinsics.checkNotNullParameter(schoolClickListener, "schoolClickListener");
        this.clickListener = schoolClickListener;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // The item is cast to SchoolListItem before the type test runs. Every item in the
        // adapter's list must implement SchoolListItem, or this throws ClassCastException.
        return isForItem((SchoolListItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // This cast holds because the delegate manager only routes items here for which
        // isForViewType returned true.
        bindItem((SchoolsViewModel) item, (SchoolViewHolder) viewHolder, payloads);
    }

    public void bindItem(SchoolsViewModel schoolsViewModel, SchoolViewHolder schoolViewHolder, List list) {
        Intrinsics.checkNotNullParameter(schoolsViewModel, "item");
        Intrinsics.checkNotNullParameter(schoolViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Every bind redraws all three fields in full, whatever the payloads contain.
        schoolViewHolder.bind(schoolsViewModel);
    }

    @Override
    public SchoolViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false leaves attaching the row to RecyclerView, which adds it itself. The parent
        // is still passed in so the row's layout parameters come from it.
        SchoolItemBinding schoolItemBindingInflate = SchoolItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(schoolItemBindingInflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new SchoolViewHolder(schoolItemBindingInflate);
    }

    public boolean isForItem(SchoolListItem schoolListItem, List list, int i) {
        Intrinsics.checkNotNullParameter(schoolListItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return schoolListItem instanceof SchoolsViewModel;
    }
}
