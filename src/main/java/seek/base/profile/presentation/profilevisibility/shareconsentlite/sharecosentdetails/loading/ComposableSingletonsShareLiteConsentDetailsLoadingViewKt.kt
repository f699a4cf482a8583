/*
 * Holds two reusable composable lambdas: lambda2 draws the full-screen loading view and passes the
 * empty lambda1 as its only argument.
 */
package seek.base.profile.presentation.profilevisibility.shareconsentlite.sharecosentdetails.loading

import androidx.compose.runtime.Composable
import seek.base.core.presentation.ui.loading.LoadingFullscreen

object ComposableSingletonsShareLiteConsentDetailsLoadingViewKt {
	val lambda1 = @Composable {
	}

	val lambda2 = @Composable {
		LoadingFullscreen(lambda1)
	}
}
