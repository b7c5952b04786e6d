/*
 * Callbacks for load start, page selection, per-position item removal, insertion and change, and
 * refresh.
 */
package app.common.listener;

public interface LessonCallbacks {
  void onLoadStart();

  void onPageSelected(int position);

  void onItemRemoved(int position);

  void onItemInserted(int position);

  void onItemChanged(int position);

  void onRefreshed();
}
