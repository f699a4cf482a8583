package applicationpage

import seek.base.apply.presentation.application.ApplicationTabs

/**
 * What the candidate does on the older application page: a tab pressed, a tab shown. The
 * Application tab's events (applicationdetail.ApplicationEvent) are page events too.
 */
interface ApplicationEvent {
    data class TabSelected(val tab: ApplicationTabs) : ApplicationEvent
    data class TabShown(val tab: ApplicationTabs) : ApplicationEvent
}
