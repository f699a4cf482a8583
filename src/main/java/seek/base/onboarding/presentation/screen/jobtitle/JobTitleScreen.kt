/*
 * Connects the job title MVI screen to navigation and to its view model. The companion's route
 * handler is the screen's only route. It pairs JobTitleRouteArgs with JobTitleNavigationResults
 * under a fixed route name and uses no transition. Render passes the state and the emit callback
 * straight to JobTitleView. resolveViewModel looks up JobTitleViewModel from the current
 * ViewModelStoreOwner within the given component scope.
 */
package seek.base.onboarding.presentation.screen.jobtitle

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.viewmodel.ViewModelHelper
import org.koin.viewmodel.defaultExtras
import org.koin.core.scope.Scope as ComponentScope
import onboarding.jobtitle.JobTitleEvent
import onboarding.jobtitle.JobTitlesScreen
import onboarding.jobtitle.OnboardingStep
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.NavigationRouteWithResults
import seek.base.core.presentation.compose.navigation.extensions.NavigationResultRouteFactory
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.onboarding.presentation.screen.jobtitle.types.JobTitleNavigationResults

class JobTitleScreen : MviScreen<JobTitlesScreen, JobTitleEvent, OnboardingStep>() {
    /**
     * Anyone can read this flag, but only code inside this class can change it.
     */
    var isInitialized: Boolean = false
        private set
    /**
     * Reads routeHandler from the companion object, so every instance lists the same shared route
     * object.
     */
    override val routes: List<NavigationRoute<*>> = listOf(routeHandler)

    companion object {
        val routeHandler: NavigationRouteWithResults<JobTitleRouteArgs, JobTitleNavigationResults> = NavigationResultRouteFactory.create(
            "onboarding_jobtitle_handler",
            JobTitleRouteArgs::class,
            JobTitleNavigationResults::class,
            NoneNavigationTransitionSet(),
        )
    }

    @Composable
    override fun Render(
        state: JobTitlesScreen,
        emit: (JobTitleEvent) -> Unit
    ) {
        JobTitleView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: ComponentScope): JobTitleViewModel {
        // Fails fast when the screen is composed without a ViewModelStoreOwner, because the
        // owner's store is needed to hold the view model.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(owner)
        // Resolves the view model from the owner's ViewModelStore, using the owner's default
        // extras and the given Koin scope.
        return ViewModelHelper.resolveViewModel(
            JobTitleViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null,
        )
    }
}
