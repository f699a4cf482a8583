package applicationdetail

/**
 * What the candidate does on the older page's Application tab: the insights section scrolled into
 * view. The similar jobs' events (events.ApplicationDetailsEvent) are tab events too.
 */
interface ApplicationEvent : applicationpage.ApplicationEvent {
    data object JobInsightsSectionInteraction : ApplicationEvent
}
