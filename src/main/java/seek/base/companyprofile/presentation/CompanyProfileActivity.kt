package seek.base.companyprofile.presentation

import android.os.Bundle
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import app.theme.JobsTheme
import seek.base.companyprofile.domain.model.TabDomainModel
import seek.base.companyprofile.presentation.reviewdetails.CompanyProfileReviewDetailsRoute
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import theme.WithBraidTheme

/**
 * A company's profile (About, Culture, Reviews and Jobs tabs) and the reviews in full; started with
 * the extras of [createArguments], opening on the tab given there.
 */
class CompanyProfileActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(CompanyProfileScreen, CompanyProfileReviewDetailsRoute)

    override val navigationRoute: NavigationRoute<*> = CompanyProfileScreen.route

    /** The screens' design-system views read the app's Braid theme. */
    @Composable
    override fun Frame(host: @Composable () -> Unit) {
        WithBraidTheme(JobsTheme(isSystemInDarkTheme())) { host() }
    }

    companion object {
        fun createArguments(companyId: String, tab: TabDomainModel, trackingContext: TrackingContext): Bundle = Bundle().apply {
            CompanyProfileScreen.route.putArgs(CompanyProfileRouteArgs(companyId, tab, trackingContext), this)
        }
    }
}
