/*
 * Defines the closed set of events that an application screen sends into its MVI component. Each
 * event is either a data object with no payload or a data class carrying the value it reports,
 * such as a tab, a job count with a tracking context, a prompt action or a document type.
 */
package app.applications.events

import apply.priority.display.ApplyPromptAction
import seek.base.apply.presentation.application.ApplicationTabs
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.documents.domain.model.DocumentType

/**
 * Sealed, so a when over these events can cover every case without an else branch, and adding a
 * subclass stops such a when compiling until the new case is handled.
 */
public sealed class ApplicationScreenEvent : MviEvent {

    /**
     * Data classes compare by payload, so two ViewDisplayed events for the same tab are equal.
     */
    public data class ViewDisplayed(
        public val currentSelectedTab: ApplicationTabs
    ) : ApplicationScreenEvent()

    public data class TabPressed(
        public val newSelectedTab: ApplicationTabs
    ) : ApplicationScreenEvent()

    public data class RecommendedJobsListDisplayed(
        public val jobCount: Int,
        public val trackingContext: TrackingContext
    ) : ApplicationScreenEvent()

    /**
     * Data objects are single instances, and the data modifier makes toString print just the bare
     * name.
     */
    public data object ApplicantInsightsSectionViewed : ApplicationScreenEvent()

    public data object OverflowButtonPressed : ApplicationScreenEvent()

    public data object DeleteApplicationOptionPressed : ApplicationScreenEvent()

    public data object BottomSheetMenuDialogDisplayed : ApplicationScreenEvent()

    public data object ResetShowOverflowAction : ApplicationScreenEvent()

    public data object ResetShowDeleteConfirmationDialog : ApplicationScreenEvent()

    public data object ResetShowDeleteApplicationError : ApplicationScreenEvent()

    public data object DeleteApplicationConfirmationPressed : ApplicationScreenEvent()

    public data object DeleteApplicationDismissedPressed : ApplicationScreenEvent()

    /**
     * Wraps the whole ApplyPromptAction instead of copying out its fields.
     */
    public data class StrongInterest(
        public val event: ApplyPromptAction
    ) : ApplicationScreenEvent()

    public data object StrongInterestSuccessToastDismissed : ApplicationScreenEvent()

    public data class DownloadButtonPressed(
        public val documentType: DocumentType
    ) : ApplicationScreenEvent()

    public data object ShareButtonPressed : ApplicationScreenEvent()

    public data object ResetDownloadDocumentState : ApplicationScreenEvent()
}
