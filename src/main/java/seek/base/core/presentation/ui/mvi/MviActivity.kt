package seek.base.core.presentation.ui.mvi

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.navigation2.getThemeSetting
import app.navigation2.getUiNightMode
import app.theme.JobsTheme
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import seek.base.common.tracking.lifeCycleEvents.AppEntryPoint
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.ThemedScreenSegment
import seek.base.core.presentation.ui.SeekActivity
import seek.base.core.presentation.ui.mvi.lifecycle.ComponentProviderImpl
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.core.presentation.ui.mvi.lifecycle.LocalNavController
import seek.base.core.presentation.ui.mvi.lifecycle.RenderComponent
import seek.base.core.presentation.ui.mvi.lifecycle.componentScope
import theme.WithBraidTheme

/**
 * Hosts a set of [screens] in one navigation graph that starts at [navigationRoute]; the start
 * screen reads its arguments from the activity's launch extras (written with the route's putArgs).
 * Each screen's view model is resolved through Koin in this activity's scope; every screen is drawn
 * inside the design system's theme, and each screen shown is tracked as a screen view under its
 * screenTrackingName.
 */
abstract class MviActivity : SeekActivity(), AndroidScopeComponent {

    override val scope: Scope by activityScope()

    abstract val screens: Set<MviScreen<*, *, *>>

    abstract val navigationRoute: NavigationRoute<*>

    /** How this activity reports the app being entered, if it is an entry point. */
    open val appEntryPoint: AppEntryPoint? = null

    @OptIn(KoinInternalApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val startArgs = intent?.extras?.getString(NavigationRoute.ARGS_KEY)
        setContent {
            val navController = rememberNavController()
            val componentProvider = remember(navController) { ComponentProviderImpl(scope, navController) }
            CompositionLocalProvider(
                LocalNavController provides navController,
                LocalComponentProvider provides componentProvider,
            ) {
                WithBraidTheme(JobsTheme(isSystemInDarkTheme())) {
                Frame {
                NavHost(navController = navController, startDestination = navigationRoute.route()) {
                    for (screen in screens) {
                        for (route in screen.routes) {
                            val isStart = route.route() == navigationRoute.route()
                            composable(
                                route = route.route(),
                                arguments = listOf(navArgument(NavigationRoute.ARGS_KEY) {
                                    type = NavType.StringType
                                    nullable = true
                                    defaultValue = if (isStart) startArgs else null
                                }),
                                enterTransition = route.transitionSet.enterTransition(),
                                exitTransition = route.transitionSet.exitTransition(),
                                popEnterTransition = route.transitionSet.popEnterTransition(),
                                popExitTransition = route.transitionSet.popExitTransition(),
                            ) {
                                // The tracking name may resolve the screen's view model, so it is read in the screen's scope.
                                CompositionLocalProvider(LocalKoinScope provides scope.componentScope(screen)) {
                                    val screenTrackingName = screen.screenTrackingName
                                    LaunchedEffect(screenTrackingName) { trackScreenView(screenTrackingName) }
                                    RenderComponent(screen, scope, navController)
                                }
                            }
                        }
                    }
                }
                }
                }
            }
        }
    }

    /** Tracks that the screen tracked as [screenTrackingName] is shown. */
    private fun trackScreenView(screenTrackingName: String) {
        getKoin().getOrNull<TrackingTool>()?.track(ThemedScreenSegment(screenTrackingName, getUiNightMode(), getThemeSetting()))
    }

    /** Wraps the navigation host, e.g. in a bar shown on every screen; the host alone by default. */
    @Composable
    protected open fun Frame(host: @Composable () -> Unit) = host()
}
