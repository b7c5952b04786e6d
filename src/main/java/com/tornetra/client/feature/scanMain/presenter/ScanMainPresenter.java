/*
 * Manages the draft pages of a document scan held in DraftScanRepository and pushes them to the
 * view. Pages can be listed, found, added, removed or submitted, and the edit options of a page
 * can be saved. Each page shown pairs a repository entry with the edit info stored under the same
 * path. After every change, the full page list is rebuilt from the repository and sent through
 * showScans. On the first view attach the repository is cleared before the list is shown, and
 * saveScanResult stores the final file path before sending the result and leaving the screen.
 */
package com.tornetra.client.feature.scanMain.presenter;

import android.graphics.PointF;

import app.scan.ScanMainView;
import app.viewmodel.ScanDocumentResult;

import com.tornetra.client.base.BaseNotificationPresenter;
import com.tornetra.client.utils.customControls.PhotoEditorView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import k4.NoticeType;

import ru.tornetra.nschool.R;

import editing.EditElement;

import domain.DraftScanRepository;

public final class ScanMainPresenter extends BaseNotificationPresenter<ScanMainView> {

    /**
     * All page state lives here, and the presenter keeps no copy of its own.
     */
    public final DraftScanRepository draftScanRepository;

    public ScanMainPresenter(DraftScanRepository draftScanRepository) {
        Intrinsics.checkNotNullParameter(draftScanRepository, "draftScanRepository");
        this.draftScanRepository = draftScanRepository;
    }


    //region pages List
    public final List<ScanMainView.ScanData> getScanPages() {
        List<DraftScanRepository.DraftScan> scans = draftScanRepository.getEntries();
        // The capacity is the collection's size, or 10 when the input is not a Collection.
        List<ScanMainView.ScanData> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scans, 10));
        for (DraftScanRepository.DraftScan scan : scans) {
            list.add(new ScanMainView.ScanData(scan, this.draftScanRepository.getInfo(scan.getPath())));
        }
        return list;
    }

    public final ScanMainView.ScanData findPage(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        DraftScanRepository.DraftScan draftScan = this.draftScanRepository.findEntry(path);
        DraftScanRepository.DraftScanEdit draftScanEdit = this.draftScanRepository.getInfo(path);
        // Returns null when no entry has this path, even though the edit info was already fetched.
        return draftScan != null ? new ScanMainView.ScanData(draftScan, draftScanEdit) : null;
    }

    public final void addPage(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // The second argument is the current page count plus one: with two entries already stored,
        // the new page gets "3".
        this.draftScanRepository.addEntry(new DraftScanRepository.DraftScan(path, String.valueOf(this.draftScanRepository.getEntries().size() + 1), new Date()));
        getViewState().showScans(this.getScanPages());
    }

    public final void removePage(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // The entry leaves the repository before the file is deleted, and the file is deleted only
        // if it exists.
        this.draftScanRepository.removeByPath(path);
        File file1 = new File(path);
        if (file1.exists()) {
            file1.delete();
        }
        getViewState().showScans(this.getScanPages());
    }

    public final void submitPages() {
        // With no pages an info message is shown and nothing is generated.
        if (this.getScanPages().isEmpty()) {
            this.getViewState().showMessage(NoticeType.INFO, getResourceRepository().getString(R.string.courses_scan_need_to_add_pages));
        } else {
            this.getViewState().generateScan(this.getScanPages());
        }
    }
    //endregion

    //region edit pages
    public final void saveScanResult(String resultFilePath) {
        Intrinsics.checkNotNullParameter(resultFilePath, "resultFilePath");
        // The path is kept in the repository, since the ScanDocumentResult sent below carries no
        // data.
        this.draftScanRepository.setCurrentPath(resultFilePath);

        getRouter().sendResult("SCAN_DOCUMENT", new ScanDocumentResult());
        getRouter().exit();
    }

    public final void applyEditResult(PhotoEditorView.PhotoOptions editResult) {
        List effects;

        Intrinsics.checkNotNullParameter(editResult, "editResult");

        DraftScanRepository right = this.draftScanRepository;
        String scanPath = editResult.getPath();
        float scanRotate = editResult.getRotate();
        Map selection = editResult.getSelection();

        // selection corners in the order of their corner position
        Iterable sortedSelection = CollectionsKt.sortedWith(selection.entrySet(), new EntryOrdinalComparator());

        Collection points = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedSelection, 10));
        Iterator iterator = sortedSelection.iterator();

        while(iterator.hasNext()) {
            Map.Entry it = (Map.Entry)iterator.next();
            float x = ((PointF)it.getValue()).x;
            float y = ((PointF)it.getValue()).y;
            // Each corner becomes a DraftPoint with the same x and y.
            points.add(new DraftScanRepository.DraftScanEdit.DraftPoint(x, y));
        }

        List selectionPoints = (List) points;

        Iterable editEffects = editResult.getEffects();
        Collection tools = new ArrayList(CollectionsKt.collectionSizeOrDefault(editEffects, 10));
        iterator = editEffects.iterator();

        while(iterator.hasNext()) {
            EditElement it = (EditElement)iterator.next();
            // Each tool is identified only by its class's simple name.
            String toolName = it.getClass().getSimpleName();
            Float value = null;
            Intrinsics.checkNotNullExpressionValue(toolName, "it.javaClass.simpleName");
            List pm;
            // Lines and circles save their single value as a one-element parameter list, and every
            // other element saves an empty list.
            if (it instanceof EditElement.EditLine) {
                value = ((EditElement.EditLine)it).getValue();
                pm = CollectionsKt.listOf(value);
            } else if (it instanceof EditElement.EditCircle) {
                 value = ((EditElement.EditCircle)it).getValue();
                 pm = CollectionsKt.listOf(value);
            } else {
                pm = CollectionsKt.emptyList();
            }

            DraftScanRepository.DraftEditTool tool = new DraftScanRepository.DraftEditTool(toolName, pm);
            tools.add(tool);
        }

        effects = (List) tools;

        DraftScanRepository.DraftScanEdit scanEdit = new DraftScanRepository.DraftScanEdit(scanPath, scanRotate, selectionPoints, effects);
        // The path, rotation, corner points and tools are stored together, and then the view is
        // refreshed with the rebuilt page list.
        right.putInfo(scanEdit);
        this.getViewState().showScans(this.getScanPages());
    }
    //endregion

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The repository is cleared before it is read, so the list below holds only what remains
        // after clear().
        this.draftScanRepository.clear();
        Iterable scans = this.draftScanRepository.getEntries();
        Collection pages = new ArrayList(CollectionsKt.collectionSizeOrDefault(scans, 10));
        Iterator iterator = scans.iterator();

        // Each entry is paired with its edit info by path, as in getScanPages.
        while(iterator.hasNext()) {
            Object item = iterator.next();
            DraftScanRepository.DraftScan it = (DraftScanRepository.DraftScan)item;
            DraftScanRepository.DraftScanEdit edit = this.draftScanRepository.getInfo(it.getPath());
            ScanMainView.ScanData page = new ScanMainView.ScanData(it, edit);
            pages.add(page);
        }

        List pageList = (List)pages;
        this.getViewState().showScans(pageList);
    }
}
