/*
 * Extension getter gutter returns Default, whatever the BraidSpacings receiver holds.
 */
package theme

import androidx.compose.runtime.Composable
import app.sizing.Default
import app.sizing.SpaceToken

val BraidSpacings.gutter: SpaceToken
    @Composable
    get() = Default
