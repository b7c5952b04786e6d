/*
 * Shows a fixed vacation placeholder row in the diary list. For VacationStub items it inflates the
 * item_diary_vacation_stub layout through ViewUtils rather than a binding class. Binding reads
 * nothing from the item.
 */
package app.diary.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.ViewUtils;

import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import org.jetbrains.annotations.NotNull;

import ru.tornetra.nschool.R;

public final class VacationStubDelegate extends AbsListItemAdapterDelegate<DiaryViewType.VacationStub, DiaryViewType, VacationStubDelegate.VacationStubViewHolder> {

    @Override
    public boolean isForViewType(@NotNull DiaryViewType item, @NotNull List<DiaryViewType> items,
                     int position) {
        return item instanceof DiaryViewType.VacationStub;
    }

    @NotNull
    @Override
    public VacationStubViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        var view = ViewUtils.inflate(parent, R.layout.item_diary_vacation_stub, false);
        return new VacationStubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull DiaryViewType.VacationStub item, @NotNull VacationStubViewHolder viewHolder,
                  @NotNull List<Object> payloads) {
        // The item is not passed on, so every VacationStub row looks the same and is defined
        // wholly by the layout.
        viewHolder.bind();
    }

    public final class VacationStubViewHolder extends RecyclerView.ViewHolder {

        public VacationStubViewHolder(@NotNull View view) {
            super(view);
        }

        /**
         * Has nothing to update, since the holder keeps no references to child views.
         */
        public void bind() {
        }
    }
}
