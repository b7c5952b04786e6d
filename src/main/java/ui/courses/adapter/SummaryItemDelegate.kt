/*
 * Renders course summary rows in the course list through an adapter delegate. isForViewType claims
 * only CourseSummaryItem entries, and binding passes the item through bindItem to the view holder.
 * The holder fills the title, teacher and class texts, hiding the teacher and class views when
 * their text is empty. It then rebuilds a grid with one inflated cell per task. Each cell is
 * styled from its task type's resources and, when tapped, reports both the summary item and that
 * task to the callback.
 */
package ui.courses.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.course.ListItem
import app.courses.ui.CourseListAdapter
import app.ui.binding.FentaRioItemBinding
import ui.ViewUtils
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.tornetra.nschool.R

class SummaryItemDelegate(private val callback:CourseListAdapter.CourseClickListener?):AbsListItemAdapterDelegate<Any, Any, RecyclerView.ViewHolder>(){

    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean {
        return isForItem(item as ListItem, items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup): SummaryViewHolder {
        val viewBinding = FentaRioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SummaryViewHolder(viewBinding)
    }

    override fun onBindViewHolder(
        item: Any,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        bindItem(item as ListItem.CourseSummaryItem, viewHolder as SummaryViewHolder, payloads)
    }

    fun isForItem(item: ListItem, items:MutableList<Any>, position:Int):Boolean{
        return item is ListItem.CourseSummaryItem
    }

    fun bindItem(
        item: ListItem.CourseSummaryItem,
        viewHolder: SummaryViewHolder,
        payloads: MutableList<Any>
    ){
        viewHolder.bind(item)
    }

    inner class SummaryViewHolder(val binding: FentaRioItemBinding):RecyclerView.ViewHolder(binding.root){

        fun bind(data: ListItem.CourseSummaryItem){
            itemView.apply {
                val title = data.title
                // An empty title shows a dash so the row never renders a blank title.
                binding.title.text = if(title.isEmpty()) "—" else title
                binding.teacherName.text = data.teacherName
                ViewUtils.setVisible(binding.teacherName, data.teacherName.isNotEmpty())
                binding.className.text = data.className
                ViewUtils.setVisible(binding.className, data.className.isNotEmpty())
                // The background resource from the item is applied to the row's root view.
                binding.root.setBackgroundResource(data.backgroundRes)

                // Holders are recycled, so cells left from the previously bound item are cleared
                // before new ones are added. Without this a reused row would pile up tasks from
                // earlier items.
                binding.tasksGrid.removeAllViews()
                val inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                for (taskInfo in data.tasksInfo) {
                    // attachToRoot is false, so the cell takes the grid's layout params but is
                    // added only below, after it has been filled and styled.
                    val itemCourseTaskView = inflater.inflate(R.layout.item_courses_summary_task, binding.tasksGrid, false)
                    val taskDate: TextView = itemCourseTaskView.findViewById<View>(R.id.date) as TextView
                    val taskMarkType: TextView = itemCourseTaskView.findViewById<View>(R.id.markType) as TextView
                    val taskMark: TextView = itemCourseTaskView.findViewById<View>(R.id.mark) as TextView
                    taskDate.text = taskInfo.dateString
                    taskMarkType.text = taskInfo.evaluationTypeString
                    taskMark.text = taskInfo.markString

                    // The type's iconRes becomes the cell background and selectedIconRes the date
                    // background, while backgroundColorRes is used as the text color of the mark
                    // type and mark.
                    itemCourseTaskView.setBackgroundResource(taskInfo.type.iconRes)
                    taskDate.setBackgroundResource(taskInfo.type.selectedIconRes)
                    taskMarkType.setTextColor(ContextCompat.getColor(context, taskInfo.type.backgroundColorRes))
                    taskMark.setTextColor(ContextCompat.getColor(context, taskInfo.type.backgroundColorRes))
                    // Each listener captures its own taskInfo, so the callback learns which cell
                    // was tapped.
                    itemCourseTaskView.setOnClickListener {
                        callback?.onItemClick(data, taskInfo)
                    }
                    binding.tasksGrid.addView(itemCourseTaskView)
                }
            }
        }
    }
}
