/*
 * Defines shared composable lambdas that show SeekScaffold and SeekScaffoldWithNavigation with
 * fixed sample text. Each scaffold is paired with an empty lambda that serves as its content slot.
 * One scaffold also gets pinned content, built in two layers: a padded line of text, wrapped in a
 * bordered surface. Each lambda reads the others only inside its body, when it is invoked, so the
 * order of the declarations does not affect what is shown.
 */
package seek.base.core.presentation.ui.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.surface.Surface
import seek.base.core.presentation.R
import seek.braid.compose.components.Text
import seek.braid.compose.components.TopNavigationAction
import seek.braid.compose.theme.Border
import seek.braid.compose.theme.Icons
import theme.BlankStyle
import theme.BraidShapes
import theme.BraidSpacings
import theme.Typographies

@Suppress("ktlint:standard:property-naming")
internal val `scaffoldLambda1`: @Composable () -> Unit = { }
/**
 * Shows a scaffold with only a title, and its content slot is the empty scaffoldLambda1, so the
 * body area draws nothing.
 */
@Suppress("ktlint:standard:property-naming")
internal val `scaffoldLambda2`: @Composable () -> Unit = {
    SeekScaffold(
        title = "Title",
        content = scaffoldLambda1
    )
}
@Suppress("ktlint:standard:property-naming")
internal val `scaffoldLambda3`: @Composable () -> Unit = { }
/**
 * Matches scaffoldLambda2 but adds a subtitle, which is passed by name after content.
 */
@Suppress("ktlint:standard:property-naming")
internal val `scaffoldLambda4`: @Composable () -> Unit = {
    SeekScaffold(
        title = "Title",
        content = scaffoldLambda3,
        subtitle = "Subtitle"
    )
}
@Suppress("ktlint:standard:property-naming")
internal val `scaffoldLambda5`: @Composable () -> Unit = { }
/**
 * Fills both navigation slots: the leading action comes from topNavBarAction with a click that
 * does nothing, and the trailing action is a clear icon labelled by the btn_done string, whose
 * click also does nothing.
 */
@Suppress("ktlint:standard:property-naming")
internal val `scaffoldLambda6`: @Composable () -> Unit = {
    SeekScaffoldWithNavigation(
        title = "Title",
        leadingAction = topNavBarAction(
            { }
        ),
        trailingAction = TopNavigationAction.WithIcon(
            Icons.Clear,
            stringResource(R.string.btn_done),
            onClick = { }
        ),
        content = scaffoldLambda5,
        subtitle = "Subtitle"
    )
}
/**
 * The text spans the full width with small padding on every side, so it sits inset from the edges
 * of whatever surface holds it.
 */
@Suppress("ktlint:standard:property-naming")
internal val `scaffoldLambda7`: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                all = BraidSpacings.small
            ),
        content = {
            Text(
                text = "Some pinned content.",
                style = Typographies.TextStandardRegular
            )
        }
    )
}
/**
 * Wraps scaffoldLambda7 in a blank-styled surface with the standard border and shape, and the
 * outer small padding keeps that border away from the scaffold edges.
 */
@Suppress("ktlint:standard:property-naming")
internal val `scaffoldLambda8`: @Composable () -> Unit = {
    Box(
        modifier = Modifier.padding(
            all = BraidSpacings.small
        ),
        content = {
            Surface(
                color = BlankStyle,
                border = Border.standard(),
                shape = BraidShapes.standard,
                content = scaffoldLambda7
            )
        }
    )
}
@Suppress("ktlint:standard:property-naming")
internal val `scaffoldLambda9`: @Composable () -> Unit = { }
/**
 * Passes scaffoldLambda8 as pinnedContent while the main content stays empty, so the bordered card
 * and the title are the only visible parts.
 */
@Suppress("ktlint:standard:property-naming")
internal val `scaffoldLambda10`: @Composable () -> Unit = {
    SeekScaffold(
        title = "Title",
        pinnedContent = scaffoldLambda8,
        content = scaffoldLambda9
    )
}
@Suppress("ktlint:standard:property-naming")
internal val `scaffoldLambda11`: @Composable () -> Unit = { }
@Suppress("ktlint:standard:property-naming")
internal val `scaffoldLambda12`: @Composable () -> Unit = { }
@Suppress("ktlint:standard:property-naming")
internal val `scaffoldLambda13`: @Composable () -> Unit = { }
@Suppress("ktlint:standard:property-naming")
internal val `scaffoldLambda14`: @Composable () -> Unit = { }
