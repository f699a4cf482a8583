package seek.base.profile.presentation.publicprofile.views

import androidx.compose.runtime.Composable
import publicprofile.ProfileViewState

@Composable
private fun LoadingLambda() {
    // Loading takes no arguments, so it needs no profile data.
    publicProfileView(
        state = ProfileViewState.Loading,
        onAction = {}
    )
}
