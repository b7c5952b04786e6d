package app.grouptree

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowCompat
import app.ui.ImeAnimationCallback
import app.ui.InsetsCallbackInstaller
import utils.DimensionUtils
import java.lang.ref.WeakReference

internal class AuthRouter(activity: WeakReference<Activity>) {

    private val activityRef = activity
    /**
     * Read once, on first use: the router is built while the activity is injected, before its
     * content view exists. If the activity is already gone, it stays null and every method does
     * nothing.
     */
    private val contentView: View? by lazy(LazyThreadSafetyMode.NONE) {
        activityRef.get()?.findViewById<View>(android.R.id.content)
    }

    fun hideKeyboard() {
        activityRef.get()?.let { activity ->
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hiding needs a window token. A detached view has none, so nothing is hidden.
            contentView?.let { v ->
                v.windowToken?.let { token -> imm.hideSoftInputFromWindow(token, 0) }
            }
        }
    }

    fun showAboveKeyboard(viewToShowUnderKeyboard: View) {
        // Below API 30 (R), no insets callback is installed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        activityRef.get()?.let { activity ->
            activity.window?.let { window ->
                WindowCompat.setDecorFitsSystemWindows(window, false)
                contentView?.let { v ->
                    // The keyboard keeps the callback's default gap of 16dp below the shown view.
                    InsetsCallbackInstaller.install(
                        window,
                        v,
                        ImeAnimationCallback(v, viewToShowUnderKeyboard, DimensionUtils.dpToPx(16))
                    )
                }
            }
        }
    }

    fun resetTranslation() {
        // This returns the content view to its laid-out vertical position.
        contentView?.translationY = 0f
    }
}
