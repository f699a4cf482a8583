/*
 * Adapts domain use cases to the ApplySuccessRepository interface that the view model calls. Each
 * method except resolveUrl delegates to exactly one use case and returns its result unchanged.
 * resolveUrl holds the only logic: it reads a feature toggle on every call.
 */
package seek.base.apply.presentation.apply.screen.applysuccess

import seek.base.apply.domain.model.ApplySuccessModel
import seek.base.apply.domain.model.ApplySuccessRequest
import seek.base.apply.domain.usecase.GetApplySuccessDetails
import seek.base.apply.presentation.appliedjobs.AppliedJobsLearnMoreEndpoints
import seek.base.auth.domain.transition.GetSeekPassUrlWithTransition
import seek.base.configuration.domain.usecase.GetPriorityApplyLearnMoreEndpoint
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.notificationpref.domain.usecase.ShouldShowNotificationsPromptUseCase

internal class ApplySuccessProcessorImpl(
    private val getApplySuccessDetails: GetApplySuccessDetails,
    private val getPriorityApplyLearnMoreEndpoint: GetPriorityApplyLearnMoreEndpoint,
    private val shouldShowNotificationsPromptUseCase: ShouldShowNotificationsPromptUseCase,
    private val getSeekPassUrlWithTransition: GetSeekPassUrlWithTransition,
    private val isFeatureToggleOn: IsFeatureToggleOn
) : ApplySuccessRepository {
    
    // Routes the URL through SeekPass SSO only while the toggle is on.
    override suspend fun resolveUrl(url: String): String {
        // The toggle is checked on each call, so a flag change takes effect on the next URL
        // without rebuilding this object. When the toggle is off, the URL comes back untouched.
        return if (isFeatureToggleOn("applySeekPassSSO")) {
            getSeekPassUrlWithTransition.perform(url)
        } else {
            url
        }
    }

    override suspend fun getApplySuccessUrl(): String {
        // Always asks for the fixed priority-apply learn-more endpoint, because the caller passes
        // no key.
        return getPriorityApplyLearnMoreEndpoint
            .execute(AppliedJobsLearnMoreEndpoints.priorityApplyLearnMoreEndpoint)
    }

    override suspend fun fetchApplySuccess(request: ApplySuccessRequest): ApplySuccessModel {
        return getApplySuccessDetails.execute(request)
    }

    override suspend fun isVerificationRequired(): Boolean {
        // Reports whether the notifications prompt should be shown. The view model uses this
        // result to decide whether to open the permission bottom sheet.
        return shouldShowNotificationsPromptUseCase.execute()
    }
}
