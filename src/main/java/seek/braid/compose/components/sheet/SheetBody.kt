/*
 * Sheet body subtypes supply rendering, a content description and a bleed flag; sheetTitle reads
 * title only from three known subtypes.
 */
package seek.braid.compose.components.sheet

import androidx.compose.runtime.Composable

abstract class SheetBody {
    val sheetTitle: String
        get() = when (this) {
            is BodyTextContent -> title
            is SpotImageText -> title
            is FullImageTextContent -> title
            else -> ""
        }

    @Composable
    abstract fun Render()

    abstract val contentDescription: String

    abstract val shouldBleed: Boolean
}
