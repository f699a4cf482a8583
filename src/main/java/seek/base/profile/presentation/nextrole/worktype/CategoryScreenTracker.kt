/*
 * Declares the work type screen and the types it shares with its view model. The screen renders
 * WorkTypeView and gets WorkTypeViewModel from Koin, and WorkTypeItem is one option with its tick.
 * The events are what the view sends to the view model: Toggle carries an option id, Save sends
 * the ticked options, Retry reloads and Close leaves.
 */
package seek.base.profile.presentation.nextrole.worktype

import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.core.presentation.ui.mvi.component.MviEvent

/**
 * The work types the candidate looks for: any number of the options, saved together.
 */
class CategoryScreenTracker : MviScreen<WorkTypeUiState, WorkTypeEvent, Any>() {

    override val routes: List<NavigationRoute<*>> = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "profile_next_role_work_type_edit"

    @Composable
    override fun resolveViewModel(scope: Scope): WorkTypeViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: WorkTypeUiState, emit: (WorkTypeEvent) -> Unit) {
        WorkTypeView(state, emit)
    }

    companion object {
        /**
         * The route is keyed profileNextRoleWorkType and carries WorkTypeRouteArgs. The view model
         * reads its args back through this same route.
         */
        val route: NavigationRoute<WorkTypeRouteArgs> =
            navigationRoute<WorkTypeRouteArgs>("profileNextRoleWorkType", DefaultNavigationTransitionSet())
    }
}

/** One work type option and whether it is chosen. */
@Parcelize
data class WorkTypeItem(val id: Int, val description: String, val isSelected: Boolean) : Parcelable

/**
 * The options (empty while loading), a load or save error, and whether a save is under way.
 */
@Parcelize
data class WorkTypeUiState(
    val options: List<WorkTypeItem> = emptyList(),
    val isLoading: Boolean = true,
    val loadError: ErrorReason? = null,
    val saveError: ErrorReason? = null,
    val isSaving: Boolean = false,
) : MviComponent2

/**
 * Toggle flips one option by id, so two taps return it to how it was.
 */
sealed class WorkTypeEvent : MviEvent {
    data class Toggle(val id: Int) : WorkTypeEvent()
    data object Save : WorkTypeEvent()
    data object Retry : WorkTypeEvent()
    data object Close : WorkTypeEvent()
}
