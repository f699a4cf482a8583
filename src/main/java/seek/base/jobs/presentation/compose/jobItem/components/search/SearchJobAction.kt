/*
 * Builds the action row for a search job card by wrapping StandardJobAction. The save button
 * raises SaveButtonPressed through emit. When the summary is expandable, a leading toggle flips
 * the caller-owned expanded state and reports the new value as a component event. Because expanded
 * is a MutableState passed in, the caller's summary and this button read the same value and stay
 * in step.
 */
package seek.base.jobs.presentation.compose.jobItem.components.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import jobs.presentation.jobcard.ComponentEvent
import jobs.presentation.jobcard.JobCardEvent
import seek.base.jobs.presentation.compose.jobItem.modifier.StandardJobAction
import seek.base.jobs.presentation.compose.jobItem.view.items.ExpandCollapseButton

@Composable
internal fun RowScope.SearchJobAction(
    showApplied: Boolean,
    hasVisitedAppSiteStatus: Boolean,
    hasExpandableSummary: Boolean,
    hasSavedButton: Boolean,
    expanded: MutableState<Boolean>,
    emit: (JobCardEvent) -> Unit,
    emitComponentEvent: (ComponentEvent) -> Unit,
) {
    // Remembered per emit, so recomposition hands StandardJobAction the same callback until emit
    // itself changes.
    val onSave = remember(emit) { { emit(JobCardEvent.SaveButtonPressed) } }

    StandardJobAction(
        showApplied = showApplied,
        hasVisitedAppSiteStatus = hasVisitedAppSiteStatus,
        isJobSaved = hasSavedButton,
        onSaveButtonClick = onSave,
        leadingContent = {
            if (hasExpandableSummary) ExpandCollapseButton(
                expanded = expanded.value,
                onClick = remember(expanded, emitComponentEvent) {
                    {
                        // Flip before emitting, so the click carries the new state: going from
                        // collapsed sends true.
                        expanded.value = !expanded.value
                        emitComponentEvent(ComponentEvent.SummaryEvent.ExpandCollapseSummaryClicked(expanded.value))
                    }
                })
        })
}
