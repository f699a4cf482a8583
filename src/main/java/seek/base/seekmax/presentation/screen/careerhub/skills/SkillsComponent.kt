/*
 * Connects the skills screen to the shared MVI component base. When composed, it gets
 * SkillsViewModel from the given Koin scope, bound to the current ViewModelStoreOwner. Each
 * SkillsState it receives is drawn through SkillsView, and user events go back to the view model
 * through emit.
 */
package seek.base.seekmax.presentation.screen.careerhub.skills

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named as stringQualifier
import org.koin.core.scope.Scope as ComponentScope
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.seekmax.presentation.screen.careerhub.skills.types.SkillsListState
import skills.SkillsEvent
import skills.SkillsSideEffect
import skills.SkillsState
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

/**
 * listState is fixed when the component is built, so every Render call hands the same list state
 * to SkillsView.
 */
class SkillsComponent(
  private val listState: SkillsListState,
) : MviComponent<SkillsState, SkillsEvent, SkillsSideEffect>() {

  @OptIn(KoinInternalApi::class)
  @Composable
  override fun resolveViewModel(scope: ComponentScope): SkillsViewModel {
    // Lookup uses a string qualifier equal to the class's simple name, "SkillsViewModel".
    val qualifier = stringQualifier(SkillsViewModel::class.simpleName.toString())
    // Fails with IllegalStateException and this message when the composition supplies no owner.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
      "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = defaultExtras(owner)
    // Arguments are class, store, key (null), extras, qualifier, scope and parameters (null).
    // Keeping the view model in the owner's store means recompositions get the same instance.
    return resolveViewModel(
        SkillsViewModel::class,
        owner.viewModelStore,
        null,
        extras,
        qualifier,
        scope,
        null
    )
  }

  @Composable
  override fun Render(
    state: SkillsState,
    emit: Function1<SkillsEvent, Unit>,
  ) {
    SkillsView(
        state,
        this.listState,
        emit
    )
  }
}
