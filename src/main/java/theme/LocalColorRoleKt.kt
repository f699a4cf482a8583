package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/**
 * The surface colours are resolved against where no surface is passed (see [LocalColorRole]).
 */
fun getLocalColorRole(): ProvidableCompositionLocal<ButtonBackgroundColor> = LocalColorRole

/**
 * The colour of [color] drawn on the surface [onSurface], in the current colour set.
 */
@Composable
fun retrieveColor(color: BraidColor, onSurface: SizeToken): Color =
    LocalColorSet.current.resolveColor(color, onSurface)
