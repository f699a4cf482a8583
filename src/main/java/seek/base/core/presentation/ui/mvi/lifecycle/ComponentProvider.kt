package seek.base.core.presentation.ui.mvi.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeCallback
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/**
 * Shows components inside a screen: resolves each component's view model, renders its state,
 * passes its events and runs its navigation actions.
 */
interface ComponentProvider {
    @Composable
    fun Render(component: MviComponent<*, *, *>)
}

class ComponentProviderImpl(
    private val scope: Scope,
    private val navController: NavController,
) : ComponentProvider {

    @Composable
    override fun Render(component: MviComponent<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        RenderComponent(component as MviComponent<Any?, Any?, Any?>, scope, navController)
    }
}

/**
 * Binds a component to its view model: state in, events out, lifecycle events forwarded and
 * NavigationAction effects run against [navController]. Shown as a screen (its lifecycle owner is a
 * navigation entry), the view model also reads the entry's saved state on every resume. The view
 * model is resolved in the component's own scope (the `scope<Component>` definitions of the
 * modules), linked to [scope] and closed with it.
 */
@Composable
fun <S, E, A> RenderComponent(component: MviComponent<S, E, A>, scope: Scope, navController: NavController) {
    val componentScope = remember(component::class, scope) { scope.componentScope(component) }
    val viewModel = component.resolveViewModel(componentScope)
    val state by viewModel.state.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(viewModel, lifecycleOwner) {
        val savedStateHandle = (lifecycleOwner as? NavBackStackEntry)?.savedStateHandle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && savedStateHandle != null) {
                viewModel.processSavedState(savedStateHandle)
            }
            viewModel.processLifecycleEvent(event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    LaunchedEffect(viewModel, navController) {
        viewModel.navigationActions.collect { action ->
            (action as? NavigationAction)?.navigate(navController)
        }
    }
    component.Render(state, viewModel::handleEvent)
}

internal fun Scope.componentScope(component: MviComponent<*, *, *>): Scope {
    val id = "$id/${component::class.qualifiedName}"
    getKoin().getScopeOrNull(id)?.let { return it }
    val componentScope = getKoin().createScope(id, TypeQualifier(component::class))
    componentScope.linkTo(this)
    registerCallback(object : ScopeCallback {
        override fun onScopeClose(scope: Scope) = componentScope.close()
    })
    return componentScope
}

val LocalComponentProvider = staticCompositionLocalOf<ComponentProvider> {
    error("No ComponentProvider: components are shown inside an MviActivity")
}

val LocalNavController = staticCompositionLocalOf<NavController> {
    error("No NavController: screens are shown inside an MviActivity")
}
