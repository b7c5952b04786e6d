/*
 * Renders MenuItem2 drawer entries as rows inflated from a data-binding layout. isForViewType
 * claims only MenuItem2 items, onCreateViewHolder inflates a row, and onBindViewHolder passes the
 * item to MenuViewHolder.bind. bind sets the label, badge and icon, picks a background and tint
 * color from the selection state, and wires row clicks to the listener given at construction,
 * which may be null.
 */
package menu;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DrawerMenuItemBinding;
import app.viewmodel.MenuItemBase;

import kotlin.Pair;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import androidx.core.content.ContextCompat;

import ui.ViewUtils;

import ru.tornetra.nschool.R;

public final class MenuAdapter extends AbsListItemAdapterDelegate {

    /**
     * May be null; clicks are then ignored.
     */
    public final MenuItemClickListener listener;

    public MenuAdapter(MenuItemClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return this.isDataItem((MenuItemBase) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // The cast holds because isForViewType accepted only MenuItem2. Payloads are ignored, so
        // every bind redraws the whole row.
        this.bindDataItem((MenuItemBase.MenuItem2) item, (MenuAdapter.MenuViewHolder) viewHolder, payloads);
    }


    public boolean isDataItem(final MenuItemBase item, final List<MenuItemBase> items, int position) {
        return item instanceof MenuItemBase.MenuItem2;
    }

    public void bindDataItem(final MenuItemBase.MenuItem2 item, final MenuViewHolder viewHolder, final List payloads) {
        viewHolder.bind(item);
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passes false for attaching because RecyclerView adds the row to its parent itself.
        DrawerMenuItemBinding binding = DrawerMenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MenuViewHolder(binding);
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder {

        public final DrawerMenuItemBinding binding;

        public MenuViewHolder(DrawerMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final MenuItemBase.MenuItem2 data) {
            boolean badgeVisible;
            int nightMode;
            Pair drawablePair;
            Configuration configuration = this.binding.getRoot().getResources().getConfiguration();
            nightMode = configuration.uiMode;
            // The badge starts visible and is hidden only when the bubble text is empty;
            // getBubbleText must not return null.
            badgeVisible = true;
            // night mode is on when the UI_MODE_NIGHT_MASK bits equal UI_MODE_NIGHT_YES
            if ( (nightMode & 48) == 32 ) {
                // nightMode is reused from here on as a 0/1 flag.
                nightMode = 1;
            } else {
                nightMode = 0;
            }

            this.binding.text.setText(data.getText());
            TextView textBadge = this.binding.textBadge;
            if (data.getBubbleText().length() <= 0) {
                badgeVisible = false;
            }

            ViewUtils.setVisible(textBadge, badgeVisible);
            this.binding.textBadge.setText(data.getBubbleText());
            this.binding.image.setImageResource(data.getIcon());
            this.binding.image.setContentDescription(data.getContentDescription());
            // The night and day branches choose identical pairs, so only isSelected decides the
            // result. A selected row gets the red background with drawerItemSelected; any other
            // row gets the white background with drawerItem.
            if (nightMode != 0 && data.isSelected()) {
                drawablePair = new Pair(R.drawable.bg_menu_item_color_red, R.color.drawerItemSelected);
            } else if (nightMode != 0) {
                drawablePair = new Pair(R.drawable.bg_menu_item_color_white, R.color.drawerItem);
            } else if (data.isSelected()) {
                drawablePair = new Pair(R.drawable.bg_menu_item_color_red, R.color.drawerItemSelected);
            } else {
                drawablePair = new Pair(R.drawable.bg_menu_item_color_white, R.color.drawerItem);
            }

            // The Pair holds boxed ints: the first is the background drawable, the second a color
            // resource resolved against the row's context.
            this.binding.getRoot().setBackgroundResource(((Number) drawablePair.component1()).intValue());
            int color = ContextCompat.getColor(this.binding.getRoot().getContext(), ((Number) drawablePair.component2()).intValue());
            // SRC_IN paints the icon's opaque pixels in the same color as the label.
            this.binding.image.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            this.binding.text.setTextColor(color);

            // Each bind replaces the previous listener, so a recycled holder reports the item it
            // currently shows.
            binding.getRoot().setOnClickListener((v) -> handleClick(MenuAdapter.this, data, v));
        }
        public static final void handleClick(final MenuAdapter adapter, final MenuItemBase.MenuItem2 data, final View view) {
            // The listener is read when the click happens, so a null listener only skips the
            // callback.
            MenuAdapter.MenuItemClickListener itemClickListener = adapter.listener;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(data);
            }

        }
    }

    public interface MenuItemClickListener {
        void onItemClick(MenuItemBase.MenuItem2 data);
    }
}
