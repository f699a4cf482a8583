/*
 * Draws the classification picker from state and sends ScreenShown when first composed. While
 * loading with nothing to list, it shows only a spinner. Otherwise a scrolling column shows any
 * error, then each classification as a tappable heading that toggles its expansion. Under an
 * expanded heading come its sub-classifications, and a tap on one sends the whole pick with both
 * ids and names. The preferred sub-classification is marked with a check prefix.
 */
package seek.base.profile.presentation.nextrole.classification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation2.resolve
import profile.classification.PreferredClassificationItem
import profile.classification.PreferredSubClassificationItem
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction
import seek.base.profile.presentation.R
import seek.base.profile.presentation.nextrole.availability.NextRoleSaveError
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The classifications; an expanded one lists its sub-classifications (the preferred one marked),
 * and a tap on a sub-classification picks it.
 */
@Composable
fun NextRoleClassificationView(state: NextRoleClassificationUiState, emit: (ClassificationAction) -> Unit) {
    // Keyed on Unit, so it runs once when the view enters composition, not on each state change.
    LaunchedEffect(Unit) { emit(NextRoleClassificationEvent.ScreenShown) }
    SeekScaffold(
        title = stringResource(R.string.profile_next_role_classification_title),
        navigationAction = closeAction { emit(ClassificationAction.CloseScreen) },
    ) {
        // Once classifications exist, a loading state, as during a save, keeps the list on screen.
        if (state.loading && state.classifications.isEmpty()) {
            LoadingFullscreen { }
            return@SeekScaffold
        }
        Column(
            Modifier.verticalScroll(rememberScrollState()).padding(BraidSpacings.medium),
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.small),
        ) {
            // The error is drawn as a line above the list rather than in a dialog.
            state.error?.let { NextRoleSaveError(it) }
            state.classifications.forEach { classification ->
                val name = classification.description.resolve()
                Text(
                    name,
                    Typographies.TextStandardStrong,
                    modifier = Modifier.fillMaxWidth().clickable { emit(ClassificationAction.ToggleItemExpandedState(classification.id)) },
                )
                if (classification.isExpanded) {
                    classification.subClassifications.forEach { sub ->
                        val subName = sub.description.resolve()
                        // Compared by sub-classification id only, against the state's preferred
                        // pick.
                        val isPreferred = state.preferred?.subClassification?.id == sub.id
                        Text(
                            (if (isPreferred) "✓ " else "") + subName,
                            Typographies.TextStandardRegular,
                            modifier = Modifier.fillMaxWidth().padding(start = BraidSpacings.medium).clickable {
                                // The pick carries this classification's id and name with the
                                // sub's; the view model saves from the two ids.
                                emit(
                                    ClassificationAction.PickClassification(
                                        PreferredClassificationItem(classification.id, name, PreferredSubClassificationItem(sub.id, subName)),
                                    ),
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
