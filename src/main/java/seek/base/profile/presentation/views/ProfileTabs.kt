/*
 * Builds the ordered list of tabs for the profile page from the loaded page state. Suggestions,
 * activity, verifications and references only appear when their data or settings allow it. The
 * core profile sections always appear, in a fixed order.
 */
package seek.base.profile.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.profile.presentation.ProfilePageState
import seek.base.profile.presentation.ProfileTab
import seek.braid.compose.components.Tab

/**
 * Composable because each tab label is read with stringResource, which only works during
 * composition.
 */
@Composable
fun allProfileTabs(
    state: ProfilePageState.Page
): List<Tab> {
    // An empty suggestions list means the "suggested for you" tab is left out entirely.
    val isSuggestionsEmpty = state.suggestions.isEmpty()
    val hasClassificationOfInterest = state.aldaNiaUiState.hasInsightsData
    val hasVerifications = state.verifications.hasVerifications
    // Equal to "references not empty OR empty state enabled". For example, with no references and
    // the empty state disabled, the tab is hidden. With no references but the empty state enabled,
    // it is shown.
    val hasReferences = !(state.referenceUiState.references.isEmpty() && !state.referenceUiState.isReferencesEmptyStateEnabled)


    // List order is display order. Each Tab's index comes from its ProfileTab entry, not its
    // position here, so hiding a conditional tab does not renumber the others.
    return buildList {
        if (!isSuggestionsEmpty) {
            add(
                Tab(
                    index = ProfileTab.SUGGESTED_FOR_YOU.index,
                    text = stringResource(ProfileTab.SUGGESTED_FOR_YOU.displayNameResource)
                )
            )
        }

        if (hasClassificationOfInterest) {
            add(
                Tab(
                    index = ProfileTab.ACTIVITY.index,
                    text = stringResource(ProfileTab.ACTIVITY.displayNameResource)
                )
            )
        }

        if (hasVerifications) {
            add(
                Tab(
                    index = ProfileTab.VERIFICATIONS.index,
                    text = stringResource(ProfileTab.VERIFICATIONS.displayNameResource)
                )
            )
        }

        // From personal summary to resume, tabs are added unconditionally, in this order.
        add(
            Tab(
                index = ProfileTab.PERSONAL_SUMMARY.index,
                text = stringResource(ProfileTab.PERSONAL_SUMMARY.displayNameResource)
            )
        )
        add(
            Tab(
                index = ProfileTab.CAREER_HISTORY.index,
                text = stringResource(ProfileTab.CAREER_HISTORY.displayNameResource)
            )
        )
        add(
            Tab(
                index = ProfileTab.EDUCATION.index,
                text = stringResource(ProfileTab.EDUCATION.displayNameResource)
            )
        )
        add(
            Tab(
                index = ProfileTab.LICENCES.index,
                text = stringResource(ProfileTab.LICENCES.displayNameResource)
            )
        )
        add(
            Tab(
                index = ProfileTab.SKILLS.index,
                text = stringResource(ProfileTab.SKILLS.displayNameResource)
            )
        )
        add(
            Tab(
                index = ProfileTab.LANGUAGES.index,
                text = stringResource(ProfileTab.LANGUAGES.displayNameResource)
            )
        )
        add(
            Tab(
                index = ProfileTab.RESUME.index,
                text = stringResource(ProfileTab.RESUME.displayNameResource)
            )
        )
        // References, when shown, sit between resume and next role.
        if (hasReferences) {
            add(
                Tab(
                    index = ProfileTab.REFERENCES.index,
                    text = stringResource(ProfileTab.REFERENCES.displayNameResource)
                )
            )
        }
        // Next role is always the last tab.
        add(
            Tab(
                index = ProfileTab.NEXT_ROLE.index,
                text = stringResource(ProfileTab.NEXT_ROLE.displayNameResource)
            )
        )
    }
}
