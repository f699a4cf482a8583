/*
 * Shows one thread image across the whole screen. The route arguments are the entire state, so the
 * view model only reads them back from saved state. Because the event and navigation types are
 * Nothing, the screen has no events or navigation of its own.
 */
package seek.base.seekmax.presentation.thread.image.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

/**
 * A thread's image, filling the screen.
 */
class ThreadImageScreen : MviScreen<ThreadImageRouteArgs, Nothing, Nothing>() {

    /**
     * The name under which this screen's display is tracked, read during composition.
     */
    override val screenTrackingName: String @Composable get() = "seekmax thread image"

    /**
     * The one route this screen answers to.
     */
    override val routes: List<NavigationRoute<ThreadImageRouteArgs>> = listOf(route)

    /**
     * Koin builds the view model, which only needs the saved state handle, in the given scope.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): ThreadImageViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: ThreadImageRouteArgs, emit: (Nothing) -> Unit) {
        // Fit scales the whole image into the screen without cropping, leaving empty bands where
        // the aspect ratios differ. The image is loaded straight from the address in the route.
        AsyncImage(model = state.imageUrl, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
    }

    companion object {
        /**
         * The image address travels as a route argument, encoded through ThreadImageRouteArgs.
         */
        val route = navigationRoute(
            "seek_max_thread_image",
            ThreadImageRouteArgs::class,
            DefaultNavigationTransitionSet()
        )
    }
}
