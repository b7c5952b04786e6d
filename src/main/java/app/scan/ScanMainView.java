/*
 * Declares the view contract for the scan main screen, adding two calls that hand over lists of
 * ScanData to the error, restart and progress calls inherited from its parent views. ScanData
 * pairs a required scan with optional edit details and compares by both. A helper class routes
 * handleError to the shared default.
 */
package app.scan;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import moxy.MvpView;

import domain.DraftScanRepository;

import app.views.ErrorRestartView;

import app.views.ProgressView;

public interface ScanMainView extends MvpView, ErrorRestartView, ProgressView {

    public static final class ScanData {
        public final DraftScanRepository.DraftScanEdit editInfo;
        public final DraftScanRepository.DraftScan info;

        /**
         * Only info is checked for null; draftScanEdit may be null, which equals and hashCode both
         * accept.
         */
        public ScanData(DraftScanRepository.DraftScan info, DraftScanRepository.DraftScanEdit draftScanEdit) {
            Intrinsics.checkNotNullParameter(info, "info");
            this.info = info;
            this.editInfo = draftScanEdit;
        }

        public final DraftScanRepository.DraftScanEdit getEditInfo() {
            return this.editInfo;
        }

        public final DraftScanRepository.DraftScan getInfo() {
            return this.info;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScanData)) {
                return false;
            }
            ScanData scanData = (ScanData) obj;
            return Intrinsics.areEqual(this.info, scanData.info) && Intrinsics.areEqual(this.editInfo, scanData.editInfo);
        }

        /**
         * Multiplies the info hash by 31 and adds the edit hash, or adds 0 when editInfo is null.
         */
        public int hashCode() {
            int hashCode = this.info.hashCode() * 31;
            DraftScanRepository.DraftScanEdit draftScanEdit = this.editInfo;
            return hashCode + (draftScanEdit == null ? 0 : draftScanEdit.hashCode());
        }

        public String toString() {
            return "ScanData(info=" + this.info + ", editInfo=" + this.editInfo + ")";
        }
    }

    void generateScan(List<ScanData> list);

    void showScans(List<ScanData> list);

    abstract class ScanMainViewHelper {
        public static void handleError(ScanMainView scanMainView) {
            ErrorRestartView.ErrorRestartDefaults.handleError(scanMainView);
        }
    }
}
