/*
 * Lists the user taps and display notifications that the landing component sends to its view
 * model; dialog events sit under a nested sealed class so the view model can route all of them to
 * one handler.
 */
package seek.base.profile.presentation.resumes.component

import seek.base.core.presentation.ui.mvi.component.MviEvent

public sealed class ResumeLandingEvent : MviEvent {
    public data object UploadResumeTapped : ResumeLandingEvent()
    public data object SeeAllResumeTapped : ResumeLandingEvent()
    public data object ResumeSectionImpression: ResumeLandingEvent()
    public sealed class ResumeDialogEvent: ResumeLandingEvent() {
        public data object OkUploadLimitReachedDialogTapped: ResumeDialogEvent()
        public data object CancelUploadDialogTapped: ResumeDialogEvent()
        public data object UploadResumeLimitReachedDialogDisplayed: ResumeDialogEvent()
    }
}
