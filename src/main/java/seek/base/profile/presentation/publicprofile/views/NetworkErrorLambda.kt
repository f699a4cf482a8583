package seek.base.profile.presentation.publicprofile.views

import androidx.compose.runtime.Composable
import publicprofile.ProfileViewState
import seek.base.common.model.ErrorReason

@Composable
private fun NetworkErrorLambda() {
    // Error state using NoNetwork, the connectivity-specific failure reason.
    publicProfileView(
        state = ProfileViewState.Error(
            reason = ErrorReason.NoNetwork
        ),
        onAction = {}
    )
}
