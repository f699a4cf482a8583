/*
 * Connects the community screen to the MVI base: the view model is resolved from Koin in the given
 * scope, and each state it yields is drawn by CommunityView with this component's list state and
 * create-thread callback.
 */
package seek.base.seekmax.presentation.screen.careerhub.community

import androidx.compose.runtime.Composable

import communitymvi.CommunityAction
import communitymvi.CommunityState

import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.seekmax.presentation.screen.careerhub.community.types.CommunityListState
import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadEntryPoint

public class CommunityComponent(
  private val listState: CommunityListState,
  private val onCreateThreadPressed: (CreateThreadEntryPoint) -> Unit,
) : MviComponent<CommunityState, CommunityAction, Any>() {
  @Composable
  public override fun Render(state: CommunityState, emit: (CommunityAction) -> Unit) {
    CommunityView(state, listState, onCreateThreadPressed, emit)
  }

  /**
   * The qualifier is the view model's simple class name, so the Koin definition must be registered
   * under that same name.
   */
  @Composable
  public override fun resolveViewModel(scope: Scope): CommunityViewModel =
    koinViewModel(
      qualifier = named(CommunityViewModel::class.simpleName.toString()),
      scope = scope,
    )
}
