/*
 * Holds draft scans in memory: an ordered list of DraftScan entries, a map of DraftScanEdit
 * records keyed by path, and a current path. Entries and edit records are linked only by path.
 * removeByPath and clear act on both collections, while currentPath is set and read on its own and
 * survives clear.
 */
package app.repository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import domain.DraftScanRepository;

import kotlin.jvm.internal.Intrinsics;

public final class InMemoryStore implements DraftScanRepository {
    public String currentPath;
    /**
     * getEntries hands out this live list, so a change a caller makes to it changes the store.
     */
    public final List entries = new ArrayList();
    public final Map infoByPath = new LinkedHashMap();

    @Override
    public List getEntries() {
        return this.entries;
    }

    @Override
    public void addEntry(DraftScanRepository.DraftScan info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // There is no duplicate check, so one path can be added twice; findEntry then returns the
        // first match and removeByPath drops both.
        this.entries.add(info);
    }

    @Override
    public DraftScan findEntry(String path) {
        Object obj;
        Intrinsics.checkNotNullParameter(path, "path");
        // Scans in insertion order and returns null when no entry's path equals the argument.
        Iterator it = getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(path, ((DraftScan) obj).getPath())) {
                break;
            }
        }
        return (DraftScan) obj;
    }

    @Override
    public void removeByPath(final String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.infoByPath.remove(path);
        CollectionsKt.removeAll(getEntries(), new PathPredicate(path));
    }

    @Override
    public DraftScanEdit getInfo(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return (DraftScanEdit) this.infoByPath.get(path);
    }

    @Override
    public void putInfo(DraftScanEdit info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // A second record with the same path replaces the first and keeps the first one's
        // insertion position in the LinkedHashMap.
        this.infoByPath.put(info.getPath(), info);
    }

    @Override
    public String getCurrentPath() {
        return this.currentPath;
    }

    @Override
    public void setCurrentPath(String path) {
        this.currentPath = path;
    }

    @Override
    public void clear() {
        this.entries.clear();
        this.infoByPath.clear();
    }
}
