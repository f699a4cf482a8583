/*
 * Supplies back and close icon actions for the top navigation bar. The plain builders take any
 * click handler. The default variants read the nav controller from the composition and navigate
 * back on click, so both icons do the same thing.
 */
package seek.base.core.presentation.ui.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.navigation2.navigateBack
import seek.base.core.presentation.R
import seek.base.core.presentation.ui.mvi.lifecycle.LocalNavController
import seek.braid.compose.components.TopNavigationActionAlt
import seek.braid.compose.theme.Icons

@Composable
fun navigationAction(
    onClick: () -> Unit
) = TopNavigationActionAlt.WithIcon(
    icon = Icons.Back,
    contentDescription = stringResource(R.string.nav_up),
    onClick = onClick
)

@Composable
fun closeAction(
    onClick: () -> Unit
) = TopNavigationActionAlt.WithIcon(
    icon = Icons.Clear,
    contentDescription = stringResource(R.string.btn_done),
    onClick = onClick
)

@Composable
fun defaultBackAction(): TopNavigationActionAlt.WithIcon {
    // The controller is read during composition, so the click lambda captures this instance rather
    // than looking it up when clicked.
    val navController = LocalNavController.current

    return navigationAction(onClick = { navController.navigateBack() })
}

@Composable
fun defaultCloseAction(): TopNavigationActionAlt.WithIcon {
    val navController = LocalNavController.current

    // Close pops the back stack exactly as back does; only the icon and its description differ.
    return closeAction(onClick = { navController.navigateBack() })
}

/**
 * The close icon as a top bar action, under the name the shared profile components use.
 */
@Composable
fun topNavBarAction(onClick: () -> Unit) = closeAction(onClick)
