package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.sizing.Auto
import app.sizing.Compact
import app.sizing.Expanded
import app.sizing.Fill2
import app.sizing.Large
import app.sizing.Medium
import app.sizing.Narrow
import app.sizing.Short
import app.sizing.Small
import app.sizing.SpaceToken
import app.sizing.Tall
import app.sizing.Wide

/**
 * The spacing scale, smallest to largest, resolved through the current theme's SpaceSet.
 */
object BraidSpacings {
    val none: Dp @Composable get() = Large.resolve()
    val xxxxSmall: Dp @Composable get() = Auto.resolve()
    val xxxSmall: Dp @Composable get() = Fill2.resolve()
    val xxSmall: Dp @Composable get() = Tall.resolve()
    val xSmall: Dp @Composable get() = Wide.resolve()
    val small: Dp @Composable get() = Compact.resolve()
    val medium: Dp @Composable get() = Medium.resolve()
    val large: Dp @Composable get() = Small.resolve()
    val xLarge: Dp @Composable get() = Expanded.resolve()
    val xxLarge: Dp @Composable get() = Narrow.resolve()
    val xxxLarge: Dp @Composable get() = Short.resolve()

    /** The gap between items of a row. */
    val itemSpacing: Dp @Composable get() = Compact.resolve()

    /**
     * The same steps as tokens, for components that take a [SpaceToken].
     */
    val noneToken: SpaceToken = Large
    val smallToken: SpaceToken = Compact
    val largeToken: SpaceToken = Small
    val xLargeToken: SpaceToken = Expanded

    /**
     * A spacing outside the scale, given in dp.
     */
    fun customSpacing(dp: Dp): CustomSpacing = CustomSpacing(dp)

    class CustomSpacing(private val dp: Dp) {
        fun toDp(): Dp = dp
    }

    @Composable
    private fun SpaceToken.resolve(): Dp = LocalSpacingSet.current.retrieve(this)
}
