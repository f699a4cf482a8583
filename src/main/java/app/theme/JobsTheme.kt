/*
 * Builds a BraidTheme from fixed shape, typography, icon and spacing sets plus a color set made
 * from the optional dark-mode flag, so only the colors vary between instances.
 */
package app.theme

import iconsets.JobsIconSet
import ixdaro.IxdaRoShapeSet
import ixdaro.IxdaRoSpaceSet
import androidx.compose.runtime.Composable
import theme.BraidTheme
import theme.IconSet
import theme.ShapeSet
import theme.SpaceSet
import theme.StyleProvider
import theme.TypographySet
import theme.isDarkTheme

class JobsTheme(
    isDarkTheme: Boolean? = null
) : BraidTheme {

    override val shapes: ShapeSet = IxdaRoShapeSet

    override val colors: StyleProvider = JobsColorSet(
        isDarkTheme
    )

    override val typography: TypographySet = IxdaRoTypographySet

    override val icons: IconSet = JobsIconSet

    private val appName: String = "Career Board"

    override val spacing: SpaceSet = IxdaRoSpaceSet

    @Composable
    override fun isDarkTheme(): Boolean = isDarkTheme(this)
    /**
     * Returns a new instance instead of mutating this one; the other sets are the same shared
     * objects in both.
     */
    override fun withDarkTheme(isDarkTheme: Boolean?): BraidTheme = JobsTheme(isDarkTheme)
}
