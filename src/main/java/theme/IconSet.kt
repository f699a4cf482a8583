/*
 * Maps a BraidIcon to a Painter; painterFor may only be called during composition.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import seek.braid.compose.theme.BraidIcon

interface IconSet {
    @Composable
    fun painterFor(icon: BraidIcon): Painter 
}
