/*
 * Callback that TooltipItemAdapter hands to UpdateAdapterDelegate for the update action.
 */
package tooltip;

public interface UpdateClickListener {
    void onUpdateClick();
}
