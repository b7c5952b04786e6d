/*
 * Numbers the items of HTML ordered lists when the markup is rendered with Html.fromHtml.
 * expandOrderedLists must run on the markup first: inside each ol block it renames li tags to
 * customLi, so fromHtml passes them to handleTag, which appends 1., 2. and so on. The counter
 * lives in listIndex on the instance and carries over between calls.
 */
package app.ui;

import android.text.Editable;
import android.text.Html;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.xml.sax.XMLReader;

/**
 * Handles <ol>/<li> rendering for HTML list tags.
 */
public final class HtmlListTagHandler implements Html.TagHandler {
    public static final Companion Companion = new Companion(null);
    public int listIndex = 0;

    public final String expandOrderedLists(final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Newlines become <br> first, which also lets the ol pattern match lists written over
        // several lines, since its dot does not cross line breaks.
        final String breakControllerPreRender = StringsKt.replace(text, "\n", "<br>", false);
        final Regex regex = new Regex("<ol>.*?</ol>");
        String result = breakControllerPreRender;
        final List<MatchResult> matchSequence = SequencesKt.toList(regex.findAll(result, 0));
        // Replaced from the last match to the first so earlier ranges stay valid
        final List<MatchResult> uContestationGateways = CollectionsKt.reversed(matchSequence);
        for (MatchResult match : uContestationGateways) {
            String ols = match.getGroupValues().get(0);
            // Matching ignores case, so LI and Li are renamed too, and fromHtml hands the renamed
            // tags to handleTag.
            String listItemTagDestroyer = StringsKt.replace(ols, "<li", "<customLi", true);
            String listItemOpenConductor = StringsKt.replace(listItemTagDestroyer, "</li", "</customLi", true);
            result = StringsKt.replaceRange(result, match.getRange(), listItemOpenConductor).toString();
        }
        return result;
    }

    @Override
    public void handleTag(final boolean opening, final String tag, final Editable editable,
                          final XMLReader reader) {

        // Only an opening customLi counts: its closing tag is ignored and any other tag resets the
        // counter. So <ol><li>a</li><li>b</li></ol> renders as 1. a, then 2. b on a new line.
        if (Intrinsics.areEqual(tag, "customLi") && opening) {
            listIndex++;
            if (listIndex == 1) {
                if (editable != null) {
                    editable.append(listIndex + ". ");
                }
            } else if (editable != null) {
                editable.append("\n" + listIndex + ". ");
            }
        } else if (!Intrinsics.areEqual(tag, "customLi")) {
            listIndex = 0;
        }
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
