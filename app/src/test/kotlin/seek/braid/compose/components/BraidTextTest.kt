/*
 * Checks what BraidText and BraidRichText hand to text layout. layoutOf renders the text under the
 * light or dark jobs theme and searches the semantics tree depth-first for the first node that
 * exposes GetTextLayoutResult. It then invokes that action to obtain the layout. Tests read the
 * resolved TextStyle, the line count or the span styles from the result's layoutInput. Each call
 * builds its own activity, so light and dark results come from separate compositions.
 */
package seek.braid.compose.components

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.JobsTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import theme.ColorPalette
import theme.ThemeTokens
import theme.Typographies
import theme.WithBraidTheme

@RunWith(RobolectricTestRunner::class)
class BraidTextTest {

    private fun layoutOf(dark: Boolean, text: @androidx.compose.runtime.Composable () -> Unit): TextLayoutResult {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { WithBraidTheme(JobsTheme(isDarkTheme = dark)) { text() } }
        shadowOf(Looper.getMainLooper()).idle()
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Checks a node before its children and returns the first match in tree order, or null
        // when no node lays out text. The !! below turns that null into a failure.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.GetTextLayoutResult) != null) node
            else node.children.firstNotNullOfOrNull(::find)
        val results = mutableListOf<TextLayoutResult>()
        // The action appends layout results to the list it is given. single() asserts that exactly
        // one text layout was reported.
        find(root)!!.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        return results.single()
    }

    @Test
    fun textTakesItsTypographyAndColourToken() {
        val style = layoutOf(dark = false) {
            BraidText("Saved", Typographies.TextLargeStrong, color = ThemeTokens.TextRoles.TextRoleCritical)
        }.layoutInput.style
        // TextLargeStrong is expected to resolve to 16 sp on a 24 sp line height at medium weight.
        // The critical text role is expected to resolve to swatch52 in light mode.
        assertEquals(16.sp, style.fontSize)
        assertEquals(24.sp, style.lineHeight)
        assertEquals(FontWeight.Medium, style.fontWeight)
        assertEquals(ColorPalette.swatch52, style.color)
    }

    @Test
    fun defaultTextColourFollowsTheMode() {
        val light = layoutOf(dark = false) { BraidText("Saved", Typographies.TextStandardRegular) }.layoutInput.style
        val dark = layoutOf(dark = true) { BraidText("Saved", Typographies.TextStandardRegular) }.layoutInput.style
        // With no colour passed, text takes swatch12 in light mode and swatch1 in dark mode.
        assertEquals(ColorPalette.swatch12, light.color)
        assertEquals(ColorPalette.swatch1, dark.color)
        assertEquals(FontWeight.Normal, light.fontWeight)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun longTextWrapsOntoFurtherLines() {
        val layout = layoutOf(dark = false) {
            // Each repeat is 25 characters, so the text is 300 characters in a single paragraph.
            // The line count is also the assertion message, so a failure shows it.
            BraidText("Senior Android developer ".repeat(12), Typographies.TextStandardRegular)
        }
        assertTrue(layout.lineCount.toString(), layout.lineCount > 1)
    }

    @Test
    fun aRepeatedParagraphKeepsItsOwnSpans() {
        val bold = SpanStyle(fontWeight = FontWeight.Medium)
        // The same word appears twice, and only the occurrence after the blank line is bold.
        val text = buildAnnotatedString { append("Saved\n\n"); withStyle(bold) { append("Saved") } }
        val spans = layoutOf(dark = false) { BraidRichText(text, Typographies.TextStandardRegular) }.layoutInput.text.spanStyles
        // A weighted span must start at offset 6 of the laid-out text. A span left on the first
        // "Saved" at offset 0 does not pass.
        assertTrue(spans.toString(), spans.any { it.item.fontWeight != null && it.start == 6 })
    }
}
