package seek.base.profile.presentation.publicprofile.views

import androidx.compose.runtime.Composable
import app.profile.credentials.PageState
import seek.base.core.presentation.extension.SimpleString

@Composable
private fun ProfileWithSkillsLambda() {
    val header = SimpleString("Software Engineer at Stark Industries")
    val skills = listOf("Java", "Kotlin", "Android")
    val language = listOf("English", "Spanish")

    // Page state with verified credentials and a verified name, a null avatar and no work
    // history. Only the header, summary, skills and languages carry content.
    PublicProfileView(
        state = PageState.Page(
            firstName = "Tony",
            lastName = "Stark",
            profileAvatarUrl = null,
            homeLocationLabel = "Kuala Lumpur, Malaysia",
            latestWorkHistory = header,
            hasVerifiedCredentials = true,
            digitalIdentityVerifiedName = "Tonny Stark",
            digitalIdentityVerified = true,
            personalSummary = "Experienced software engineer with a passion for developing innovative programs.",
            workHistories = emptyList(),
            skills = skills,
            languages = language,
            profileGuid = "6279a3df-50f7-3136-340a-f97300000000"
        ),
        emit = {}
    )
}
