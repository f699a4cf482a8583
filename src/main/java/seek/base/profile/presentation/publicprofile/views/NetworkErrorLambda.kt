/*
 * Shows PublicProfileView with a no-network error, unlike the generic ErrorReason.Errored case;
 * the empty emit drops events.
 */
package seek.base.profile.presentation.publicprofile.views

import androidx.compose.runtime.Composable
import app.profile.credentials.PageState
import seek.base.common.model.ErrorReason

@Composable
private fun NetworkErrorLambda() {
    PublicProfileView(
        state = PageState.Error(
            errorReason = ErrorReason.NoNetwork
        ),
        emit = {}
    )
}
