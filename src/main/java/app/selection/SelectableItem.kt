package app.selection

import androidx.recyclerview.widget.RecyclerView

/**
 * An item of a selectable list, shown in a view holder of type [VH].
 */
interface SelectableItem<VH : RecyclerView.ViewHolder>
