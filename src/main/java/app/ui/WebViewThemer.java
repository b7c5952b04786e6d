/*
 * Loads HTML into a WebView inside a body styled with the app's background and primary text
 * colors, and passes the content through ColorReplacer with a flag for whether night mode is
 * active.
 */
package app.ui;

import android.content.res.Configuration;
import android.webkit.WebView;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import ru.tornetra.nschool.R;

/**
 * Applies theme colors to WebView content.
 */
public final class WebViewThemer {
    public static final WebViewThemer INSTANCE = new WebViewThemer();

    /**
     * Loads content into WebView with themed colors.
     */
    public final void loadThemedContent(final WebView webView, final String content) {
        Intrinsics.checkNotNullParameter(webView, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");

        final boolean isNightMode =
                (webView.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES;

        final int bgColor = ResourcesCompat.getColor(
                webView.getResources(),
                R.color.windowBackground,
                null
        );

        // Masking drops the alpha byte and %06X pads to six hex digits, so 0xFF121212 becomes
        // #121212 for CSS.
        final String bgHex = String.format("#%06X", bgColor & 0xFFFFFF);
        final String fgHex = String.format("#%06X", ResourcesCompat.getColor(
                webView.getResources(),
                R.color.textPrimary,
                null
        ) & 0xFFFFFF);

        // Images show inline at their natural aspect, capped at the view's width.
        final String html = "<body style=\"margin: 0; padding: 0;" +
                "color: " + fgHex + "; " +
                "background-color: " + bgHex + ";" +
                "\"> " +
                "<style>img{display: inline;height: auto;max-width: 100%;}</style>";

        // Uses a null base URL and explicit UTF-8, and closes the body that the prefix opened
        // after the content.
        webView.loadDataWithBaseURL(
                null,
                html + ColorReplacer.INSTANCE.replaceColors(content, isNightMode) + "</body>",
                "text/html; charset=utf-8",
                "utf-8",
                null
        );
    }
}
