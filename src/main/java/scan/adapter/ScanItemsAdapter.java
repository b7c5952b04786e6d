package scan.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;

import app.attachments.AttachmentAdapter;

import editor.page.PageModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Адаптер отображения деталей страницы.
 *
 * @see androidx.recyclerview.widget.RecyclerView.Adapter
 */
public final class ScanItemsAdapter extends ListDelegationAdapter<List<? extends PageModel>> {

    /**
     * Интерфейс слушателя нажатий на страницу.
     */
    public interface ScanItemClickListener {
        /**
         * Обработчик нажатия на страницу. Передает нажатый объект в качестве аргумента.
         *
         * @param scanItem нажатый объект.
         * @param scanView основной вид документов.
         */
        public void onScanItemClick(final PageModel scanItem, @Nullable Object scanView);

        public static final class DefaultImpls {
            /**
             * The call with the default payload: mask bit 0x2 (the second parameter) set means no payload (null), which
             * the listener takes as the plain click that opens the page.
             */
            public static /* synthetic */ void onScanItemClick$default(ScanItemClickListener listener, PageModel scanItem, Object scanView, int mask, Object marker) {
                if ((mask & 2) != 0) {
                    scanView = null;
                }
                listener.onScanItemClick(scanItem, scanView);
            }
        }
    }

    /**
     * Конструктор адаптера отображения страниц.
     *
     * @param clickListener слушатель нажатий на страницу.
     */
    public ScanItemsAdapter(ScanItemClickListener clickListener) {
        super();
        delegatesManager.addDelegate(new AttachmentAdapter(clickListener));
    }

    /**
     * Diffs against the current list before replacing it; a null current list is treated as empty,
     * so the first call reports every item as inserted.
     */
    public void submitItems(@NotNull List<? extends PageModel> newItems){
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new ScanItemDiffCallback(items == null ? CollectionsKt.<PageModel>emptyList() : items, newItems));
        // The new list must be set before dispatching, because the dispatched notifications make
        // the view read positions from the new list.
        super.setItems(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Matches pages by describe() for identity and by sameAs() for content; describe() equality
     * must hold for any two versions of one page.
     */
    public static final class ScanItemDiffCallback extends DiffUtil.Callback {
        public ScanItemDiffCallback(List<? extends PageModel> old, List<? extends PageModel> newList) {
            this.oldItems = old;
            this.newItems = newList;
        }
        /**
         * Старый список страниц
         */
        public final List<? extends PageModel> oldItems;

        /**
         * Новый список страниц
         */
        public final List<? extends PageModel> newItems;
        @Override
        public int getOldListSize() {
            return oldItems.size();
        }
        @Override
        public int getNewListSize() {
            return newItems.size();
        }
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Intrinsics.areEqual tolerates null on either side, so two pages whose describe() is
            // null count as the same item.
            return Intrinsics.areEqual(oldItems.get(oldItemPosition).describe(), newItems.get(newItemPosition).describe());
        }
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Called only after areItemsTheSame returned true for the same pair; a false result
            // makes the row rebind instead of move.
            return oldItems.get(oldItemPosition).sameAs(newItems.get(newItemPosition));
        }

    }
}
