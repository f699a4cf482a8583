/*
 * Connects the applied-jobs screen to the MVI component base. Render passes the state and the
 * action callback unchanged to AppliedJobsView. resolveViewModel fetches AppliedJobsViewModel from
 * Koin within the scope it is given.
 */
package seek.base.apply.presentation.appliedjobs

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import appliedjobsmodel.AppliedJobsAction
import appliedjobsmodel.AppliedJobsNavigation
import appliedjobsmodel.AppliedJobsState
import seek.base.apply.presentation.appliedjobs.views.AppliedJobsView
import seek.base.core.presentation.ui.mvi.component.MviComponent

class AppliedJobsComponent : MviComponent<AppliedJobsState, AppliedJobsAction, AppliedJobsNavigation>() {

    @Composable
    override fun Render(
        state: AppliedJobsState,
        emit: (AppliedJobsAction) -> Unit,
    ) {
        AppliedJobsView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): AppliedJobsViewModel = koinViewModel(
        qualifier = named(AppliedJobsViewModel::class.simpleName.toString()),
        scope = scope
    )
}
