/*
 * Computes per-item grid padding in dp: a fixed space between items and zero at a row end or on
 * the final item, with inverse swapping the two.
 */
package app.seekmax.helpers

import androidx.compose.ui.unit.dp

object GridSpacing {

    private val noSpace = 0.dp

    private fun pickSpace(
        originalSpace: Float,
        inverseSpace: Float,
        inverse: Boolean
    ) = if (inverse) inverseSpace else originalSpace

    /**
     * With itemsColumn 3, index 2 gives (2+1)%3==0, so 0.dp, or space when inverse; itemsColumn 0
     * throws ArithmeticException.
     */
    fun spacingForRowEnd(
        // How many gridItems there are in a row
        itemsColumn: Int,
        itemIndex: Int,
        space: Float,
        inverse: Boolean
    ) = if ((itemIndex + 1) % itemsColumn == 0) {
        pickSpace(noSpace.value, space, inverse).dp
    } else {
        pickSpace(space, noSpace.value, inverse).dp
    }

    fun spacingForLastItem(
        // How many gridItems there is in total
        itemsSize: Int,
        itemIndex: Int,
        space: Float,
        inverse: Boolean = false
    ) = if (itemIndex + 1 == itemsSize) {
        pickSpace(noSpace.value, space, inverse).dp
    } else {
        pickSpace(space, noSpace.value, inverse).dp
    }
}
