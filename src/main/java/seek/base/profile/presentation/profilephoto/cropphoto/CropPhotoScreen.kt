/*
 * Shows the profile photo crop step as a navigation screen. It registers a single route named
 * "profile_photo_crop" that carries CropPhotoRouteArgs and uses no transition animation. It looks
 * up CropPhotoViewModel in the current ViewModelStoreOwner within the given Koin scope. It draws
 * CropPhotoView with the CropperState it is given, and user actions go back through emit.
 */
package seek.base.profile.presentation.profilephoto.cropphoto

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.profilephoto.mvi.CropperAction
import app.profilephoto.mvi.CropperState
import org.koin.core.scope.Scope as ComponentScope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.profile.presentation.profilephoto.cropphoto.types.CropPhotoRouteArgs
import seek.base.profile.presentation.profilephoto.cropphoto.views.CropPhotoView
import org.koin.viewmodel.defaultExtras
import app.viewmodel.ViewModelHelper

class CropPhotoScreen() : MviScreen<CropperState, CropperAction, Any>() {
    companion object {
        /**
         * The route lives in the companion object, so other screens can navigate here without an
         * instance of this screen.
         */
        val route: NavigationRoute<CropPhotoRouteArgs> =
            navigationRoute("profile_photo_crop", CropPhotoRouteArgs::class, NoneNavigationTransitionSet())
    }
    override val routes = listOf(route)

    /**
     * Analytics records this screen under the shared name "profile", not a crop-specific name.
     */
    override val screenTrackingName: String
        @Composable
        get() = "profile"

    /**
     * The check above fails with an IllegalStateException when no ViewModelStoreOwner is provided.
     * The view model is then kept in that owner's store, within the given scope.
     */
    @Composable
    override fun resolveViewModel(scope: ComponentScope): CropPhotoViewModel {
        // The view model is looked up in the current store owner's store, within the given scope
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The extras come from the same owner whose store holds the view model.
        val extras = defaultExtras(viewModelStoreOwner)
        return ViewModelHelper.resolveViewModel(
            CropPhotoViewModel::class,
            viewModelStoreOwner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null,
        )
    }

    @Composable
    override fun Render(
        state: CropperState,
        emit: (CropperAction) -> Unit,
    ) {
        // Render keeps no state of its own and passes state and emit straight through to the view.
        CropPhotoView(
            state = state,
            emit = emit,
        )
    }
}
