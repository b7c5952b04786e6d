/*
 * Shows a list of launcher icons, one row per entry of LauncherIconsUtils.getIcons(), and lets the
 * user pick one. initViews builds rows whose id is the icon's position in that list and whose
 * check state comes from isIconEnabled for the icon's alias. A row click rebuilds the rows so only
 * the clicked one is checked, then sends LauncherIconsUtils.setItems a list of (alias, selected)
 * pairs built from the adapter's items. Because the row id is also used as an index back into
 * getIcons(), both methods depend on that list keeping the same order.
 */
package com.tornetra.client.feature.bellaZa.view;

import app.ui.adapter.DiffListAdapter;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornetra.client.base.BaseToolbarActivity;

import app.ui.binding.ActivityBellaZaBinding;

import app.icons.ApplicationItem;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

import launcher.LauncherIconsUtils;

import app.navigation3.Navigator;

import ru.tornetra.nschool.R;

public final class BellaZaActivity extends BaseToolbarActivity implements DiffListAdapter.AboutUserAdapterListener {

    /**
     * Inflated by BindingInflater on the first getBinding call and cached after that; NONE mode
     * does no locking between threads.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInflater(this));

    /**
     * The activity passes itself as listener, so row clicks arrive at onAboutUserAdapterItemClick.
     */
    public final DiffListAdapter aboutUserAdapter = new DiffListAdapter(this);

    public LauncherIconsUtils launcherIconsUtils;

    /**
     * Nothing in this class assigns navigator, so getNavigator returns whatever was set from
     * outside, or null.
     */
    public Navigator navigator;

    @Override
    public ActivityBellaZaBinding getBinding() {
        return (ActivityBellaZaBinding) binding.getValue();
    }

    @Override
    public void initViews() {
        // The utilities are created here instead of being injected, so launcherIconsUtils is null
        // until initViews runs.
        launcherIconsUtils = new LauncherIconsUtils(this);

        final Toolbar toolbar = getBinding().toolbarLayout.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbarLayout.toolbar");
        setupToolbar(toolbar);
        final String string = getString(R.string.app_icon_configuration);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_icon_configuration)");
        setToolbarTitle(string);

        getBinding().iconsConfigList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().iconsConfigList.setAdapter(aboutUserAdapter);
        // With no item animator, rows are redrawn without change animations when the whole list is
        // resubmitted on each click.
        getBinding().iconsConfigList.setItemAnimator(null);

        // withIndex pairs each icon with its position; that position becomes the row id that
        // onAboutUserAdapterItemClick later uses to look the icon back up.
        final Iterable iconsWithIndex = CollectionsKt.withIndex((Iterable) launcherIconsUtils.getIcons());
        // Capacity hint only: the source's size when it is a Collection, otherwise 10.
        final Collection items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iconsWithIndex, 10));
        for (IndexedValue indexedIcon : (Iterable<IndexedValue>) iconsWithIndex) {
            final int index = indexedIcon.getIndex();
            // The icon's name field holds a string resource id, so it is resolved to text here.
            final String name = getString(((ApplicationIcon) indexedIcon.getValue()).getName());
            Intrinsics.checkNotNullExpressionValue(name, "getString(it.value.name)");
            final int iconId = ((ApplicationIcon) indexedIcon.getValue()).getIconID();
            // The starting check state follows whether LauncherIconsUtils reports the icon's alias
            // as enabled.
            final boolean enabled = launcherIconsUtils.isIconEnabled(((ApplicationIcon) indexedIcon.getValue()).getAlias());
            items.add(new ApplicationItem.ApplicationIconItem(index, name, iconId, enabled));
        }
        aboutUserAdapter.submitItems(CollectionsKt.toMutableList(items));
    }

    /**
     * Value type for one launcher icon: iconID and name are integer ids, with name passed to
     * getString, and alias is the key LauncherIconsUtils uses to enable an icon. Equality and hash
     * cover all three fields.
     */
    public static final class ApplicationIcon {
        public final int iconID;
        public final int name;
        public final String alias;

        public final String getAlias() {
            return alias;
        }

        public final int getIconID() {
            return iconID;
        }

        public final int getName() {
            return name;
        }

        public ApplicationIcon(final int iconID, final int name, final String alias) {
            // alias must be non-null, which hashCode relies on when it calls alias.hashCode().
            Intrinsics.checkNotNullParameter(alias, "alias");
            this.iconID = iconID;
            this.name = name;
            this.alias = alias;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ApplicationIcon)) {
                return false;
            }
            final ApplicationIcon otherApplicationIcon = (ApplicationIcon) other;
            if (iconID != otherApplicationIcon.iconID) {
                return false;
            }
            if (name != otherApplicationIcon.name) {
                return false;
            }
            if (!Intrinsics.areEqual(alias, otherApplicationIcon.alias)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines fields with the 31 multiplier: iconID=1, name=2 and an alias hash h give
            // (1*31+2)*31+h, that is 1023+h.
            int result = iconID;
            result = 31 * result + name;
            result = 31 * result + alias.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "ApplicationIcon(iconID=" + iconID + ", name=" + name + ", alias=" + alias + ")";
        }
    }

    /**
     * Handles a row click in two passes: first it resubmits the rows with only the clicked one
     * checked, then it tells LauncherIconsUtils which alias is selected. Example with three icons
     * and a click on id 2: rows become unchecked, unchecked, checked, and setItems receives
     * (alias0,false), (alias1,false), (alias2,true).
     */
    @Override
    public void onAboutUserAdapterItemClick(final ApplicationItem data, final Object payload) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Change checkbox state
        final Iterable iconsWithIndex = CollectionsKt.withIndex((Iterable) launcherIconsUtils.getIcons());
        final Collection items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iconsWithIndex, 10));
        for (IndexedValue indexedIcon : (Iterable<IndexedValue>) iconsWithIndex) {
            final int index = indexedIcon.getIndex();
            final String name = getString(((ApplicationIcon) indexedIcon.getValue()).getName());
            Intrinsics.checkNotNullExpressionValue(name, "getString(it.value.name)");
            final int iconId = ((ApplicationIcon) indexedIcon.getValue()).getIconID();
            // A click on an item that is not an icon item leaves clickedItem null, so every row is
            // rebuilt unchecked.
            final ApplicationItem.ApplicationIconItem clickedItem = data instanceof ApplicationItem.ApplicationIconItem
                    ? (ApplicationItem.ApplicationIconItem) data : null;
            // Comparing the position with the clicked id works because initViews used each icon's
            // position as its row id.
            final boolean checked = clickedItem != null && indexedIcon.getIndex() == clickedItem.getId();
            items.add(new ApplicationItem.ApplicationIconItem(index, name, iconId, checked));
        }
        aboutUserAdapter.submitItems(CollectionsKt.toMutableList(items));

        // Change icon
        final ApplicationItem.ApplicationIconItem clickedItem = data instanceof ApplicationItem.ApplicationIconItem
                ? (ApplicationItem.ApplicationIconItem) data : null;
        // When data is not an icon item, selectedId falls back to 0 and is compared like any other
        // id below.
        final int selectedId = clickedItem != null ? clickedItem.getId() : 0;
        final LauncherIconsUtils iconsUtils = launcherIconsUtils;
        final Iterable adapterItems = (Iterable) aboutUserAdapter.getItems();
        final ArrayList<Pair<String, Boolean>> iconStates = new ArrayList<>();
        // Only icon items produce a pair; other item types become null and are skipped by the
        // check below.
        for (ApplicationItem item : (Iterable<ApplicationItem>) adapterItems) {
            final ApplicationItem.ApplicationIconItem iconItem = item instanceof ApplicationItem.ApplicationIconItem
                    ? (ApplicationItem.ApplicationIconItem) item : null;
            Pair<String, Boolean> iconState;
            if (iconItem == null) {
                iconState = null;
            } else {
                // Uses the row id as an index into getIcons(), so it relies on the id being a
                // valid position in that list.
                final String alias = ((ApplicationIcon) launcherIconsUtils.getIcons().get(iconItem.getId())).getAlias();
                iconState = new Pair<>(alias, iconItem.getId() == selectedId);
            }
            if (iconState != null) {
                iconStates.add(iconState);
            }
        }
        // Every alias is sent with its selected flag in one call, so LauncherIconsUtils receives
        // the full state rather than only the change.
        iconsUtils.setItems(iconStates);
    }

    @Override
    public Navigator getNavigator() {
        return this.navigator;
    }
}
