/*
 * Turns a SpaceToken into a bare Float by looking it up in the provided SpaceSet and taking its
 * value; with no SpaceSet provided, it throws.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import app.sizing.SpaceToken

val LocalSpacingSet: ProvidableCompositionLocal<SpaceSet> =
    compositionLocalOf<SpaceSet> { error("No spacing set!") }

val SpaceToken.dp: Float
    @Composable
    get() = LocalSpacingSet.current.retrieve(this).value
