package com.tornetra.client.custom.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.CommentPopup;
import app.ui.binding.FinalGradesTableBinding;
import app.ui2.ViewPositionChecker;
import app.viewmodel.FinalGradesTableViewModel;
import app.viewmodel.GradeViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import ui.adapter.GradesAdapter;
import ui.adapter.LabelListAdapter;
import ui.adapter.TextListAdapter;
import ui.adapter.TextViewHolder;

/**
 * The final grades table: a fixed column of subjects on the left and, to its right, a horizontally
 * scrolling block with a header row of periods above a grid of grades (one row per subject, one
 * column per period). Both columns scroll vertically together. Tapping a subject expands its row
 * to show the whole subject name; tapping it again collapses the row.
 */
public final class FinalGradesTableView extends FrameLayout {
    /**
     * Tooltip placement for the grade cells; setting it also creates gradesAdapter.
     */
    public final FinalGradesTableBinding binding;
    public final TextListAdapter subjectsAdapter;
    public final LabelListAdapter periodsAdapter;
    public GradesAdapter gradesAdapter;
    public ViewPositionChecker toolTipGravityDelegate;
    /**
     * Pixel sizes, fixed once from dp in the constructor.
     */
    public final int rowHeight;
    public final int columnWidth;
    public final int subjectsWidth;
    /** Subject rows that show their whole name. */
    public final Set<Integer> expandedRows = new HashSet<>();
    /**
     * A copy of the bound subjects; row indexes in expandedRows and toggleRow are checked against
     * its size.
     */
    public List<String> subjects = new ArrayList<>();
    /**
     * Never below 1, because it is both the grid's span count and the divisor that turns a grid
     * position into a row.
     */
    public int columnCount = 1;
    /** True until the first table has been bound; the fragment only switches to the error state then. */
    public boolean firstLoad = true;
    /** Guards against the two lists scrolling each other back. */
    public boolean syncingScroll;

    public FinalGradesTableView(Context context) {
        this(context, null);
    }

    public FinalGradesTableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinalGradesTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.rowHeight = dp(48);
        this.columnWidth = dp(64);
        this.subjectsWidth = dp(120);
        this.binding = FinalGradesTableBinding.inflate(LayoutInflater.from(context), this);
        this.subjectsAdapter = new TextListAdapter();
        this.periodsAdapter = new LabelListAdapter();

        RecyclerView rvSubjects = binding.rvSubjects;
        rvSubjects.setLayoutManager(new LinearLayoutManager(context));
        rvSubjects.setAdapter(subjectsAdapter);
        // The subjects start below the header row of periods.
        rvSubjects.setPadding(0, rowHeight, 0, 0);
        // Rows scrolled upward are drawn through the top padding instead of being cut off at its
        // edge.
        rvSubjects.setClipToPadding(false);
        rvSubjects.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // This can be NO_POSITION for a view that is not laid out yet; bindSubjectRow then
                // gives it the collapsed height.
                int position = binding.rvSubjects.getChildLayoutPosition(view);
                bindSubjectRow(view, position);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });

        RecyclerView rvPeriods = binding.rvPeriods;
        rvPeriods.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvPeriods.setAdapter(periodsAdapter);
        rvPeriods.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Every period header is one column wide and one row high, so it sits exactly
                // above its grid column.
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = columnWidth;
                params.height = rowHeight;
                view.setLayoutParams(params);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });

        RecyclerView rvGrades = binding.rvGrades;
        rvGrades.setLayoutManager(new GridLayoutManager(context, 1));
        rvGrades.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                int position = binding.rvGrades.getChildLayoutPosition(view);
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // A grid position becomes a row by dividing by the column count. With 4 periods,
                // position 9 is row 2, column 1, so it takes the height of subject row 2.
                params.height = position == RecyclerView.NO_POSITION ? rowHeight : heightOfRow(position / columnCount);
                view.setLayoutParams(params);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });

        rvSubjects.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only vertical movement is mirrored to the other list.
                syncScroll(binding.rvGrades, dy);
            }
        });
        rvGrades.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                syncScroll(binding.rvSubjects, dy);
            }
        });
    }

    public final boolean getFirstLoad() {
        return this.firstLoad;
    }

    public final void setToolTipGravityDelegate(ViewPositionChecker toolTipGravityDelegate) {
        Intrinsics.checkNotNullParameter(toolTipGravityDelegate, "toolTipGravityDelegate");
        this.toolTipGravityDelegate = toolTipGravityDelegate;
        // bindData depends on this adapter. Calling this again replaces the adapter and leaves the
        // grid empty until the next bindData.
        this.gradesAdapter = new GradesAdapter(new CommentPopup(getContext()), toolTipGravityDelegate);
        binding.rvGrades.setAdapter(this.gradesAdapter);
    }

    /**
     * Shows the table of one student. With showGradeValues the grades are shown as the server
     * wrote them, otherwise as their converted (5-point) values.
     */
    public final void bindData(FinalGradesTableViewModel viewModel, boolean showGradeValues) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        if (this.gradesAdapter == null) {
            throw new IllegalStateException("setToolTipGravityDelegate must be called before bindData");
        }
        // Cleared on the first bind, even if the table turns out empty.
        this.firstLoad = false;
        // Expanded rows are indexes into the previous subject list, so they would point at the
        // wrong subjects now.
        this.expandedRows.clear();
        this.subjects = new ArrayList<>(viewModel.getSubjects());
        List<GradeViewModel.GradeId> periods = viewModel.getPeriods();
        // With no periods the table still has one column. That keeps the span count valid and
        // avoids dividing by zero in the attach listener.
        this.columnCount = Math.max(1, periods.size());

        List<String> periodNames = new ArrayList<>(periods.size());
        for (GradeViewModel.GradeId period : periods) {
            periodNames.add(period.getPeriod());
        }

        // The grid is exactly as wide as its columns, so every span is one column wide.
        ViewGroup.LayoutParams containerParams = binding.container.getLayoutParams();
        // For example, 5 periods at 64dp make a grid 320dp wide.
        containerParams.width = columnWidth * columnCount;
        binding.container.setLayoutParams(containerParams);
        ((GridLayoutManager) binding.rvGrades.getLayoutManager()).setSpanCount(columnCount);

        periodsAdapter.setItems(periodNames);
        subjectsAdapter.setItems(this.subjects);
        this.gradesAdapter.setData(buildCells(viewModel, periodNames), showGradeValues);
        // Both lists go back to the top together. The scroll sync only carries distances, so their
        // offsets have to start equal.
        binding.rvSubjects.scrollToPosition(0);
        binding.rvGrades.scrollToPosition(0);
    }

    /**
     * One cell per subject and period, row by row: the grade of the subject for that period, or
     * an empty cell where the subject has none. The grades of a subject follow each other in the
     * view model, numbered from 0.
     */
    public final List<GradeViewModel> buildCells(FinalGradesTableViewModel viewModel, List<String> periodNames) {
        List<List<GradeViewModel>> rows = viewModel.getRows();
        List<GradeViewModel> cells = new ArrayList<>();
        for (int row = 0; row < viewModel.getSubjects().size(); row++) {
            // A subject without a row of grades gets empty cells, so the cell count always equals
            // subjects times periods.
            List<GradeViewModel> rowGrades = row < rows.size() ? rows.get(row) : new ArrayList<>();
            for (String period : periodNames) {
                GradeViewModel cell = null;
                for (GradeViewModel grade : rowGrades) {
                    // The first grade for the period wins and any later ones are ignored. Entries
                    // without a grade never match.
                    if (grade.getGrade() != null && Intrinsics.areEqual(grade.getGrade().getPeriod(), period)) {
                        cell = grade;
                        break;
                    }
                }
                // Cells are laid out row by row, so the cell for (row, column) sits at row *
                // columnCount + column. For example, 3 subjects and 4 periods give 12 cells.
                cells.add(cell != null ? cell : new GradeViewModel(null, null));
            }
        }
        return cells;
    }

    public final void bindSubjectRow(View view, int position) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet laid out gets the collapsed height.
        params.height = position == RecyclerView.NO_POSITION ? rowHeight : heightOfRow(position);
        view.setLayoutParams(params);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            boolean expanded = this.expandedRows.contains(position);
            textView.setMaxLines(expanded ? Integer.MAX_VALUE : 1);
            textView.setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
        }
        // The position is read at click time, so a recycled view toggles the row it shows now.
        view.setOnClickListener(v -> toggleRow(binding.rvSubjects.getChildAdapterPosition(v)));
    }

    public final boolean isRowExpanded(int row) {
        return this.expandedRows.contains(row);
    }

    /** Expands a collapsed subject row, or collapses an expanded one, in both columns. */
    public final void toggleRow(int row) {
        // Out-of-range rows are ignored, including NO_POSITION (-1) from a view no longer in the
        // adapter.
        if (row < 0 || row >= this.subjects.size()) {
            return;
        }
        // remove returns false when the row was not expanded, so the row flips state either way.
        if (!this.expandedRows.remove(row)) {
            this.expandedRows.add(row);
        }
        // The rows on screen are resized in place; rows bound later take their height on attach.
        RecyclerView.ViewHolder subjectHolder = binding.rvSubjects.findViewHolderForAdapterPosition(row);
        if (subjectHolder != null) {
            bindSubjectRow(subjectHolder.itemView, row);
        }
        // Every cell in the row shares one height, which keeps the grid aligned with the subject
        // column.
        int height = heightOfRow(row);
        for (int column = 0; column < columnCount; column++) {
            // Only cells on screen have a holder. For the others this returns null, and they take
            // their height on attach.
            RecyclerView.ViewHolder cellHolder = binding.rvGrades.findViewHolderForAdapterPosition(row * columnCount + column);
            if (cellHolder != null) {
                ViewGroup.LayoutParams params = cellHolder.itemView.getLayoutParams();
                params.height = height;
                cellHolder.itemView.setLayoutParams(params);
            }
        }
        // The heights were changed in place, so both lists have to lay out again to move the rows
        // below.
        binding.rvSubjects.requestLayout();
        binding.rvGrades.requestLayout();
    }

    /** A collapsed row is one line high; an expanded one is as high as the whole subject name. */
    public final int heightOfRow(int row) {
        // A collapsed row, or one outside the subject list, is always one line high.
        if (!this.expandedRows.contains(row) || row < 0 || row >= this.subjects.size()) {
            return rowHeight;
        }
        // The name is measured in a row made and bound as the list makes its rows, so its paint,
        // padding and line breaking are the row's own.
        TextViewHolder probe = this.subjectsAdapter.onCreateViewHolder(binding.rvSubjects, 0);
        this.subjectsAdapter.bindText(probe, row);
        probe.binding.textView.setMaxLines(Integer.MAX_VALUE);
        probe.binding.textView.setEllipsize(null);
        // The width is fixed to the subject column and the height is left unbounded, so the name
        // wraps at the column's width and grows as needed.
        probe.itemView.measure(MeasureSpec.makeMeasureSpec(subjectsWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // An expanded row is never shorter than a collapsed one.
        return Math.max(rowHeight, probe.itemView.getMeasuredHeight());
    }

    public final void syncScroll(RecyclerView other, int dy) {
        if (this.syncingScroll || dy == 0) {
            return;
        }
        this.syncingScroll = true;
        // scrollBy calls the other list's onScrolled before it returns. The flag makes that echo
        // return at once instead of scrolling this list back.
        other.scrollBy(0, dy);
        this.syncingScroll = false;
    }

    public final int dp(int value) {
        // The result is cut to a whole pixel. For example, 48dp at density 1.5 gives 72 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
