package seek.base.profile.presentation.publicprofile.views

import androidx.compose.runtime.Composable
import app.profile.credentials.PageState
import seek.base.core.presentation.extension.SimpleString

@Composable
private fun ProfileLambda6() {
    val header = SimpleString("Stark Industries")

    // Page state with no verified credentials, an unverified name and a null location. Work
    // history, education and licence lists are the samples beside the view. Skills and languages
    // are omitted, so they keep their defaults.
    PublicProfileView(
        state = PageState.Page(
            firstName = "Tony",
            lastName = "Stark",
            profileAvatarUrl = "",
            latestWorkHistory = header,
            hasVerifiedCredentials = false,
            digitalIdentityVerifiedName = "Tonny Stark",
            digitalIdentityVerified = false,
            personalSummary = "Experienced software engineer with a passion for developing innovative programs.",
            workHistories = workHistories,
            education = educations,
            licences = licences,
            homeLocationLabel = null,
            profileGuid = "6279a3df-50f7-3136-340a-f97300000000"
        ),
        emit = {}
    )
}
