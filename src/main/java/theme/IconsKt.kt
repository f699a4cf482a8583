/*
 * Gives each BraidIcon its Painter from the IconSet in LocalIconSet. There is no default, so an
 * IconSet must be provided above any reader, or it throws.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.painter.Painter
import seek.braid.compose.theme.BraidIcon

val LocalIconSet: ProvidableCompositionLocal<IconSet> =
    compositionLocalOf<IconSet> { error("No icons set!") }

val BraidIcon.painter: Painter
    @Composable
    get() = LocalIconSet.current.painterFor(this)
