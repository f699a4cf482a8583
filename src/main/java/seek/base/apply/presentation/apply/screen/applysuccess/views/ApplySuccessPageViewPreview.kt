package seek.base.apply.presentation.apply.screen.applysuccess.views

import androidx.compose.runtime.Composable
import app.apply.events.PageState

/**
 * The success page's shared preview: the page while it loads; events do nothing.
 */
@Composable
internal fun ApplySuccessPageViewPreview() {
    ApplySuccessView(state = PageState.Loading, emit = {})
}
