package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.sizing.SpaceToken

/**
 * The spacing scale of a theme.
 */
interface SpaceSet {
    @Composable
    fun retrieve(space: SpaceToken): Dp
}
