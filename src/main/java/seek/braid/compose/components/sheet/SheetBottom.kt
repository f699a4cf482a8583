/*
 * Shows a modal bottom sheet with its content stacked above its actions, and lays out an image,
 * title and description body for such a sheet. The caller owns visibility; the sheet only reports
 * dismissal. The body picks a tablet or phone image from the screen's smallest width.
 */
package seek.braid.compose.components.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import seek.braid.compose.components.BraidText
import theme.BraidSpacings
import theme.Typographies

/**
 * A bottom sheet shown while [showSheet] is true: [content] above its [actions]. A swipe down or a
 * tap outside calls [onDismissRequest]; the caller hides it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetBottom(
    showSheet: Boolean,
    onDismissRequest: () -> Unit,
    actions: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // While hidden, nothing is composed, so the sheet is absent from the tree rather than
    // collapsed.
    if (!showSheet) return
    // onDismissRequest only reports the dismissal. The caller must set showSheet to false for the
    // sheet to go away.
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(BraidSpacings.small),
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.small),
        ) {
            content()
            actions()
        }
    }
}

/**
 * An image of a bottom sheet, with its tablet variant.
 */
data class BottomSheetImage(
    val imageSrc: Painter,
    val imageSrcTablet: Painter,
    val imageContentDescription: String?,
)

/**
 * A bottom sheet's image (when given), title and description.
 */
@Composable
fun BottomSheetText(
    title: String,
    description: String,
    content: BottomSheetImage? = null,
    contentDescription: String? = null,
) {
    /**
     * The column's description is set only when contentDescription is non-null; otherwise the
     * children's own semantics stand.
     */
    Column(
        modifier = Modifier.fillMaxWidth().semantics { contentDescription?.let { this.contentDescription = it } },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.small),
    ) {
        // smallestScreenWidthDp doesn't change with rotation. A device whose shorter side is 411
        // dp gets imageSrc, and one at 600 dp or more gets imageSrcTablet.
        content?.let { image ->
            val tablet = LocalConfiguration.current.smallestScreenWidthDp >= 600
            Image(
                painter = if (tablet) image.imageSrcTablet else image.imageSrc,
                contentDescription = image.imageContentDescription,
            )
        }
        // The title comes before the description, and the column centres both.
        BraidText(text = title, style = Typographies.Heading2)
        BraidText(text = description, style = Typographies.TextStandardRegular)
    }
}
