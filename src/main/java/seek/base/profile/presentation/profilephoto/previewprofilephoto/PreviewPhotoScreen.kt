/*
 * Compose MVI screen for previewing a profile photo. It registers one route with no transition
 * animation and renders each PreviewPhotoState through PreviewPhotoView, handing it the emit
 * callback for PreviewPhotoEvent values. Its view model is resolved from the current
 * ViewModelStoreOwner and the given Koin scope.
 */
package seek.base.profile.presentation.profilephoto.previewprofilephoto

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.scope.Scope as ComponentScope
import app.viewmodel.ViewModelHelper
import org.koin.viewmodel.defaultExtras
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class PreviewPhotoScreen :
    MviScreen<PreviewPhotoState, PreviewPhotoEvent, Any>() {
    companion object {
        /**
         * The route is typed to PreviewPhotoRouteArgs, so navigating here carries those arguments.
         */
        val route =
            navigationRoute<PreviewPhotoRouteArgs>(
                name = "profile_photo_preview",
                transitionSet = NoneNavigationTransitionSet()
            )
    }

    override val routes = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "profile"

    @Composable
    override fun Render(state: PreviewPhotoState, emit: (PreviewPhotoEvent) -> Unit) {
        PreviewPhotoView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: ComponentScope): PreviewPhotoViewModel {
        // checkNotNull throws IllegalStateException with this message if the composition provides
        // no owner.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = defaultExtras(owner)
        // Resolving against owner.viewModelStore ties the view model's lifetime to that owner
        // rather than to recomposition.
        return ViewModelHelper.resolveViewModel(
            PreviewPhotoViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null
        )
    }
}
