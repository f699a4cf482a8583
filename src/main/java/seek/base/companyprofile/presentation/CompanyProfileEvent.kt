/*
 * Defines the closed set of events the company profile screen can emit under the MVI event
 * contract. They cover impressions and presses of the floating action button, tab changes, profile
 * and detail impressions, and presses on the website, community guidelines and review cards.
 * Because the class is sealed, a `when` over it can be exhaustive, so adding a subclass forces
 * every such handler to cover it.
 */
package seek.base.companyprofile.presentation

import app.review.model.CompanyReview
import seek.base.companyprofile.domain.model.TabDomainModel
import seek.base.core.presentation.ui.mvi.component.MviEvent
import java.net.URL

sealed class CompanyProfileEvent : MviEvent {
    data class CompanyFABDisplayed(val companyId: String, val componentText: String) : CompanyProfileEvent()
    data class CompanyFABPressed(
        val companyId: String,
        val companyName: String,
        val componentText: String,
        val currentPageSection: String,
        val selectedTab: TabDomainModel,
    ) : CompanyProfileEvent()
    data class TabSelected(val tab: TabDomainModel) : CompanyProfileEvent()
    data class CompanyProfileDisplayed(val tabName: String, val currentPageSection: String) : CompanyProfileEvent()
    data class CompanyDetailDisplayed(val tabName: String, val currentPageSection: String) : CompanyProfileEvent()
    data class CompanyWebsitePressed(val url: URL) : CompanyProfileEvent()
    /**
     * Unlike `CompanyWebsitePressed`, which carries a parsed `URL`, this event keeps the address
     * as a plain string.
     */
    data class CommunityGuidelinesPressed(val url: String) : CompanyProfileEvent()
    data class ReviewsCardPressed(val companyReview: CompanyReview) : CompanyProfileEvent()
}
