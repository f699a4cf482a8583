/*
 * Shows PublicProfileView in the loading state, discarding its events through an empty emit.
 */
package seek.base.profile.presentation.publicprofile.views

import androidx.compose.runtime.Composable
import app.profile.credentials.PageState

@Composable
private fun LoadingLambda() {
    PublicProfileView(
        state = PageState.Loading,
        emit = {}
    )
}
