/*
 * Activity base that installs a given Toolbar as the support action bar, with the up arrow shown
 * and the built-in title hidden. Pressing up finishes the activity and then calls the
 * onHomePressed hook.
 */
package com.tornetra.client.base;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseToolbarActivity extends BaseActivity {

    /**
     * Hook that does nothing by default; it is called after finish() when up is pressed.
     */
    public void onHomePressed() {
    }

    /**
     * Does nothing when no action bar is set, for example before setupToolbar runs.
     */
    public void setToolbarTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(str);
        }
    }

    public final void setupToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Items other than android.R.id.home go to the parent handler, while home is consumed by
        // returning true.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        onHomePressed();
        return true;
    }
}
