/*
 * A horizontal RecyclerView that pages one item at a time and sizes its own height to its tallest
 * attached child. configureLayout runs once at construction. Each setAdapter call counts the
 * assignment and reapplies padding. Each child attach after the first runs a height pass, and the
 * child at index 0 gets either a full-width or a fixed width. The bottom padding captured at
 * construction is added to every computed height.
 */
package seek.base.profile.presentation.suggestions.xml

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import seek.base.profile.presentation.R
import seek.base.core.presentation.R as CoreR

@SuppressLint("DiscouragedApi")
@StabilityInferred(parameters = 0)
internal class SuggestionsCarouselView(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {

    /**
     * Read once when the view is built, before any padding change, so later calls to
     * setCarouselPadding or resetBottomPadding do not alter the padding used in the height sum.
     */
    private val initialPaddingBottom: Int = paddingBottom
    /**
     * Counts every setAdapter call, including calls with a null adapter; shouldResetBottomPadding
     * needs it to be above 1.
     */
    private var adapterCount: Int = 0

    init {
        configureLayout(context)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        // Incremented before padding is applied, so the next height pass already sees the new
        // count.
        adapterCount++
        setCarouselPadding(
            if (isFullWidthItem) CoreR.dimen.padding_medium else CoreR.dimen.padding_small,
            CoreR.dimen.padding_medium
        )
    }

    override fun onChildAttachedToWindow(child: View) {
        super.onChildAttachedToWindow(child)
        // With zero or one attached child no height pass runs; the second and every later attach
        // recompute the height.
        if (childCount > 1) {
            adjustRecyclerViewHeight()
        }
        // set an adjusted width only on the FIRST item
        if (getChildAt(0) == child) {
            // In full-width mode the width is MATCH_PARENT; otherwise the dimension resource is
            // converted to pixels and truncated to an Int.
            val itemWidthPx: Int = if (isFullWidthItem) {
                LayoutParams.MATCH_PARENT
            } else {
                context.resources.getDimension(R.dimen.suggestions_carousel_item_width).toInt()
            }
            child.setItemWidth(itemWidthPx)
        }
    }

    private fun adjustRecyclerViewHeight() {
        // Runs only after a second or later setAdapter call, and only while the bottom padding is
        // still above zero.
        if (shouldResetBottomPadding) {
            resetBottomPadding()
        }

        // first measure all the views
        childViews.forEachChild { it.measureUnspecified() }
        // Takes the largest measured height among the attached children, or 0 when none are
        // attached.
        val heightOfChildren: Int = (0 until childCount).maxOfOrNull { getChildAt(it).measuredHeight } ?: 0

        // now set the height of the recycler view to the measured value plus some padding
        val recyclerViewHeightPx: Int = paddingTop + heightOfChildren + initialPaddingBottom
        // With paddingTop 8, a tallest child of 200 and initialPaddingBottom 16, the height is
        // 224.
        setCarouselHeight(recyclerViewHeightPx)

        // measure them all again
        childViews.forEachChild { it.measureUnspecified() }
    }

    private fun configureLayout(context: Context) {
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        clipToPadding = true
        isNestedScrollingEnabled = false

        // Scrolling settles on a single item after each fling instead of stopping partway between
        // items.
        PagerSnapHelper().attachToRecyclerView(this)
    }

    private fun View.measureUnspecified() {
        // A spec of 0 decodes as UNSPECIFIED with size 0 and is used as the parent spec for both
        // axes, so each child's layout params decide its measured size.
        measureChild(this, 0, 0)
    }

    /**
     * True only when more than one adapter has been set and paddingBottom is positive.
     */
    private val shouldResetBottomPadding
        get() = adapterCount > 1 && paddingBottom > 0
}
