package com.tornetra.client;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.ColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.tornetra.nschool.R;

/** Reads and taps a screen's views by the text a user sees. */
public final class Views {

    private Views() {
    }

    /** Lays the view out at a phone's size, as a drawer or sheet that is open is laid out. */
    public static void layOut(View root) {
        // At 1080 × 6000, lists that build only the rows that fit build nearly all of them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    /** The texts of the view after laying it out at a phone's size. */
    public static List<String> textsLaidOut(View root) {
        layOut(root);
        return texts(root);
    }

    /** The non-empty texts of the visible text views under the view. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** Clicks the first clickable view that holds, or is, a visible text view with this text. */
    public static void tap(View root, String text) {
        layOut(root);
        View target = find(root, text);
        if (target == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
    }

    /** The shown child of a list whose texts hold the text, or null. */
    public static View rowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            // Only whole texts match, and only visible views are searched, because collect skips
            // hidden ones.
            if (texts.contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    private static View find(View view, String text) {
        // A view that is not visible hides its whole subtree, so the search does not go inside it.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The visible mark tile (a view drawn on the tinted tile background) that shows the text. */
    public static View markTile(View root, String text) {
        View tile = findTile(root, text);
        if (tile == null) throw new AssertionError("no mark tile \"" + text + "\" in " + texts(root));
        return tile;
    }

    /** The colour filter that the view's own background is drawn with. */
    public static ColorFilter tint(View view) {
        Drawable background = view.getBackground();
        // The background must be a nine-patch or a bitmap. Any other drawable fails the cast.
        return background instanceof NinePatchDrawable ? ((NinePatchDrawable) background).getPaint().getColorFilter()
                : ((BitmapDrawable) background).getPaint().getColorFilter();
    }

    private static View findTile(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        Drawable background = view.getBackground();
        // A tile is recognised by the resource its background came from, not by its colour, so
        // tint() can check the colour separately. The search stops at the outermost tile that
        // holds the text.
        if (background != null && shadowOf(background).getCreatedFromResId() == R.drawable.bg_comment_unknown
                && texts(view).contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findTile(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
