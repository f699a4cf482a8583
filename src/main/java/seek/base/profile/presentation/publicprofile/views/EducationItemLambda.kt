package seek.base.profile.presentation.publicprofile.views

import androidx.compose.runtime.Composable
import app.profile.credentials.EducationUiState

@Composable
internal fun EducationItemLambda() {
    // Uses fixed sample data. The trailing true is passed by position to EducationUiState, so check
    // that constructor's parameter order before editing.
    EducationItemView(
        EducationUiState(
            "Software Engineer",
            "Monash University",
            "2015 - 2020",
            "Graduated with First Class Honours, receiving the Dean's Award for Academic Excellence.",
            true
        )
    )
}
