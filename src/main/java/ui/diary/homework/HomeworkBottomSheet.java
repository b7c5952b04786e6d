/*
 * The homework travels as a parcelable in the fragment arguments, which newInstance writes and
 * getHomework reads back, so it survives a recreation of the sheet while the listener fields do
 * not. onCreateView inflates the binding, onViewCreated fills it and joins a link adapter and a
 * file adapter into one list, and onDestroyView drops the binding. Taps on links pass through
 * onUrlClick. The copy button goes through copyText, which closes the sheet afterwards.
 */
package ui.diary.homework;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.files.adapter.FileListAdapter;
import app.files.adapter.UrlListAdapter;
import app.ui.binding.HomeworkBottomSheetBinding;
import app.ui2.ClipboardCopier;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tornetra.client.model.diary.DiaryViewType;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;

import ru.tornetra.nschool.R;
import ui.ViewUtils;

/**
 * Shows one homework in full: its text, the links found in the text and its files, and a button
 * that copies the text. Link taps go to the link listener, file taps to the parent fragment.
 */
public final class HomeworkBottomSheet extends BottomSheetDialogFragment {

    /**
     * Factory holder. Create sheets through newInstance so that the homework lands in the
     * arguments that getHomework reads.
     */
    public static final Companion companion = new Companion();

    /**
     * Key under which newInstance stores the homework and getHomework reads it back.
     */
    public static final String BUNDLE_HOMEWORK = "BUNDLE_HOMEWORK";

    /**
     * Set by the fragment that shows the sheet; after a recreation it is null and the parent
     * fragment is asked instead.
     */
    public UrlListAdapter.UrlClickListener linkListener;
    public ClipboardCopier copyCallback;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public HomeworkBottomSheetBinding binding;

    public final void setLinkListener(UrlListAdapter.UrlClickListener linkListener) {
        this.linkListener = linkListener;
    }

    public final void setCopyCallback(ClipboardCopier copyCallback) {
        this.copyCallback = copyCallback;
    }

    public final DiaryViewType.Homework getHomework() {
        Bundle arguments = getArguments();
        // Null when the sheet has no arguments or no value under this key, for example after a
        // plain constructor call; onViewCreated then closes the sheet.
        return arguments != null ? (DiaryViewType.Homework) arguments.getParcelable(BUNDLE_HOMEWORK) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        HomeworkBottomSheetBinding binding = HomeworkBottomSheetBinding.inflate(inflater, container, false);
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HomeworkBottomSheetBinding binding = this.binding;
        DiaryViewType.Homework homework = getHomework();
        // Without a binding or a homework there is nothing to show, so the sheet closes. The
        // state-loss variant does not throw if the state has already been saved.
        if (binding == null || homework == null) {
            dismissAllowingStateLoss();
            return;
        }
        final String text = homework.getText();
        binding.itemCoursesTitle.setText(R.string.homework);
        binding.homeworkText.setText(text);

        Fragment parent = getParentFragment();
        // The lambda calls onUrlClick on each tap, so the listener is looked up when the tap
        // happens, not when the adapter is built.
        UrlListAdapter urlAdapter = new UrlListAdapter(url -> onUrlClick(url));
        List<String> links = findLinks(text);
        urlAdapter.setItems(links);
        // The parent handles file taps only if it implements the listener; otherwise the adapter
        // gets null.
        FileListAdapter fileAdapter = new FileListAdapter(parent instanceof FileListAdapter.FileClickListener ? (FileListAdapter.FileClickListener) parent : null);
        fileAdapter.setItems(homework.getFiles());
        binding.recyclerFilesAndResources.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Links come first and files after them, in one scrolling list.
        binding.recyclerFilesAndResources.setAdapter(new ConcatAdapter(urlAdapter, fileAdapter));
        // E.g. a text without links and a homework without files hide the list completely.
        ViewUtils.setVisible(binding.recyclerFilesAndResources, !links.isEmpty() || !homework.getFiles().isEmpty());

        binding.copyButton.setOnClickListener(v -> copyText(text));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public final void onUrlClick(String url) {
        UrlListAdapter.UrlClickListener listener = this.linkListener;
        // When neither the field nor a listening parent is present, the tap is ignored.
        if (listener == null && getParentFragment() instanceof UrlListAdapter.UrlClickListener) {
            listener = (UrlListAdapter.UrlClickListener) getParentFragment();
        }
        if (listener != null) {
            listener.onUrlSelected(url);
        }
    }

    // The copy goes through the injected clipboard helper, which also shows the notice.
    public final void copyText(String text) {
        ClipboardCopier copier = this.copyCallback;
        // Without a copier nothing is copied, but the sheet still closes below.
        if (copier != null) {
            // The homework string serves as the clipboard label and also fills in the notice text.
            String label = getString(R.string.homework);
            copier.copyToClipboard(label, text, getString(R.string.copied_link, label));
        }
        dismiss();
    }

    // Web addresses in the order they appear in the text, each once.
    public static final List<String> findLinks(String text) {
        List<String> links = new ArrayList<>();
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            String link = matcher.group();
            if (link.startsWith("http://") || link.startsWith("https://")) {
                // E.g. a text that names the same https address twice yields a list with one
                // entry.
                if (!links.contains(link)) {
                    links.add(link);
                }
            }
        }
        return links;
    }

    public static final class Companion {
        public Companion() {
        }

        public final HomeworkBottomSheet newInstance(DiaryViewType.Homework homework) {
            Intrinsics.checkNotNullParameter(homework, "homework");
            HomeworkBottomSheet sheet = new HomeworkBottomSheet();
            Bundle arguments = new Bundle();
            arguments.putParcelable(BUNDLE_HOMEWORK, homework);
            sheet.setArguments(arguments);
            return sheet;
        }
    }
}
