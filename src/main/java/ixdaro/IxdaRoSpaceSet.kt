/*
 * Resolves spacing tokens to Dp values for the theme's SpaceSet. Each fixed token maps to a
 * constant, and a Custom token carries its own value.
 */
package ixdaro

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.SpaceSet
import app.sizing.Auto
import app.sizing.Compact
import app.sizing.Custom
import app.sizing.Default
import app.sizing.Expanded
import app.sizing.Fill2
import app.sizing.Large
import app.sizing.Medium
import app.sizing.Narrow
import app.sizing.Short
import app.sizing.SpaceToken
import app.sizing.Small
import app.sizing.Tall
import app.sizing.Wide

object IxdaRoSpaceSet : SpaceSet {
    @Composable
    override fun retrieve(space: SpaceToken): Dp {
        // This when has no else branch and must list every SpaceToken, so a new token fails to
        // compile until it gets a branch here. The values are set per token, not by name order;
        // for example, Tall gives 8.dp, and both Default and Compact give 16.dp.
        return when (space) {
            Large -> 0.dp
            Default -> 16.dp
            Auto -> 2.dp
            Fill2 -> 4.dp
            Tall -> 8.dp
            Wide -> 12.dp
            Compact -> 16.dp
            Medium -> 24.dp
            Small -> 32.dp
            Expanded -> 48.dp
            Narrow -> 64.dp
            Short -> 96.dp
            is Custom -> space.customDp
        }
    }
}
