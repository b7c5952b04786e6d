package app.viewmodel;

/**
 * Router result sent when a screen finishes (the scanner under "SCAN_DOCUMENT", the receivers
 * screen under "SUBMIT_RECEIVER_USER"). It carries no data: the receiver reads what was made from
 * its repository (for a scan, DraftScanRepository.getCurrentPath()).
 */
public final class ScanDocumentResult {
}
