/*
 * Helpers that turn theme attributes and raw ARGB ints into colours: they resolve attributes
 * through ThemeAttrs with fallbacks, scale alpha, test brightness and alpha-composite one colour
 * over another. blendViewColors chains them: it resolves two attributes on a view, scales the
 * overlay's alpha, then composites the overlay over the base.
 */
package app.theme2;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import app.theme.ThemeAttrs;

public abstract class ThemeColors {
    public static int withAlpha(int color, int alpha) {
        // The alpha argument scales the existing alpha as a fraction of 255 rather than replacing
        // it, e.g. colour alpha 200 with alpha 128 gives 200*128/255 = 100 after integer division.
        return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255);
    }

    public static int resolveAttrColor(Context context, int attr, int fallbackColor) {
        TypedValue value = ThemeAttrs.resolveAttribute(context, attr);
        // A null resolution returns the fallback; otherwise the raw data word is returned as the
        // colour.
        return value != null ? value.data : fallbackColor;
    }

    public static int getThemeColorByName(Context context, int attr, String fallbackName) {
        return ThemeAttrs.resolveColor(context, attr, fallbackName);
    }

    public static int getViewColor(View view, int attr) {
        return ThemeAttrs.resolveViewColor(view, attr);
    }

    public static int resolveViewAttrColor(View view, int attr, int fallbackColor) {
        return resolveAttrColor(view.getContext(), attr, fallbackColor);
    }

    public static boolean isLightColor(int color) {
        // Luminance above 0.5 counts as light; the int 0 is never light.
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5d;
    }

    public static int compositeOver(int base, int overlay) {
        // ColorUtils.compositeColors takes the foreground first, so the arguments are swapped here
        // to draw overlay on top of base.
        return ColorUtils.compositeColors(overlay, base);
    }

    public static int blendWithAlpha(int base, int overlay, float alphaFactor) {
        // The overlay's alpha is multiplied by alphaFactor and rounded, e.g. alpha 255 with factor
        // 0.5 gives round(127.5) = 128.
        return compositeOver(base, ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * alphaFactor)));
    }

    public static int blendViewColors(View view, int baseAttr, int overlayAttr, float alphaFactor) {
        return blendWithAlpha(getViewColor(view, baseAttr), getViewColor(view, overlayAttr), alphaFactor);
    }
}
