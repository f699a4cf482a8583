/*
 * Shows PublicProfileView in a generic error state; the empty emit drops every event the view
 * raises.
 */
package seek.base.profile.presentation.publicprofile.views

import androidx.compose.runtime.Composable
import app.profile.credentials.PageState
import seek.base.common.model.ErrorReason

@Composable
private fun ErrorLambda() {
    PublicProfileView(
        state = PageState.Error(
            errorReason = ErrorReason.Errored()
        ),
        emit = {}
    )
}
