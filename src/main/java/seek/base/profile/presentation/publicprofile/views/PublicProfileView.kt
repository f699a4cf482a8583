/*
 * Renders a public profile screen in Jetpack Compose from a PageState. PublicProfileView wraps the
 * body in a titled scaffold and picks a loading, content, error or empty view by the state's type.
 * ProfileContentPageView stacks the profile sections in one scrolling column, and each section
 * composable shown here draws nothing when its data is null or empty. User actions go back to the
 * caller only through the emit callback, which here only reports that the verified identity sheet
 * was dismissed. The file also holds fixed sample lists of work history, education and licence
 * states whose entries mix filled, empty and null fields.
 */
package seek.base.profile.presentation.publicprofile.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.profile.presentation.R
import seek.base.profile.presentation.common.components.chip.Chip
import seek.base.profile.presentation.common.components.chip.ChipStyles
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies
import app.profile.credentials.EducationUiState
import app.profile.credentials.LicenceUiState
import app.profile.credentials.PageState
import app.profile.credentials.VerifiedIdentitySheetAction
import app.profile.credentials.WorkHistoryUiState

/**
 * Three sample work history entries. The second has an empty achievements string, and the last two
 * share company and role and differ only by duration and achievements.
 */
internal val workHistories: List<WorkHistoryUiState> = listOf(
    WorkHistoryUiState(
        companyName = "Example Company",
        roleTitle = "Senior Software Engineer",
        durationLabel = "2022 - 2026",
        achievements = "Senior Software Engineer with strong experience in building scalable, high-performance applications and leading complex technical projects. Adept at system design, code quality, and problem solving, with a proven ability to collaborate across teams, mentor developers, and drive best engineering practices. Passionate about delivering reliable software, continuously improving development processes."
    ),
    WorkHistoryUiState(
        companyName = "ABC Corporation",
        roleTitle = "Software Engineer",
        durationLabel = "2020 - 2022",
        achievements = ""
    ),
    WorkHistoryUiState(
        companyName = "ABC Corporation",
        roleTitle = "Software Engineer",
        durationLabel = "2015 - 2020",
        achievements = "Led the development of the Arc Reactor project, resulting in a 30% increase in energy efficiency."
    )
)

/**
 * Two sample education entries, one with a year range and one with a single-year completion label.
 */
internal val educations: List<EducationUiState> = listOf(
    EducationUiState(
        name = "Bachelor of Computer Science",
        institute = "University of Technology",
        completionLabel = "2014 - 2018",
        highlights = "Graduated with First Class Honours, Dean's List for 6 semesters",
    ),
    EducationUiState(
        name = "Full Stack Web Development Certification",
        institute = "Online Course Platform",
        completionLabel = "2020",
        highlights = "Completed a comprehensive program covering front-end and back-end development",
    ),
)

/**
 * Three sample licences: one fully filled, one with a null description and one with a null issuing
 * organisation, so each optional field appears both present and absent.
 */
internal val licences: List<LicenceUiState> = listOf(
    LicenceUiState(
        name = "English Language Proficiency Certificate",
        issuingOrganisation = "IEEE Computer Society",
        description = "Earned certification demonstrating expertise in software development principles and practices",
    ),
    LicenceUiState(
        name = "Project Management Professional (PMP)",
        issuingOrganisation = "Project Management Institute",
        description = null,
    ),
    LicenceUiState(
        name = "Certified Scrum Master (CSM)",
        issuingOrganisation = null,
        description = "Achieved certification validating knowledge of Scrum framework and Agile principles",
    ),
)

/**
 * Top-level screen composable. It reads no data itself; everything shown comes from state, and all
 * user actions leave through emit.
 */
@Composable
fun PublicProfileView(
    state: PageState,
    emit: (VerifiedIdentitySheetAction) -> Unit,
) {
    SeekScaffold(
        title = stringResource(R.string.public_profile_title),
    ) {
        // Chooses the body by the runtime type of state; a PageState subtype not listed here falls
        // through and draws an empty scaffold.
        when (state) {
            is PageState.Loading -> LoadingFullscreen { }
            is PageState.Page -> ProfileContentPageView(state, emit)
            is PageState.Error -> if (state.errorReason is ErrorReason.NoNetwork) {
                ErrorFullscreen(errorReason = state.errorReason)
            } else {
                ProfileErrorView()
            }
            is PageState.Empty -> ProfileNotAvailableView()
        }
    }
}

@Composable
fun ProfileContentPageView(
    state: PageState.Page,
    emit: (VerifiedIdentitySheetAction) -> Unit,
) {
    // The header and all sections scroll together as one column, and rememberScrollState keeps the
    // scroll offset across recompositions.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        ProfileHeaderWithAvatar(state, emit)
        // The sections share small horizontal padding, while the header above and the inset spacer
        // below sit outside it at full width.
        Column(modifier = Modifier.padding(horizontal = BraidSpacings.small)) {
            PersonalSummaryContent(personalSummary = state.personalSummary)
            WorkHistoriesContent(workHistories = state.workHistories)
            EducationContent(education = state.education)
            LicencesContent(licences = state.licences)
            SkillsSection(skills = state.skills)
            LanguagesSection(languages = state.languages)
            // The large spacer leaves a gap after the last visible section, whichever sections
            // were skipped.
            Spacer(Modifier.height(BraidSpacings.large))
        }
        // Adds height equal to the bottom system bar inset so the end of the content can scroll
        // clear of the navigation bar.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
        // The sheet only appears while the state flag is true. Dismissing it emits an action
        // rather than hiding it locally, so it stays open until the caller sends a state with the
        // flag cleared.
        if (state.isVerifiedIdentityBottomSheetShown) {
            // A null verified name is passed as an empty string.
            PublicProfileVerifiedIdentityBottomSheet(
                verifiedName = state.digitalIdentityVerifiedName.orEmpty(),
                onSheetDismissed = {
                    emit(VerifiedIdentitySheetAction.VerifiedIdentitySheetDismissed)
                },
            )
        }
    }
}

@Composable
private fun PersonalSummaryContent(personalSummary: String?) {
    // Both null and "" skip the whole section, heading included; a whitespace-only summary still
    // renders.
    if (!personalSummary.isNullOrEmpty()) {
        Spacer(modifier = Modifier.height(BraidSpacings.medium))
        Text(
            text = stringResource(R.string.profile_section_personal_summary_heading),
            style = Typographies.TextLargeStrong,
        )
        Spacer(modifier = Modifier.height(BraidSpacings.small))
        Text(
            text = personalSummary,
            style = Typographies.TextStandardRegular,
            modifier = Modifier.testTag("summary_test_tag")
        )
    }
}

@Composable
fun WorkHistoriesContent(workHistories: List<WorkHistoryUiState>) {
    // An empty list draws no heading and no spacing at all.
    if (workHistories.isNotEmpty()) {
        Spacer(modifier = Modifier.height(BraidSpacings.medium))
        Text(
            text = stringResource(R.string.profile_career_history_heading),
            style = Typographies.TextLargeStrong,
        )
        Spacer(modifier = Modifier.height(BraidSpacings.small))
        // One item view per entry, in list order, with no de-duplication.
        workHistories.forEach { workHistory ->
            WorkHistoryItemView(workHistory)
        }
    }
}

@Composable
fun EducationContent(education: List<EducationUiState>) {
    if (education.isNotEmpty()) {
        // Education and licences open with small top spacing, while the summary, work history,
        // skills and languages sections use medium.
        Spacer(modifier = Modifier.height(BraidSpacings.small))
        Text(
            text = stringResource(R.string.profile_section_education_heading),
            style = Typographies.TextLargeStrong,
        )
        Spacer(modifier = Modifier.height(BraidSpacings.small))
        education.forEach { education ->
            EducationItemView(education)
        }
    }
}

@Composable
fun LicencesContent(licences: List<LicenceUiState>) {
    if (licences.isNotEmpty()) {
        Spacer(modifier = Modifier.height(BraidSpacings.small))
        Text(
            text = stringResource(R.string.profile_licences_list_title),
            style = Typographies.TextLargeStrong,
        )
        Spacer(modifier = Modifier.height(BraidSpacings.small))
        licences.forEach { certificate ->
            LicenceItemView(certificate)
        }
    }
}

@Composable
fun LanguagesSection(languages: List<String>?) {
    // Returns early for null or empty, and the smart cast then makes languages non-null for the
    // loop below.
    if (languages.isNullOrEmpty()) return
    Spacer(modifier = Modifier.height(BraidSpacings.medium))
    // The test tag sits on the wrapping column, so tests can find the heading and chips together.
    Column(modifier = Modifier.testTag("public_profile_languages_section")) {
        Text(
            text = stringResource(R.string.profile_languages_heading),
            style = Typographies.TextLargeStrong,
        )
        Spacer(modifier = Modifier.height(BraidSpacings.small))
        // FlowRow wraps chips onto new rows when the width runs out, with xSmall gaps between
        // chips in a row and between rows.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall),
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall),
        ) {
            languages.forEach { language ->
                Chip(
                    state = ChipStyles.defaultState,
                    label = language,
                )
            }
        }
    }
}

@Composable
fun SkillsSection(skills: List<String>?) {
    // Same shape as LanguagesSection: nothing for null or empty, otherwise a tagged column with a
    // heading and wrapping chips.
    if (skills.isNullOrEmpty()) return
    Spacer(modifier = Modifier.height(BraidSpacings.medium))
    Column(modifier = Modifier.testTag("public_profile_skills_section")) {
        Text(
            text = stringResource(R.string.profile_skills_heading),
            style = Typographies.TextLargeStrong,
        )
        Spacer(modifier = Modifier.height(BraidSpacings.small))
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall),
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall),
        ) {
            // Each skill string becomes one chip in the default style, in list order, so repeated
            // strings give repeated chips.
            skills.forEach { skill ->
                Chip(
                    state = ChipStyles.defaultState,
                    label = skill,
                )
            }
        }
    }
}
