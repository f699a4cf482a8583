package seek.base.apply.presentation.apply.screen.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import seek.braid.compose.components.BraidScaffold

/**
 * A page of the apply flow hosting a component: its [content] over the page's [buttons], with the
 * snackbar host its content shows messages in.
 */
@Composable
internal fun ComponentContainerView(
    content: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
) {
    BraidScaffold(bottomBar = buttons) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) { content() }
    }
}
