package seek.braid.compose.components.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import seek.braid.compose.components.ButtonData
import theme.BraidSpacings

/**
 * A sheet over the bottom of the screen, shown while [isOpen]: its body, then its [footer];
 * swiping it away or tapping outside calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bottomSheet(
    isOpen: Boolean,
    onDismiss: () -> Unit,
    footer: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    if (!isOpen) return
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            Modifier.fillMaxWidth().padding(BraidSpacings.medium),
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium),
        ) {
            content()
            footer()
        }
    }
}

/**
 * A sheet's footer with one button.
 */
@Composable
fun footer(button: ButtonData, onClick: () -> Unit) = Footer(button, onClick)

/**
 * A sheet's body: an illustration over a title and a description.
 */
@Composable
fun spotImageTextBody(title: String, description: String, illustration: SheetSpotIllustration) {
    SpotImageTextBody(title, description, illustration).Render()
}
