/*
 * Finds and strips HTML anchors, renders HTML into a TextView with numbered ordered lists and
 * clickable links, and describes anchors as LocalHref values. findLocalLinks and removeLocalLinks
 * share one anchor pattern and an optional filter that gets each href, and an anchor is kept or
 * removed when the filter returns true. setHtmlText runs HtmlListTagHandler's rewrite, renders
 * with that same handler, then calls addWebLinks.
 */
package app.ui;

import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class LinkParser {
    public static final LinkParser INSTANCE = new LinkParser();

    public final List<LocalHref> findLocalLinks(String textModel, final Function1 approxLink) {
        if (textModel == null) textModel = "";

        // Group 1 is the double-quoted href and group 2 the anchor text, so <a href="/x">Task</a>
        // yields text Task and ref /x. The dot does not cross line breaks, so an anchor split over
        // several lines is not found.
        Sequence hrefs = new Regex("<a\\s+href=\"(.*?)\".*?>(.*?)</a>").findAll(textModel, 0);
        List result = new ArrayList();

        for (Iterator iterator = hrefs.iterator(); iterator.hasNext(); ) {
            MatchResult rawLink = (MatchResult) iterator.next();
            LocalHref href = new LocalHref(rawLink.getGroupValues().get(2), rawLink.getGroupValues().get(1));

            // A null filter keeps every anchor; otherwise the filter must return a Boolean for
            // each href.
            if (approxLink == null || (Boolean) approxLink.invoke(href.getRef())) {
                result.add(href);
            }
        }

        return (List<LocalHref>) result;
    }

    public final String removeLocalLinks(String content, final Function1 approxLink) {
        // Null content comes back as null, whereas findLocalLinks treats null as empty text.
        if (content == null) return null;

        // Removed from the last match to the first so earlier ranges stay valid
        for (final MatchResult m : CollectionsKt.reversed(SequencesKt.toList(new Regex("<a\\s+href=\"(.*?)\".*?>(.*?)</a>").findAll(content, 0)))) {
            LocalHref href = new LocalHref(m.getGroupValues().get(2), m.getGroupValues().get(1));
            if (approxLink == null || (Boolean) approxLink.invoke(href.getRef())) {
                // The whole anchor, link text included, is cut out, not just its tags.
                content = StringsKt.replaceRange(content, m.getRange(), "").toString();
            }
        }

        return content;
    }

    public final void setHtmlText(final TextView textView, String htmlText) {
        Intrinsics.checkNotNullParameter(textView, "view");
        HtmlListTagHandler htmlListTagHandler = new HtmlListTagHandler();
        if (htmlText == null) htmlText = "";
        htmlText = htmlListTagHandler.expandOrderedLists(htmlText);
        CharSequence sequence;
        // FROM_HTML_MODE_COMPACT needs API 24, so older devices use the overload without flags.
        if (Build.VERSION.SDK_INT >= 24) {
            sequence = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT, null, htmlListTagHandler);
        } else {
            sequence = Html.fromHtml(htmlText, null, htmlListTagHandler);
        }

        textView.setText(sequence);
        // This must follow setText, because addWebLinks reads the spans of the text already in the
        // view.
        addWebLinks(textView);
        // Set even when the text has no links, unlike the conditional setting inside addWebLinks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Makes the web addresses in the view's text links, as Linkify does, and keeps the links that
     * the text already holds, such as HTML anchors, which Linkify would drop.
     */
    public final void addWebLinks(TextView textView) {
        Spanned text = SpannedString.valueOf(textView.getText());
        SpannableString linked = new SpannableString(text);
        // Linkify works on the copy, and the loop then copies each original span back from the
        // untouched source text with its start, end and flags.
        Linkify.addLinks(linked, Linkify.WEB_URLS);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            linked.setSpan(span, text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span));
        }
        textView.setText(linked);
        // The movement method is what makes taps on the spans open them, and it is left unchanged
        // when there are no links.
        if (linked.getSpans(0, linked.length(), URLSpan.class).length != 0) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Value type for one anchor, holding the link text and the href, with equality and hashing
     * over both.
     */
    public static final class LocalHref {
        public final String text;
        public final String ref;

        public LocalHref(final String text, final String ref) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(ref, "ref");
            this.text = text;
            this.ref = ref;
        }

        public final String getRef() {
            return this.ref;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public String toString() {
            return "LocalHref(text=" + this.text + ", ref=" + this.ref + ")";
        }

        @Override
        public int hashCode() {
            return this.text.hashCode() * 31 + this.ref.hashCode();
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LocalHref)) {
                return false;
            } else {
                LocalHref href = (LocalHref) other;
                if (!Intrinsics.areEqual(this.text, href.text)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.ref, href.ref);
                }
            }
        }

        // A journal link points to a course task or program and carries all of its required query parameters
        public final boolean isJournalLink() {
            // If either part is empty, it is not a journal link, and the href is never parsed.
            if (this.ref.length() == 0 || this.text.length() == 0) {
                return false;
            }
            Uri uri = Uri.parse(this.ref);
            String path = uri.getPath();
            if (path == null) {
                return false;
            }
            // Only the path is checked, so scheme and host do not matter. A ref with the program
            // path, payload_id=5 and course_id=7 passes, while one without course_id fails.
            switch (path) {
                case "/journal-course-action/pg.task":
                    return !TextUtils.isEmpty(uri.getQueryParameter("task_id"))
                            && !TextUtils.isEmpty(uri.getQueryParameter("course_id"))
                            && !TextUtils.isEmpty(uri.getQueryParameter("task_type"));
                case "/journal-course-action/pg.program":
                    return !TextUtils.isEmpty(uri.getQueryParameter("payload_id"))
                            && !TextUtils.isEmpty(uri.getQueryParameter("course_id"));
                default:
                    return false;
            }
        }
    }
}
