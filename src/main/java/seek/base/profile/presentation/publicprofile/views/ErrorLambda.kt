package seek.base.profile.presentation.publicprofile.views

import androidx.compose.runtime.Composable
import publicprofile.ProfileViewState
import seek.base.common.model.ErrorReason

@Composable
private fun ErrorLambda() {
    // Generic Errored failure, kept separate from the no-network error case.
    publicProfileView(
        state = ProfileViewState.Error(
            reason = ErrorReason.Errored()
        ),
        onAction = {}
    )
}
