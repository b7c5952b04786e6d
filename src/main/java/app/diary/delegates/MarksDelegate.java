/*
 * Renders a row of marks in the diary list. The CommentPopup and ViewPositionChecker given to the
 * constructor are kept in fields. They are handed on to a new MarkListAdapter on every bind, so
 * every row's mark list receives the same two objects. The item's marks fill a nested RecyclerView
 * laid out with a FlexboxLayoutManager.
 */
package app.diary.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.comment.CommentPopup;
import k6.MarkListAdapter;
import app.ui.binding.ItemDiaryMarksBinding;
import app.ui2.ViewPositionChecker;

import com.tornetra.client.model.diary.DiaryViewType;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import org.jetbrains.annotations.NotNull;

public final class MarksDelegate extends AbsListItemAdapterDelegate<DiaryViewType.Marks, DiaryViewType, MarksDelegate.MarksViewHolder> {

    /**
     * Shared by every MarkListAdapter this delegate creates and never replaced after construction,
     * since the field is final.
     */
    public final CommentPopup tooltipDelegate;
    public final ViewPositionChecker tooltipGravityDelegate;

    public MarksDelegate(@NotNull CommentPopup tooltipDelegate,
                         @NotNull ViewPositionChecker tooltipGravityDelegate) {
        this.tooltipDelegate = tooltipDelegate;
        this.tooltipGravityDelegate = tooltipGravityDelegate;
    }

    @Override
    public boolean isForViewType(@NotNull DiaryViewType item, @NotNull List<DiaryViewType> items,
                     int position) {
        return item instanceof DiaryViewType.Marks;
    }

    @NotNull
    @Override
    public MarksViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        var binding = ItemDiaryMarksBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MarksViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull DiaryViewType.Marks item, @NotNull MarksViewHolder viewHolder,
                  @NotNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    /**
     * The class is inner rather than static, so bind can pass the delegate's two fields to each
     * new adapter.
     */
    public final class MarksViewHolder extends RecyclerView.ViewHolder {

        public final ItemDiaryMarksBinding binding;

        public MarksViewHolder(ItemDiaryMarksBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NotNull DiaryViewType.Marks marks) {
            var marksRv = binding.recyclerMarks;

            // A new layout manager and adapter replace whatever a recycled holder had. As a result
            // the nested list always shows only the marks of the item being bound.
            marksRv.setLayoutManager(new FlexboxLayoutManager(this.itemView.getContext()));
            var adapter = new MarkListAdapter(tooltipDelegate, tooltipGravityDelegate);
            adapter.setItems(marks.getMarks());

            marksRv.setAdapter(adapter);
        }
    }
}
