/*
 * Renders Braid components in a Robolectric activity under the light jobs theme and checks them
 * through the Compose semantics tree rather than through pixels. show sets the content, runs the
 * main looper and returns a reader that idles the looper again before it fetches the unmerged root
 * semantics node. A test can therefore call the reader a second time after a click to see the
 * recomposed tree. The SemanticsNode helpers flatten that tree in pre-order, find a node by test
 * tag and collect every node's text.
 */
package seek.braid.compose.components

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.theme.JobsTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.braid.compose.components.fields.internal.BaseField
import theme.WithBraidTheme

@RunWith(RobolectricTestRunner::class)
class BraidComponentRulesTest {

    /**
     * The returned lambda idles the main looper before each read, so state written by a semantics
     * action is recomposed before the next call. Every test except the tabs test invokes it
     * straight away with a trailing ().
     */
    private fun show(content: @Composable () -> Unit): () -> SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { WithBraidTheme(JobsTheme(isDarkTheme = false)) { content() } }
        shadowOf(Looper.getMainLooper()).idle()
        // The ComposeView is the first child of the content frame, and its own first child is the
        // owner that implements RootForTest. The !! and casts fail the test if that layout
        // differs.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return {
            shadowOf(Looper.getMainLooper()).idle()
            (composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        }
    }

    /**
     * Pre-order: the node comes first, then each child's subtree in turn, so the first match found
     * is the outermost one.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Yields null when no node in the tree carries the tag. Callers apply !!, so a missing tag
     * fails the test.
     */
    private fun SemanticsNode.withTag(tag: String) =
        all().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /**
     * A node's Text property is a list of annotated strings. orEmpty makes a node without text
     * contribute nothing.
     */
    private fun SemanticsNode.texts(): List<String> =
        all().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun fieldShowsItsErrorTextAndMarksTheError() {
        val root = show { BaseField(value = "abc", label = "Email", errorText = "Enter a valid email", tone = FieldTone.Critical) }()
        val field = root.withTag("braidBaseField")!!
        assertTrue(root.texts().contains("Enter a valid email"))
        // The Error property may sit on the tagged node or on any of its descendants, so the whole
        // subtree is searched, and any non-null value passes.
        assertNotNull(field.all().firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.Error) })
    }

    @Test
    fun disabledFieldIsNotEditableAndNeutralFieldHasNoError() {
        val root = show { BaseField(value = "abc", label = "Email", enabled = false) }()
        val field = root.withTag("braidBaseField")!!
        // Disabled carries no value, so its presence is checked with contains rather than by
        // reading it.
        assertTrue(field.all().any { it.config.contains(SemanticsProperties.Disabled) })
        assertNull(field.all().firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.Error) })
    }

    @Test
    fun alertShowsADismissButtonOnlyWhenItCanBeDismissed() {
        var dismissed = false
        val plain = show { Alert(AlertNoticeTone.Critical) { Text("Saved", theme.Typographies.TextStandardRegular) } }()
        // With no onDismiss passed, no node anywhere in the tree may have a content description
        // that mentions Dismiss.
        assertNull(plain.all().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Dismiss") == true })

        val root = show {
            Alert(AlertNoticeTone.Caution, dismissed = dismissed, onDismiss = { dismissed = true }) {
                Text("Saved", theme.Typographies.TextStandardRegular)
            }
        }()
        // The clickable node need not carry the description itself. It is chosen because it, or
        // one of its descendants, does.
        val close = root.all().first { button ->
            button.config.contains(SemanticsActions.OnClick) &&
                button.all().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Dismiss") == true }
        }
        // Invoking the action calls onDismiss directly, which flips the captured local; this check
        // needs no recomposition.
        close.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(dismissed)
    }

    @Test
    fun tabsShowTheSelectedTabsContentAndSwitchOnClick() {
        val tabs = listOf(Tab(0, "Application"), Tab(1, "Job details"))
        // Snapshot state, so the tab content recomposes when the onSelect callback writes a new
        // tab.
        var selected by mutableStateOf(tabs[0])
        val root = show {
            Tabs(tabs, TabsLayout.Stack, selected, "tabs", { selected = it }) { tab -> Text("content ${tab.index}", theme.Typographies.TextStandardRegular) }
        }
        assertTrue(root().texts().contains("content 0"))
        // With two tabs and the first one selected, the only node whose Selected is false is the
        // second tab.
        val second = root().all().first { n -> n.config.getOrNull(SemanticsProperties.Selected) == false }
        second.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(tabs[1], selected)
        // Calling root() again idles the looper, so the tree now shows only the newly selected
        // tab's content.
        val after = root()
        assertTrue(after.texts().contains("content 1"))
        assertFalse(after.texts().contains("content 0"))
    }

    @Test
    fun ratingDescribesTheRatingByVariantAndRange() {
        // Each call renders in a fresh activity. single() fails if the rating node carries no
        // description or more than one.
        fun description(rating: Float, variant: RatingVariant) =
            show { Rating(rating, variant) }().withTag("braidRating")!!.config[SemanticsProperties.ContentDescription].single()
        assertEquals("3.5 out of 5 stars", description(3.5f, RatingVariant.Full))
        assertEquals("3.5 stars", description(3.5f, RatingVariant.Minimal))
        // For a rating of 7 the expected text caps the shown value at 5.0 and still states 7.0.
        assertEquals("5.0 out of 5, 7.0 star rating", description(7f, RatingVariant.Full))
    }
}
