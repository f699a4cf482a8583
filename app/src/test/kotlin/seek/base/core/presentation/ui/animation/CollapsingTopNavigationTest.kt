/*
 * Renders `CollapsingTopNavigation` in a Robolectric activity at a chosen animation progress, then
 * collects every text in the unmerged semantics tree. Each call to `texts` builds a new activity,
 * sets the content inside the theme and idles the main looper so composition and layout run. It
 * then walks from the activity's content view down to the Compose root. The test checks the height
 * reported through `onUpdateTopNavMaxHeight` and at which progress the title becomes visible.
 */
package seek.base.core.presentation.ui.animation

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.JobsTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.core.presentation.extension.SimpleString
import theme.SpaceTokenB
import theme.WithBraidTheme

@RunWith(RobolectricTestRunner::class)
class CollapsingTopNavigationTest {

    /**
     * `onMaxHeight` receives every height the component reports, so a caller can capture the last
     * one.
     */
    private fun texts(progress: Float, onMaxHeight: (Dp) -> Unit = {}): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            WithBraidTheme(JobsTheme(isDarkTheme = false)) {
                // The header (180dp) and background (120dp) sections have different heights, so
                // the reported maximum shows which one wins.
                CollapsingTopNavigation(
                    animationProgress = progress,
                    animationScrollConnection = object : NestedScrollConnection {},
                    topNavMaxHeight = 300f,
                    onUpdateTopNavMaxHeight = onMaxHeight,
                    topNavTitle = SimpleString("Saved searches"),
                    topNavSubtitle = null,
                    topNavHeaderSection = { Box(Modifier.height(180.dp)) },
                    topNavBackgroundSection = { _, _ -> Box(Modifier.height(120.dp)) },
                    topNavStartAction = null,
                    topNavEndActions = emptyList(),
                    topNavBackground = SpaceTokenB,
                    shouldHideTitle = true,
                )
            }
        }
        // Without idling, the composition may not have run yet and the semantics tree would hold
        // no texts.
        shadowOf(Looper.getMainLooper()).idle()
        // The content view's first child is the `ComposeView`, and that view's first child is the
        // `RootForTest` owning the semantics tree.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // The unmerged tree keeps each node's own texts instead of folding them into parents.
        val root = (composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Depth first: each node's own texts come before those of its children, so the list
        // follows tree order.
        fun collect(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::collect)
        return collect(root)
    }

    @Test
    fun expandedItReportsTheTallestSectionAndHidesTheTitleUntilNearlyCollapsed() {
        var maxHeight: Dp? = null
        // Progress 1 stands for fully expanded, where `shouldHideTitle` keeps the title out of the
        // tree.
        val expanded = texts(1f) { maxHeight = it }
        // Fully expanded, the collapsing area takes the height of its tallest section.
        assertEquals(180.dp, maxHeight)
        assertFalse("Saved searches" in expanded)
        // At progress 0.1, near collapsed, the title text is present.
        assertTrue("Saved searches" in texts(0.1f))
    }
}
