/*
 * Shows collapsible block headers in the course list through an adapter delegate. isForViewType
 * claims only BlockHeaderItem entries, onCreateViewHolder inflates the header layout, and
 * onBindViewHolder passes the item through bindItem to the view holder. The holder shows the title
 * and an up or down arrow for the item's open state. On each tap it flips that arrow itself and
 * then notifies the callback.
 */
package ui.courses.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.course.ListItem
import app.courses.ui.CourseListAdapter
import app.ui.binding.CoursesBlockHeaderBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.tornetra.nschool.R

class ExpandableItemDelegate(private val callback:CourseListAdapter.CourseClickListener?):AbsListItemAdapterDelegate<Any, Any, RecyclerView.ViewHolder>(){

    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean {
        // Every entry in the list must be a ListItem, or this cast throws ClassCastException.
        return isForItem(item as ListItem, items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ExpandableViewHolder {
        val viewBinding = CoursesBlockHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExpandableViewHolder(viewBinding)
    }

    override fun onBindViewHolder(
        item: Any,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        bindItem(item as ListItem.BlockHeaderItem, viewHolder as ExpandableViewHolder, payloads)
    }

    fun isForItem(item: ListItem, items:MutableList<Any>, position:Int):Boolean{
        return item is ListItem.BlockHeaderItem
    }

    fun bindItem(
        item: ListItem.BlockHeaderItem,
        viewHolder: ExpandableViewHolder,
        payloads: MutableList<Any>
    ){
        viewHolder.bind(item)
    }

    inner class ExpandableViewHolder(val binding:CoursesBlockHeaderBinding):RecyclerView.ViewHolder(binding.root){

        fun bind(data:ListItem.BlockHeaderItem){
            binding.itemCoursesTitle.text = data.title
            binding.image.tag = data.isOpen
            binding.image.setImageResource(if(data.isOpen)R.drawable.ic_keyboard_arrow_up else R.drawable.ic_keyboard_arrow_down)
            // The listener reads the tag rather than data.isOpen, so repeated taps keep toggling
            // the arrow even though the bound item is not changed here. The item passed to the
            // callback still carries the open state it was bound with.
            this@ExpandableViewHolder.itemView.setOnClickListener {
                // The open state is kept in the arrow's tag
                binding.image.tag =  !(binding.image.tag as Boolean)
                binding.image.setImageResource(if((binding.image.tag as Boolean))R.drawable.ic_keyboard_arrow_up else R.drawable.ic_keyboard_arrow_down)
                callback?.onItemClick(data, null)
            }
        }
    }
}
