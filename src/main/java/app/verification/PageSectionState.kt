/*
 * Events carrying the name of the current page section as MVI events; four variants hold only that
 * name.
 */
package app.verification

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class PageSectionState(val currentPageSection: String) : MviEvent {
    class PageSectionStateOne(currentPageSection: String) : PageSectionState(currentPageSection)
    class PageSectionStateTwo(currentPageSection: String) : PageSectionState(currentPageSection)
    class PageSectionStateThree(currentPageSection: String) : PageSectionState(currentPageSection)
    class PageSectionStateFour(currentPageSection: String) : PageSectionState(currentPageSection)
    /**
     * This is the only variant with extra data: a verification URL alongside the section name.
     */
    class VerificationPageSectionState(currentPageSection: String, val verificationURL: String) : PageSectionState(currentPageSection)
}
