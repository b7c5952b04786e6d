/*
 * Renders homework rows in the diary list and forwards taps on them. The two listeners passed to
 * the constructor are kept in fields that the inner view holder reads on each bind. Tapping the
 * row sends the Homework item to the homework listener. The item's attached files are listed in a
 * nested flexbox list whose adapter gets the file listener. Holders are created from the homework
 * item layout and bound only through bind, with payloads unused.
 */
package app.diary.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.files.adapter.FileListAdapter;
import app.ui.binding.ItemDiaryHomeworkBinding;
import ui.ViewUtils;

import com.tornetra.client.model.diary.DiaryViewType;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import org.jetbrains.annotations.NotNull;

public final class HomeworkDelegate extends AbsListItemAdapterDelegate<DiaryViewType.Homework, DiaryViewType, HomeworkDelegate.HomeworkViewHolder> {

    @NotNull
    public final FileListAdapter.FileClickListener fileClickListener;
    @NotNull
    public final HomeworkClickListener homeworkClickListener;

    /**
     * @param fileClickListener    обработчик нажатий на прикреплённый файл
     * @param onHomeworkClickListener обработчик нажатий на пункт ДЗ
     */
    public HomeworkDelegate(@NotNull FileListAdapter.FileClickListener fileClickListener,
                            @NotNull HomeworkClickListener onHomeworkClickListener) {
        this.fileClickListener = fileClickListener;
        this.homeworkClickListener = onHomeworkClickListener;
    }

    @Override
    public boolean isForViewType(@NotNull DiaryViewType item, @NotNull List<DiaryViewType> items,
                     int position) {
        return item instanceof DiaryViewType.Homework;
    }

    @NotNull
    @Override
    public HomeworkViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        var binding = ItemDiaryHomeworkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeworkViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull DiaryViewType.Homework item, @NotNull HomeworkViewHolder viewHolder,
                  @NotNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    /**
     * The class is inner rather than static, so bind can reach the delegate's two listener fields.
     */
    public final class HomeworkViewHolder extends RecyclerView.ViewHolder {

        public final ItemDiaryHomeworkBinding binding;

        public HomeworkViewHolder(ItemDiaryHomeworkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NotNull DiaryViewType.Homework homework) {
            var itemView = this.itemView;
            binding.textHomework.setText(homework.getText());

            // The listener is set on every bind because a recycled holder would otherwise keep the
            // listener, and with it the captured item, of the row it showed before.
            itemView.setOnClickListener(v -> homeworkClickListener.onHomeworkClick(homework));

            // A fresh FlexboxLayoutManager and FileListAdapter are built on each bind with this
            // item's files. The else branch hides the nested list, so a recycled holder that
            // showed files does not keep them visible for homework without files.
            if (!homework.getFiles().isEmpty()) {

                var filesRv = binding.recyclerFilesAndResources;

                ViewUtils.setVisible(filesRv, true);
                filesRv.setLayoutManager(new FlexboxLayoutManager(filesRv.getContext()));
                var adapter = new FileListAdapter(fileClickListener);
                adapter.setItems(homework.getFiles());
                filesRv.setAdapter(adapter);
            } else {
                ViewUtils.setVisible(binding.recyclerFilesAndResources, false);
            }
        }
    }

    public interface HomeworkClickListener {
        void onHomeworkClick(@NotNull DiaryViewType.Homework homework);
    }
}
