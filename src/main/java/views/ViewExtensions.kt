package views

import android.view.View
import ui.ViewUtils

/**
 * Kotlin extension form of ui.ViewUtils.setVisible.
 */
fun View.setVisible(value: Boolean) = ViewUtils.setVisible(this, value)
