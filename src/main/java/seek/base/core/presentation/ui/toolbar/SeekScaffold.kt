/*
 * Builds a screen frame from a Material 3 Scaffold and TopAppBar. SeekScaffold fills the bar's
 * title column, its leading icon slot and its trailing actions, then stacks pinned content above
 * the screen content in one column. SeekScaffoldWithNavigation only maps one leading action and an
 * optional trailing action onto SeekScaffold. TopBarAction draws each trailing action according to
 * its kind.
 */
package seek.base.core.presentation.ui.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import seek.braid.compose.components.Icon
import seek.braid.compose.components.Text
import seek.braid.compose.components.TopNavigationAction
import seek.braid.compose.components.TopNavigationActionAlt
import seek.braid.compose.components.drawBadge
import theme.Typographies

/**
 * A screen with a top bar (title, optional subtitle, optional navigation action on the left and
 * actions on the right), optional content pinned under the bar, and the screen's content below it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SeekScaffold(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    navigationAction: TopNavigationActionAlt? = null,
    actions: List<TopNavigationAction> = emptyList(),
    pinnedContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The scaffold's inner padding is applied to the column below, so pinned content and content
    // start beneath the top bar instead of behind it.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        // A blank subtitle gives one larger title line.
                        Text(
                            text = title,
                            style = if (subtitle.isBlank()) Typographies.TextLargeStrong else Typographies.TextSmallStrong,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // Blank counts as absent: a subtitle of only spaces draws no second line,
                        // which matches the larger title style chosen above.
                        if (subtitle.isNotBlank()) {
                            Text(text = subtitle, style = Typographies.TextSmallRegular, overflow = TextOverflow.Ellipsis, maxLines = 1)
                        }
                    }
                },
                navigationIcon = {
                    if (navigationAction is TopNavigationActionAlt.WithIcon) {
                        // Only a WithIcon leading action draws anything; null or any other kind
                        // leaves the navigation slot empty. A null onClick makes the button do
                        // nothing rather than fail.
                        IconButton(onClick = { navigationAction.onClick?.invoke() }, modifier = Modifier.testTag(navigationAction.testTag)) {
                            Icon(icon = navigationAction.icon, contentDescription = navigationAction.contentDescription)
                        }
                    }
                },
                actions = { actions.forEach { TopBarAction(it) } },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Pinned content comes first in the column, so it stays above content; a null slot
            // adds nothing.
            pinnedContent?.invoke()
            content()
        }
    }
}

/**
 * The same scaffold with one leading and at most one trailing action.
 */
@Composable
fun SeekScaffoldWithNavigation(
    title: String,
    leadingAction: TopNavigationActionAlt?,
    trailingAction: TopNavigationAction?,
    content: @Composable () -> Unit,
    subtitle: String = "",
) = SeekScaffold(
    title = title,
    subtitle = subtitle,
    navigationAction = leadingAction,
    actions = listOfNotNull(trailingAction),
    content = content,
)

/**
 * Draws one trailing action as a button of its kind (icon, text or illustration), tagged with the
 * action's testTag so UI tests can find it.
 */
@Composable
private fun TopBarAction(action: TopNavigationAction) {
    when (action) {
        is TopNavigationAction.WithIcon ->
            // The action's badge sits over its icon, as the braid top navigation draws it.
            Box(contentAlignment = Alignment.TopCenter) {
                IconButton(onClick = { action.onClick?.invoke() }, modifier = Modifier.testTag(action.testTag)) {
                    Icon(icon = action.icon, contentDescription = action.contentDescription)
                }
                drawBadge(action.badge)
            }
        is TopNavigationAction.WithText ->
            TextButton(onClick = action.onClick, modifier = Modifier.testTag(action.testTag)) {
                // Text actions hand onClick straight to TextButton, while the icon and
                // illustration kinds wrap a handler that may be null.
                Text(text = action.text, style = Typographies.TextStandardStrong)
            }
        is TopNavigationAction.WithIllustration ->
            IconButton(onClick = { action.onClick?.invoke() }, modifier = Modifier.testTag(action.testTag)) {
                // The painter follows the system dark theme, read during composition, so a theme
                // change redraws it with the other illustration.
                Image(
                    painter = if (isSystemInDarkTheme()) action.illustrationDarkMode else action.illustrationLightMode,
                    contentDescription = action.contentDescription,
                    modifier = Modifier.size(action.size),
                )
            }
    }
}
