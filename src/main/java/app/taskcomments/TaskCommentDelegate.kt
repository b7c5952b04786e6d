/*
 * Shows comment entries from a task's history in a RecyclerView built from adapter delegates. The
 * delegate claims HistoryEntry.Commentary items and inflates a comment row. Its holder fills in
 * the author's initial and name, the HTML text with web links, the file chips, the date and an
 * optional action menu. Clicks on file chips and on menu actions both go to the shared listener,
 * together with the comment and either the attached file or the chosen action.
 */
package app.taskcomments

import android.os.Build
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.course.HistoryEntry
import app.model.ItemAction
import app.tasks.ui.TasksAdapter
import app.ui.LinkParser
import app.ui.binding.TaskCommentItemBinding
import views.setVisible
import ui.TaskChipsKt
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.tornetra.nschool.R

class TaskCommentDelegate(private val listener: TasksAdapter.OnTaskClickListener) : AbsListItemAdapterDelegate<Any, Any, RecyclerView.ViewHolder>() {
    /**
     * Claims a position only when its entry is a HistoryEntry.Commentary, so onBindViewHolder can
     * cast to that type.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
        isCommentItem(item as HistoryEntry, items, position)

    override fun onCreateViewHolder(parent: ViewGroup): CommentViewHolder {
        return CommentViewHolder(
            TaskCommentItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        item: Any, holder: RecyclerView.ViewHolder, payloads: List<Any?>
    ) {
        bindComment(
            item as HistoryEntry.Commentary,
            holder as CommentViewHolder,
            payloads
        )
    }

    fun isCommentItem(item: HistoryEntry, items: List<Any>, position: Int): Boolean =
        item is HistoryEntry.Commentary

    fun bindComment(
        item: HistoryEntry.Commentary,
        holder: CommentViewHolder,
        payloads: List<Any?>
    ) = holder.bind(item)

    inner class CommentViewHolder(val binding: TaskCommentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HistoryEntry.Commentary) = with(binding) {
            // The badge shows the author's first character in upper case, so "anna" gives "A"; an
            // empty author gives empty text.
            iconLetter.text = data.author.firstOrNull()?.uppercase()
                .orEmpty()

            title.text = data.author

            // API 24 and later use compact HTML mode, and older releases fall back to the
            // single-argument call.
            text.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(data.text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(data.text)
            }
            // Runs after the HTML text is set, because it scans the text already in the view; it
            // adds spans for web URLs and keeps the HTML's anchors.
            LinkParser.INSTANCE.addWebLinks(text)

            // Holders are recycled, so chips left from a previously bound comment are cleared
            // first; a null file list adds no chips.
            filesLayout.removeAllViews()
            data.files?.forEach { file ->
                filesLayout.addView(
                    TaskChipsKt.createTaskChip(
                        file as HistoryEntry.AttachedFile,
                        root.context,
                        createClickListener(data)
                    )
                )
            }

            date.text = data.date

            // The menu button is hidden when the comment has no actions, and its click listener is
            // set only when actions exist.
            menu.setVisible(data.actions.isNotEmpty())
            if (data.actions.isNotEmpty()) {
                menu.setOnClickListener { view ->
                    showActionMenu(this, data, view)
                }
            }
        }

        // All chips of one comment share this listener, and handleTagClick reads the file from the
        // tag of the clicked chip.
        fun createClickListener(data: HistoryEntry.Commentary): View.OnClickListener {
            return View.OnClickListener { handleTagClick(data, it) }
        }

        /**
         * Open popup menu with actions
         */
        private fun showActionMenu(
            binding: TaskCommentItemBinding,
            data: HistoryEntry.Commentary,
            view: View
        ) {
            val popupMenu = PopupMenu(binding.root.context, binding.menu)
            // Only Edit and Delete are kept. For example, actions [Delete, Edit] give order 0 for
            // Delete and order 1 for Edit.
            val menuActions = data.actions.filter { it == ItemAction.Edit || it == ItemAction.Delete }.map { it as ItemAction }
            // Each item's order is its index in the filtered action list, and onMenuItemSelected
            // reads that action back.
            menuActions.forEachIndexed { index, action ->
                popupMenu.menu.add(Menu.NONE, Menu.NONE, index, if (action == ItemAction.Edit) R.string.edit else R.string.delete)
            }
            popupMenu.show()
            popupMenu.setOnMenuItemClickListener { onMenuItemSelected(data, menuActions[it.order]) }
        }

        private fun onMenuItemSelected(data: HistoryEntry.Commentary, action: ItemAction): Boolean {
            Log.d(
                this@TaskCommentDelegate.javaClass.simpleName, "Menu item $action clicked"
            )
            // Returning true marks the menu click as handled.
            listener.onItemClick(data, action)
            return true
        }

        private fun handleTagClick(data: HistoryEntry.Commentary, view: View) {
            // A view whose tag is not an AttachedFile is ignored, and no event is sent.
            val file = view.tag as? HistoryEntry.AttachedFile ?: return
            listener.onItemClick(data, file)
        }
    }
}
