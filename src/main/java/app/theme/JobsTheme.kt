package app.theme

import dimens.ShapeSet
import dimens.SpaceSet
import androidx.compose.runtime.Composable
import theme.BraidTheme
import theme.IconSet
import theme.StyleProvider
import theme.TypographySet
import theme.isDarkTheme
import tokens.ColorTokens

class JobsTheme(
    isDarkTheme: Boolean? = null
) : BraidTheme {

    override val palette: ShapeSet = JobsDimensions.shapeSet()

    override val colors: StyleProvider = JobsColorSet(
        isDarkTheme
    )

    override val typography: TypographySet = JobsTypographySet

    override val elevation: IconSet = JobsIconSet

    private val appName: String = "Career Board"

    private val colorTokens = ColorTokens()

    override val spacing: SpaceSet = JobsDimensions.spaceSet()

    @Composable
    override fun isDarkTheme(): Boolean = isDarkTheme(this)
    override fun withDarkTheme(isDarkTheme: Boolean?): BraidTheme = JobsTheme(isDarkTheme)
}
