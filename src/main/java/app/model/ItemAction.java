/*
 * Enumerates ten item actions, the last being Unknown; no behaviour attached.
 */
package app.model;

public enum ItemAction {
    Edit,
    Delete,
    SaveDraft,
    RemoveDraft,
    Resubmit,
    CopyLink,
    AddComment,
    Revoke,
    Submit,
    Unknown
}
