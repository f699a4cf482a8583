/*
 * Holds the onboarding draft in memory as a MutableStateFlow, starting from a default
 * OnboardingDraft. A coroutine launched at construction watches authentication and replaces the
 * draft with a fresh default whenever the user is reported logged out. get reads the current draft
 * through getFlow, and update applies one OnboardingDraftAction at a time, copying the draft and
 * changing only the field that action targets.
 */
package seek.base.onboarding.data.repository.draft

import onboarding.draft.OnboardingDraft
import onboarding.draft.OnboardingDraftAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import seek.base.auth.domain.usecases.provider.AuthProvider
import seek.base.common.coroutines.launchSafely
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.dispatchedFlow
import seek.base.common.threading.withSeekDispatcher

internal class OnboardingDraftRepository(
    private val authProvider: AuthProvider,
    applicationScope: CoroutineScope,
) : MutableRepository<OnboardingDraft, OnboardingDraftAction> {

    /**
     * Single source of truth for the draft. Readers observe it, and only update and the logout
     * reset assign to it.
     */
    private val state = MutableStateFlow(OnboardingDraft())

    init {
        // Reset the draft whenever the user is logged out
        applicationScope.launchSafely {
            withSeekDispatcher {
                // collect suspends for the life of applicationScope, so every logged-out emission
                // triggers a reset, including a first emission that is already false.
                authProvider.isAuthenticated().collect { isLoggedIn ->
                    if (!isLoggedIn) {
                        state.value = OnboardingDraft()
                    }
                }
            }
        }
    }

    /**
     * The wrapped StateFlow always holds a value, so first returns the current draft without
     * waiting for a change.
     */
    override suspend fun get(): OnboardingDraft = getFlow().first()

    override fun getFlow(): Flow<OnboardingDraft> = dispatchedFlow {
        state.asStateFlow()
    }

    override suspend fun update(delta: OnboardingDraftAction?) {
        withSeekDispatcher {
            // Each branch copies the current draft and replaces one field, so other steps' drafts
            // survive. For example, ClearJobLocationDraft nulls only jobLocationDraft and leaves
            // expectedSalaryDraft as it was.
            state.value = when (delta) {
                is OnboardingDraftAction.SaveJobLocationDraft -> state.value.copy(
                    jobLocationDraft = delta.selections,
                )
                is OnboardingDraftAction.ClearJobLocationDraft -> state.value.copy(
                    jobLocationDraft = null
                )
                is OnboardingDraftAction.SaveExpectedSalaryDraft -> state.value.copy(
                    expectedSalaryDraft = delta.preferences,
                )
                is OnboardingDraftAction.ClearExpectedSalaryDraft -> state.value.copy(
                    expectedSalaryDraft = null
                )
                is OnboardingDraftAction.SavePersonalDetailsDraft -> state.value.copy(
                    personalDetailsDraft = delta.details,
                )
                is OnboardingDraftAction.SaveProfileVisibilityDraft -> state.value.copy(
                    profileVisibilityDraft = delta.optionId,
                )
                // A null action reassigns the same draft. StateFlow skips emitting an equal value,
                // so collectors see nothing new.
                null -> state.value
            }
        }
    }
}
