package navigator;

import android.content.Context;
import android.content.Intent;

import app.navigation3.Screen;

/**
 * A screen that is an Activity. It builds its own Intent, which a navigator may use when it has
 * none of its own for the screen.
 */
public interface ActivityDestination extends Screen {
    /**
     * Returns the Intent that opens this screen, built from the given context.
     */
    Intent createIntent(Context context);
}
