/*
 * Holds the education list state built from the component args and maps the list's intents to a
 * navigation that opens the education screen. resetState replaces the whole state when new args
 * arrive. The navigation always uses the tracking context and flow origin of the args given at
 * construction.
 */
package seek.base.profile.presentation.education.component

import app.education.ui.EducationComponentArgs
import app.education.ui.EducationIntent
import app.education.ui.EducationListState
import app.education.ui.EducationNavigation
import app.education.ui.getQualificationType
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.model.qualifications.QualificationType

/**
 * As the XML landing's education section: a card opens its qualification to edit, add opens a new
 * one, and a qualification read from a resume opens to be confirmed.
 */
class EducationComponentViewModel(
    private val componentArgs: EducationComponentArgs,
) : MviViewModel<EducationListState, EducationIntent, EducationNavigation>() {

    override val state = MutableStateFlow<EducationListState>(componentArgs.toState())

    override fun handleEvent(event: EducationIntent) {
        // A pressed card opens its item with the type derived from it, add opens a new Confirmed
        // one, and a resume item opens as Unconfirmed; any other intent is ignored.
        when (event) {
            is EducationIntent.CardEvent.CardPressed -> open(event.educationItem.id, event.educationItem.getQualificationType())
            is EducationIntent.AddEducationEvent.AddEducationPressed -> open(null, QualificationType.Confirmed)
            is EducationIntent.AddEducationEvent.AddUnconfirmedEducationPressed -> open(event.educationItem.id, QualificationType.Unconfirmed)
            else -> Unit
        }
    }

    /**
     * Overwrites the state, so any change made since construction is lost; only the lists and
     * showHeader are taken from the new args.
     */
    fun resetState(componentArgs: EducationComponentArgs) {
        state.value = componentArgs.toState()
    }

    private fun open(educationId: String?, type: QualificationType) {
        navigate(EducationNavigation.OpenEducation(educationId, type, componentArgs.trackingContext, componentArgs.flowOrigin))
    }

    private fun EducationComponentArgs.toState() = EducationListState.Data(
        confirmedEducations = confirmedEducations,
        unconfirmedEducations = unconfirmedEducations,
        showHeader = showHeader,
    )
}
