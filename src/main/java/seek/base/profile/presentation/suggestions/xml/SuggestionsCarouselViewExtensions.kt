package seek.base.profile.presentation.suggestions.xml

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * One suggestion fills the carousel's width; several are shown side by side at the carousel item
 * width.
 */
internal val RecyclerView.isFullWidthItem: Boolean
    get() = (adapter?.itemCount ?: 0) <= 1

/**
 * Pads the carousel by [horizontal] at its sides and [vertical] at its top and bottom.
 */
internal fun RecyclerView.setCarouselPadding(@DimenRes horizontal: Int, @DimenRes vertical: Int) {
    val horizontalPx = resources.getDimensionPixelSize(horizontal)
    val verticalPx = resources.getDimensionPixelSize(vertical)
    setPadding(horizontalPx, verticalPx, horizontalPx, verticalPx)
}

internal fun RecyclerView.resetBottomPadding() {
    setPadding(paddingLeft, paddingTop, paddingRight, 0)
}

internal fun RecyclerView.setCarouselHeight(heightPx: Int) {
    layoutParams = layoutParams.apply { height = heightPx }
}

internal fun View.setItemWidth(widthPx: Int) {
    layoutParams = layoutParams.apply { width = widthPx }
}

internal val ViewGroup.childViews: List<View>
    get() = List(childCount) { getChildAt(it) }

/**
 * Runs [measure] on each view, then sums their measured heights.
 */
internal fun List<View>.sumOfMeasuredHeights(measure: (View) -> Unit): Int =
    sumOf { view ->
        measure(view)
        view.measuredHeight
    }

internal fun List<View>.forEachChild(action: (View) -> Unit) = forEach(action)
