/*
 * Sealed, so a when over these events must handle every case. The data objects carry nothing,
 * while TabSelected, TabChanged and SimilarJobClicked carry the tab, or the job and its position.
 */
package applicationui

import seek.base.apply.presentation.application.ApplicationTabs

/**
 * What the candidate does on an application's page.
 */
sealed class ApplicationEvent {
    data object BannerShown : ApplicationEvent()
    data object ViewJob : ApplicationEvent()
    data object DismissBanner : ApplicationEvent()
    data object BannerClicked : ApplicationEvent()
    data object DeleteApplication : ApplicationEvent()
    data object DeleteDismissed : ApplicationEvent()
    data class TabSelected(val tab: ApplicationTabs) : ApplicationEvent()
    data class TabChanged(val tab: ApplicationTabs) : ApplicationEvent()
    data object DetailsViewed : ApplicationEvent()
    data object ApplyClicked : ApplicationEvent()
    data class SimilarJobClicked(val jobId: String, val position: Int) : ApplicationEvent()
}
