/*
 * Reads theme tokens inside a composition under the light or dark jobs theme and compares the
 * resolved colours, spacings and text styles with expected values. inTheme builds an activity and
 * sets content whose lambda stores the result of read in a local. After setContent it returns that
 * local. Tests call it once per mode and compare the two results, or compare one result with a
 * palette constant.
 */
package theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.JobsTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeTokensTest {

    /**
     * Returns whatever the composition stored in value, cast back to T without a check.
     */
    private fun <T> inTheme(dark: Boolean, read: @Composable () -> T): T {
        var value: T? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            WithBraidTheme(JobsTheme(isDarkTheme = dark)) { value = read() }
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    @Test
    fun textTokensResolveToPaletteColoursPerMode() {
        // The on-surface text role resolves to swatch12 in light mode and to swatch1 in dark mode.
        val light = inTheme(dark = false) { ThemeTokens.TextRoles.TextRoleOnSurface.getColor() }
        val dark = inTheme(dark = true) { ThemeTokens.TextRoles.TextRoleOnSurface.getColor() }
        assertEquals(ColorPalette.swatch12, light)
        assertEquals(ColorPalette.swatch1, dark)
        // Tone colours keep their value in dark mode; on the brand surface text takes its on-brand role.
        assertEquals(
            inTheme(false) { getColor(ThemeTokens.TextRoles.TextRoleCritical) },
            inTheme(true) { getColor(ThemeTokens.TextRoles.TextRoleCritical) },
        )
        assertEquals(ColorPalette.swatch1, inTheme(false) { ThemeTokens.TextRoles.TextRoleOnSurface.retrieve(BrandRole) })
    }

    @Test
    fun fixedColoursAndSurfacesResolve() {
        // A fixed ThemeColorSet resolves to its own colour, red, even in dark mode.
        assertEquals(Color.Red, inTheme(true) { getColor(ThemeTokens.ThemeColorSet(Color.Red)) })
        // The on-primary colour role must differ between light and dark mode.
        assertNotEquals(
            inTheme(false) { getColor(ColorRoleOnPrimary) },
            inTheme(true) { getColor(ColorRoleOnPrimary) },
        )
        // A surface's background is its own colour, not the brand's.
        assertEquals(inTheme(false) { getColor(SpaceTokenB) }, inTheme(false) { SpaceTokenB.toColor() })
    }

    @Test
    fun spacingsAndTypographyComeFromTheTheme() {
        val spacings: List<Dp> = inTheme(false) {
            listOf(BraidSpacings.none, BraidSpacings.xxSmall, BraidSpacings.small, BraidSpacings.large)
        }
        // The expected spacing scale is none 0 dp, xxSmall 8 dp, small 16 dp and large 32 dp.
        assertEquals(listOf(0.dp, 8.dp, 16.dp, 32.dp), spacings)
        val style = inTheme(false) { Typographies.TextStandardStrong.textStyle }
        assertEquals(14.sp, style.fontSize)
        assertEquals(FontWeight.Medium, style.fontWeight)
        // The textStandardRegular typography property is expected to have normal weight.
        assertEquals(FontWeight.Normal, inTheme(false) { Typographies.textStandardRegular }.fontWeight)
    }
}
