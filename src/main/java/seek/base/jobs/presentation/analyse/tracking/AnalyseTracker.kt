/*
 * Builds analytics events for the job match analysis screen and hands each one to the shared
 * tracking tool. Every suspend method first resolves the app locale through GetAppLocale, so the
 * event carries its language tag. Only the Qualtrics call skips this step and does not suspend.
 * The class holds no state beyond its two injected dependencies, and callers supply the job ids,
 * tab, action and error types.
 */
package seek.base.jobs.presentation.analyse.tracking

import au.com.branonex.eventcatalogue.events.UpdateType
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.GetAppLocale

class AnalyseTracker(
    private val tracker: TrackingTool,
    private val getAppLocale: GetAppLocale,
) {

    /**
     * Records which analysis tab pill was pressed, together with the text shown on it.
     */
    suspend fun trackTabSelected(
        jobId: String,
        displayText: String,
        jobMatchAnalysisPill: JobMatchAnalysisPillType
    ) {
        // The locale is fetched on each call rather than cached, so each event reflects the
        // language at the moment it is sent.
        val locale = getAppLocale.invoke()

        tracker.track(
            JobMatchAnalysisTabPressed(
                jobId = jobId,
                displayLanguage = locale.languageTag,
                jobMatchAnalysisPillType = jobMatchAnalysisPill,
                textDisplayed = displayText
            )
        )
    }

    /**
     * Called when an analysis result is shown; hasAnalysedResultBefore and isStrongMatch are
     * forwarded unchanged.
     */
    suspend fun trackJobMatchAnalysisViewed(
        jobId: String,
        hasAnalysedResultBefore: Boolean,
        serviceToken: String?,
        isStrongMatch: Boolean
    ) {
        val locale = getAppLocale.invoke()

        // serviceToken may be null, and is then sent empty.
        tracker.track(
            JobMatchAnalysisResultViewed(
                jobId = jobId,
                displayLanguage = locale.languageTag,
                hasAnalysedResultBefore = hasAnalysedResultBefore,
                serviceToken = serviceToken.orEmpty(),
                isStrongMatch = isStrongMatch
            )
        )
    }

    /**
     * The current tab is sent as the event's page sub-section, so callers must pass the pill that
     * is showing when the action is pressed.
     */
    suspend fun trackActionSelected(
        jobId: String,
        jobMatchAnalysisActionType: JobMatchAnalysisActionType,
        currentTab: JobMatchAnalysisPillType,
    ) {
        val locale = getAppLocale.invoke()

        tracker.track(
            JobMatchAnalysisActionPressed(
                jobId = jobId,
                displayLanguage = locale.languageTag,
                currentPageSubSection = currentTab,
                jobMatchAnalysisActionType = jobMatchAnalysisActionType
            )
        )
    }

    /**
     * Sends an event with no job or locale fields, so it needs no coroutine context.
     */
    fun trackJobMatchAnalysisResultViewedQualtrics() {
        tracker.track(
            JobMatchAnalysisResultViewedQualtrics()
        )
    }

    suspend fun trackEditProfilePressed(
        displayText: String,
    ) {
        val locale = getAppLocale.invoke()

        tracker.track(
            EditProfileButtonPressed(displayLanguage = locale.languageTag, displayText = displayText)
        )
    }

    /**
     * Reports which error case the analysis screen showed, keyed by job id.
     */
    suspend fun trackJobMatchAnalysisError(jobId: String, jobMatchAnalysisErrorType: JobMatchAnalysisErrorType) {
        val locale = getAppLocale.invoke()

        tracker.track(
            JobMatchAnalysisResultErrorViewed(
                jobId = jobId,
                displayLanguage = locale.languageTag,
                jobMatchAnalysisErrorType = jobMatchAnalysisErrorType
            )
        )
    }

    /**
     * Forwards the profile change details unchanged, adding only the display language from the
     * current locale.
     */
    suspend fun trackProfileUpdated(
        jobId: String,
        updatedValues: List<String>,
        updateSection: String,
        updateType: UpdateType,
        acceptedSuggestionCount: Long,
    ) {
        val locale = getAppLocale.invoke()

        tracker.track(
            JobMatchAnalysisProfileUpdateSucceeded(
                jobId = jobId,
                displayLanguage = locale.languageTag,
                updatedValues = updatedValues,
                updateSection = updateSection,
                updateType = updateType,
                acceptedSuggestionCount = acceptedSuggestionCount
            )
        )
    }
}
