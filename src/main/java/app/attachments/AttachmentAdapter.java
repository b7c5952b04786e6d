/*
 * Adapter delegate that draws the PageModel.Page entries of a mixed list as scan-page rows.
 * isForViewType claims only Page items, onCreateViewHolder inflates the row binding, and
 * onBindViewHolder passes the item to the holder's bind. Each row shows the page's title, image
 * and date, and colors its crop, effects and rotation indicators according to the effects the page
 * carries. Taps go to the shared click listener: a tap on the row uses the listener's default
 * action, and the delete button sends Delete.
 */
package app.attachments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.ui.binding.ScanPageItemBinding;

import editor.page.PageModel;

import scan.adapter.ScanItemsAdapter;

import ru.tornetra.nschool.R;

public final class AttachmentAdapter extends AbsListItemAdapterDelegate {

    /**
     * May be null; both click handlers check it before calling, so a null listener just turns the
     * taps off.
     */
    public final ScanItemsAdapter.ScanItemClickListener listener;

    public AttachmentAdapter(ScanItemsAdapter.ScanItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Returns false for every PageModel that is not a Page, so this delegate skips those
        // items; items and position are not used.
        return isAttachment((PageModel) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        // The casts depend on isForViewType having accepted the item and on onCreateViewHolder of
        // this delegate having made the holder.
        bindAttachment((PageModel.Page) item, (AttachmentViewHolder) holder, payloads);
    }

    public boolean isAttachment(PageModel item, List<? extends PageModel> items, int position) {
        return item instanceof PageModel.Page;
    }

    /**
     * Ignores payloads, so each bind, partial or not, redraws the whole row.
     */
    public void bindAttachment(PageModel.Page item, AttachmentViewHolder viewHolder, List<? extends Object> payloads) {
        viewHolder.bind(item);
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent) {
        ScanPageItemBinding inflate = ScanPageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AttachmentViewHolder(inflate);
    }

    /**
     * Sent with a click to tell the listener which action was chosen; Delete comes from the row's
     * delete button.
     */
    public enum AttachmentAction {
        Delete
    }


    public final class AttachmentViewHolder extends RecyclerView.ViewHolder {

        public final ScanPageItemBinding binding;

        public AttachmentViewHolder(ScanPageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(PageModel.Page data) {
            ScanPageItemBinding binding = this.binding;

            binding.itemScanPageTitle.setText(data.getText());
            binding.itemScanPageImage.setImagePath(data.getPath());
            binding.itemScanPageDate.setText(data.getDate());
            Context context = binding.getRoot().getContext();
            int noModification = ContextCompat.getColor(context, R.color.uploadedFileSizeTextColor);
            Context context2 = binding.getRoot().getContext();
            int hasModification = ContextCompat.getColor(context2, R.color.primaryAppColor);
            // Every indicator is first reset to the no-modification color, because a recycled
            // holder may still show the colors of an earlier page. The loop below then highlights
            // only the effects this page has.
            binding.itemScanPageCropImage.setColorFilter(noModification);
            binding.itemScantPageCropText.setTextColor(noModification);
            binding.itemScanPageEffectsImage.setColorFilter(noModification);
            binding.itemScantPageEffectsText.setTextColor(noModification);
            binding.itemScanPageRotation.setColorFilter(noModification);
            // For example, effects [Filter, Rotation] tint the effects icon and text and the
            // rotation icon, and leave crop unhighlighted. An empty list leaves all three
            // unhighlighted, and a repeated effect just sets the same color again.
            for(PageModel.Page.PageEffect effect : data.getEffects()) {
                switch (effect) {
                    case Selection:
                        binding.itemScanPageCropImage.setColorFilter(hasModification);
                        binding.itemScantPageCropText.setTextColor(hasModification);
                        break;
                    case Filter:
                        binding.itemScanPageEffectsImage.setColorFilter(hasModification);
                        binding.itemScantPageEffectsText.setTextColor(hasModification);
                        break;
                    // Rotation has only an icon to tint and no text label.
                    case Rotation:
                        binding.itemScanPageRotation.setColorFilter(hasModification);
                        break;
                }
            }
            // Both listeners are set again on every bind, so each captures the page now shown
            // rather than one from an earlier bind.
            binding.getRoot().setOnClickListener(v -> {
                if (AttachmentAdapter.this.listener != null) {
                    // click without an explicit action uses the listener's default action
                    ScanItemsAdapter.ScanItemClickListener.DefaultImpls.onScanItemClick$default(AttachmentAdapter.this.listener, data, null, 2, null);
                }
            });
            // Unlike the row tap, the delete button names its action explicitly.
            binding.itemScanDeletePage.setOnClickListener(v -> {
                if (AttachmentAdapter.this.listener != null) {
                    AttachmentAdapter.this.listener.onScanItemClick(data, AttachmentAction.Delete);
                }
            });

        }
    }
}
