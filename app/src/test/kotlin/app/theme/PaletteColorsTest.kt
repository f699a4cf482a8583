package app.theme

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import theme.AccentsPeach
import theme.ColorPalette
import theme.SurfacesOnSurfacePrimary
import theme.ThemeTokens
import theme.UnspecifiedColor

/**
 * The older palette's colour tokens map to the light palette's colours; a custom token keeps its
 * colour, and role tokens (resolved per surface elsewhere) have none here.
 */
class PaletteColorsTest {

    @Test
    fun tokensMapToThePalette() {
        assertEquals(ColorPalette.swatch15, AccentsPeach.toColor())
        assertEquals(ColorPalette.swatch32.copy(alpha = 0.25f), SurfacesOnSurfacePrimary.toColor())
        assertEquals(Color.Red, ThemeTokens.Custom(Color.Red).toColor())
        assertEquals(Color.Unspecified, UnspecifiedColor.toColor())
        assertEquals(Color.Unspecified, ThemeTokens.TextRoles.TextRoleInfo.toColor())
    }
}
