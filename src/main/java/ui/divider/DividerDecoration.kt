/*
 * Draws a drawable divider below each visible RecyclerView child and reserves space of the
 * divider's height above every item except the one at adapter position 0. The optional offset
 * moves the divider's left edge further in from the parent's left padding.
 */
package ui.divider

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(val divider:Drawable):RecyclerView.ItemDecoration(){

    var offset:Float = 0f
        set(value) {field = value }

    constructor(divider: Drawable, offsetRecycler: Float):this(divider=divider){
        offset = offsetRecycler
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // The first item gets no space above it
        if(parent.getChildAdapterPosition(view)==0){
            return
        }
        // Space is reserved above items, yet onDraw paints below each child, so each divider fills
        // the gap above the next item. The last child's divider has no reserved gap below it.
        outRect.top = divider.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Dividers start after the horizontal offset
        val left = parent.paddingLeft+offset.toInt()
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}
