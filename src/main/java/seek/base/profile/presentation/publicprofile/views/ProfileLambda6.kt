package seek.base.profile.presentation.publicprofile.views

import androidx.compose.runtime.Composable
import publicprofile.ProfileViewState
import seek.base.core.presentation.extension.SimpleString

@Composable
private fun ProfileLambda6() {
    val header = SimpleString("Stark Industries")

    val workHistories = workHistories()
    val educations = educations()
    val licences = licences()

    // Loaded state with agent mode and review off and a null location. Work history, education and
    // licence lists come from helper functions. Skills and languages are omitted, so they keep
    // their defaults.
    publicProfileView(
        state = ProfileViewState.Loaded(
            firstName = "Tony",
            lastName = "Stark",
            avatarUrl = "",
            header = header,
            isAgentMode = false,
            displayName = "Tonny Stark",
            isReviewed = false,
            summary = "Experienced software engineer with a passion for developing innovative programs.",
            workHistories = workHistories,
            educations = educations,
            licences = licences,
            location = null,
            cipherId = "6279a3df-50f7-3136-340a-f97300000000"
        ),
        onAction = {}
    )
}
