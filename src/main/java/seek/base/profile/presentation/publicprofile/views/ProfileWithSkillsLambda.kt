package seek.base.profile.presentation.publicprofile.views

import androidx.compose.runtime.Composable
import publicprofile.ProfileViewState
import seek.base.core.presentation.extension.SimpleString

@Composable
private fun ProfileWithSkillsLambda() {
    val header = SimpleString("Software Engineer at Stark Industries")
    val skills = listOf("Java", "Kotlin", "Android")
    val language = listOf("English", "Spanish")

    // Loaded state with agent mode and reviewed both on, a null avatar and no work history. Only
    // the header, summary, skills and languages carry content.
    publicProfileView(
        state = ProfileViewState.Loaded(
            firstName = "Tony",
            lastName = "Stark",
            avatarUrl = null,
            location = "Kuala Lumpur, Malaysia",
            header = header,
            isAgentMode = true,
            displayName = "Tonny Stark",
            isReviewed = true,
            summary = "Experienced software engineer with a passion for developing innovative programs.",
            workHistories = emptyList(),
            skills = skills,
            languages = language,
            cipherId = "6279a3df-50f7-3136-340a-f97300000000"
        ),
        onAction = {}
    )
}
