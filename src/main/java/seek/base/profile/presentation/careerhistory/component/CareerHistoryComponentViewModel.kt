/*
 * Holds the career history list state, built straight from the component args, and turns each
 * press into a single OpenTaltaTia navigation. The state is fixed at construction until resetState
 * is called, which the host does whenever its args change.
 */
package seek.base.profile.presentation.careerhistory.component

import app.taltatia.TaltaTiaComponentArgs
import app.taltatia.TaltaTiaEvent
import app.taltatia.TaltaTiaNavEvent
import app.taltatia.TaltaTiaUiState
import app.taltatia.toRoleType
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.model.role.RoleType

/**
 * As the education list's: a card opens its role to edit, add opens a new one, and a role read
 * from a resume opens to be confirmed.
 */
class CareerHistoryComponentViewModel(
    private val componentArgs: TaltaTiaComponentArgs,
) : MviViewModel<TaltaTiaUiState, TaltaTiaEvent, TaltaTiaNavEvent>() {

    /**
     * The state starts as Data, so the view never gets a non-Data state from this model.
     */
    override val state = MutableStateFlow<TaltaTiaUiState>(componentArgs.toState())

    override fun handleEvent(event: TaltaTiaEvent) {
        // A card opens its own id with the type taken from the item. Add opens no id as Confirmed.
        // An unconfirmed card opens its id as Unconfirmed. Every other event does nothing.
        when (event) {
            is TaltaTiaEvent.CardEvent.CardPressed -> open(event.item.id, event.item.toRoleType())
            is TaltaTiaEvent.AddAndDeleteEvent.AddTaltaTiaPressed -> open(null, RoleType.Confirmed)
            is TaltaTiaEvent.AddAndDeleteEvent.AddUnconfirmedTaltaTiaPressed -> open(event.item.id, RoleType.Unconfirmed)
            else -> Unit
        }
    }

    /**
     * Replaces the whole state. The tracking context and flow origin that open uses still come
     * from the constructor's args.
     */
    fun resetState(componentArgs: TaltaTiaComponentArgs) {
        state.value = componentArgs.toState()
    }

    private fun open(taltaTiaId: String?, roleType: RoleType) {
        navigate(TaltaTiaNavEvent.OpenTaltaTia(taltaTiaId, roleType, componentArgs.trackingContext, componentArgs.flowOrigin))
    }

    private fun TaltaTiaComponentArgs.toState() = TaltaTiaUiState.Data(
        confirmedTaltaTia = confirmedTaltaTia,
        unconfirmedTaltaTia = unconfirmedTaltaTia,
        showHeader = showHeader,
    )
}
