/*
 * Assembles everything the application review screen shows into one stream of ReviewData by
 * merging separate per-section streams: personal details, documents, role-requirement question
 * progress, the profile summary, employer site visibility and the strong interest option.
 * observeReview reads the job's application stages first and picks one of two combine calls,
 * depending on whether the role requirements stage is present. Each combine casts its positional
 * arguments back to section types and hands them to buildReviewData. Advertiser details, the
 * avatar feature toggle and priority verification are each read once when the stream is built, so
 * later changes to them do not reach the emitted data.
 */
package seek.base.apply.presentation.apply.screen.review

import apply.documents.Documents
import apply.documents.findSelectedDocument
import app.profile.referencecheck.ProfileState
import app.profile.referencecheck.ReferenceCheckData
import app.apply.references.ApplyReferenceState
import app.result.Result2
import app.taltatia.TaltaTiaItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.util.concurrent.CancellationException
import verification.VerificationState
import priorityverification.VerificationStateMapper
import seek.base.apply.domain.model.ApplicationStage
import seek.base.apply.domain.model.priority.PriorityApplyVerificationInput
import seek.base.apply.domain.model.priority.PriorityApplyVerificationStatus
import seek.base.apply.domain.usecase.GetApplicationStages
import seek.base.apply.domain.usecase.GetJobAdvertiserDetails
import seek.base.apply.domain.usecase.priority.GetPriorityApplyVerification
import seek.base.apply.domain.usecase.rolerequirements.GetQuestionsProgress
import seek.base.apply.domain.usecase.rolerequirements.QuestionsProgress
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.documents.DocumentStateProcessor
import seek.base.apply.presentation.apply.screen.employersitevisibility.EmployerSiteVisibilityStateProcessor
import seek.base.apply.presentation.apply.screen.profile.ProfileStateProcessor
import seek.base.apply.presentation.apply.screen.review.types.EmployerSiteVisibility
import seek.base.apply.presentation.apply.screen.review.types.PersonalDetails
import seek.base.apply.presentation.apply.screen.review.types.ProfileSummary
import seek.base.apply.presentation.apply.screen.review.types.ReviewData
import seek.base.apply.presentation.apply.screen.review.types.SelectedDocuments
import seek.base.apply.presentation.apply.screen.review.types.StrongInterestOption
import seek.base.apply.presentation.apply.screen.review.types.toPersonalDetails
import seek.base.common.repository.toIntParam
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.R as CoreResR
import seek.base.core.presentation.extension.ParameterizedPluralStringResource
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.profile.domain.model.profilephoto.Avatar
import seek.base.profile.domain.usecase.personaldetails.GetProfilePersonalDetails
import seek.base.profile.domain.usecase.profilephoto.GetProfileAvatar
import seek.base.profile.domain.usecase.verifiedidentity.GetVerifiedIdentity
import visibility.SelectedVisibilityState

/**
 * Implements ReviewDataSource using only injected use cases and state processors, and keeps no
 * mutable state of its own between calls.
 */
class ReviewStateProcessorImpl(
    private val getApplicationStagesUseCase: GetApplicationStages,
    private val getProfilePersonalDetails: GetProfilePersonalDetails,
    private val documentStateProcessor: DocumentStateProcessor,
    private val getVerifiedIdentity: GetVerifiedIdentity,
    private val employerSiteVisibilityStateProcessor: EmployerSiteVisibilityStateProcessor,
    private val getQuestionsProgressUseCase: GetQuestionsProgress,
    private val getJobAdvertiserDetails: GetJobAdvertiserDetails,
    private val profileStateProcessor: ProfileStateProcessor,
    private val getPriorityVerificationStatusUseCase: GetPriorityApplyVerification,
    private val getProfileAvatar: GetProfileAvatar,
    private val isFeatureToggleOnUseCase: IsFeatureToggleOn
) : ReviewDataSource {
    /**
     * jobId must parse as an Int, because toInt is called here and again for the questions
     * progress stream; a non-numeric id throws before any stream is returned.
     */
    override suspend fun observeReview(jobId: String): Flow<ReviewData> {
        val stages = getApplicationStagesUseCase.perform(jobId.toInt())

        // The indices read from args follow the order of the flows passed to combine.
        return if (stages.contains(ApplicationStage.ROLE_REQUIREMENTS)) {
            // combine emits nothing until all six streams have emitted at least once, then
            // re-emits whenever any of them changes. Questions progress sits at index 2, so the
            // profile summary is at 3, visibility at 4 and strong interest at 5.
            combine(
                getPersonalDetails(),
                documentStateProcessor.observe(jobId),
                getQuestionsProgressUseCase.observe(jobId.toInt().toIntParam()),
                getProfile(jobId),
                getEmployerSiteVisibility(),
                getStrongInterestOption(jobId),
            ) { args ->

                buildReviewData(
                    personalDetails = args[0] as PersonalDetails,
                    documents = args[1] as Documents,
                    questionsProgress = Result2.Success(args[2] as QuestionsProgress),
                    employerSiteVisibility = args[4] as EmployerSiteVisibility,
                    profileSummary = args[3] as ProfileSummary,
                    strongInterestOption = args[5] as StrongInterestOption,
                )
            }
        } else {
            // Without the role requirements stage there is no questions stream, so every later
            // index shifts down by one (profile 2, visibility 3, strong interest 4), and
            // questionsProgress is always Result2.Empty.
            combine(
                getPersonalDetails(),
                documentStateProcessor.observe(jobId),
                getProfile(jobId),
                getEmployerSiteVisibility(),
                getStrongInterestOption(jobId),
            ) { args ->

                buildReviewData(
                    personalDetails = args[0] as PersonalDetails,
                    documents = args[1] as Documents,
                    questionsProgress = Result2.Empty,
                    employerSiteVisibility = args[3] as EmployerSiteVisibility,
                    profileSummary = args[2] as ProfileSummary,
                    strongInterestOption = args[4] as StrongInterestOption,
                )
            }
        }
    }

    /**
     * Reduces the full document lists to the selected resume, cover letter and selection criteria,
     * and passes every other section through unchanged.
     */
    private fun buildReviewData(
        personalDetails: PersonalDetails,
        documents: Documents,
        questionsProgress: Result2<QuestionsProgress>,
        employerSiteVisibility: EmployerSiteVisibility,
        profileSummary: ProfileSummary,
        strongInterestOption: StrongInterestOption
    ): ReviewData {

        // Selection criteria stays null when the job asks for none.
        val selectedDocuments = SelectedDocuments(
            resume = documents.resumes.findSelectedDocument(),
            coverLetter = documents.coverLetters.findSelectedDocument(),
            selectionCriteria = documents.selectionCriterias?.findSelectedDocument(),
        )

        // The argument order does not matter here because every argument is named.
        return ReviewData(
            personalDetails = personalDetails,
            selectedDocuments = selectedDocuments,
            questionsProgress = questionsProgress,
            employerSiteVisibility = employerSiteVisibility,
            profileSummary = profileSummary,
            strongInterestOption = strongInterestOption,
        )
    }

    /**
     * A count of 0 yields the fixed new-to-workforce string; any other count, for example 3,
     * yields the plural resource with quantity 3 and the argument 3.
     */
    private fun taltaTiaSummary(taltaTia: List<TaltaTiaItem.Confirmed>): StringOrRes {
        val visible = taltaTia.size
        return if (visible == 0) {
            StringResource(R.string.staged_apply_career_history_new_to_workforce)
        } else {
            ParameterizedPluralStringResource(
                resId = R.plurals.staged_apply_career_history_summary_message,
                quantity = visible,
                args = listOf(visible),
            )
        }
    }

    /**
     * Maps each visibility state from the processor to one view object, so this stream emits
     * exactly as often as the processor does.
     */
    private suspend fun getEmployerSiteVisibility(): Flow<EmployerSiteVisibility> {
        return employerSiteVisibilityStateProcessor.observe().map { state ->
            when (state) {
                is SelectedVisibilityState -> {
                    // The nudge is offered only when the state carries no remark.
                    EmployerSiteVisibility(
                        visibilityStateData = state,
                        isNudgeVisible = state.remark == null,
                    )
                }
            }
        }
    }

    /**
     * Personal details are emitted only after the profile details stream has produced a non-null
     * value and both the identity and avatar streams have emitted.
     */
    private suspend fun getPersonalDetails(): Flow<PersonalDetails> {
        val personalDetailsFlow = getProfilePersonalDetails.observe()
        val verifiedIdentityFlow = getVerifiedIdentity.observe()
        // When the toggle is off this stream is flowOf(null), which still emits once, so combine
        // is never held back waiting for an avatar.
        val profileAvatar = getProfileAvatar()

        return combine(personalDetailsFlow.filterNotNull(), verifiedIdentityFlow, profileAvatar) { personalDetails, verifiedIdentity, photo ->
            personalDetails.toPersonalDetails(verifiedIdentity, photo)
        }
    }

    /**
     * Advertiser details are fetched once at call time, and the same description is reused in
     * every summary built from later profile states.
     */
    private suspend fun getProfile(jobId: String): Flow<ProfileSummary> {
        val advertiserDetails = getJobAdvertiserDetails.invoke(jobId)

        return profileStateProcessor.observe().map { profileState ->
            buildProfileSummary(profileState, advertiserDetails.description)
        }
    }

    private suspend fun getProfileAvatar(): Flow<Result2<Avatar>?> {
        // The toggle is checked once, when the stream is created; a toggle change during
        // observation does not switch streams.
        return if (isFeatureToggleOnUseCase("applyProfileAvatar")) {
            getProfileAvatar.observe()
        } else {
            flowOf(null)
        }
    }

    /**
     * Returns null when the result carries no reference check data or no reference is selected.
     * Otherwise a selected reference provides its own count string, and an explicit do-not-include
     * choice maps to a fixed message.
     */
    private fun referencesSummary(result: Result2<ReferenceCheckData>): StringOrRes? {
        val references = result.value?.referenceChecks ?: return null
        val selectedReference = references.find { it.isSelected } ?: return null
        return when (selectedReference) {
            is ApplyReferenceState.Reference -> selectedReference.referencesCountString
            is ApplyReferenceState.DoNotIncludeReference -> StringResource(R.string.staged_apply_profile_references_no_references_included_message)
        }
    }

    /**
     * Chooses one of four strings by verified or unverified state and by whether a date is
     * present. With a date the arguments are count then date, for example (2, date); without one
     * only the count is passed.
     */
    private fun strongInterestRemark(
        verificationState: VerificationState
    ): StringOrRes = when (verificationState) {
        is VerificationState.Verified -> {
            verificationState.date?.let {
                ParameterizedStringResource(
                    resId = R.string.staged_apply_review_strong_interest_verified_remark2,
                    args = listOf(
                        verificationState.count,
                        verificationState.date,
                    )
                )
            } ?: ParameterizedStringResource(
                resId = R.string.staged_apply_review_strong_interest_verified_remark2_without_date,
                args = listOf(
                    verificationState.count,
                )
            )
        }

        is VerificationState.Unverified -> {
            verificationState.date?.let {
                ParameterizedStringResource(
                    resId = R.string.staged_apply_review_strong_interest_unverified_remark2,
                    args = listOf(
                        verificationState.count,
                        it,
                    )
                )
            } ?: ParameterizedStringResource(
                resId = R.string.staged_apply_review_strong_interest_unverified_remark2_without_date,
                args = listOf(
                    verificationState.count,
                )
            )
        }
    }

    /**
     * The verification status is fetched once and wrapped in a single-value stream, so the option
     * does not update while the review is being observed.
     */
    private suspend fun getStrongInterestOption(jobId: String): Flow<StrongInterestOption> {
        // Cancellation is rethrown; any other failure leaves the option without a state.
        val verificationResult: kotlin.Result<VerificationState?> = try {
            val verification = getPriorityVerificationStatusUseCase(
                jobId = jobId,
                input = PriorityApplyVerificationInput(isPriorityApplyCreditRequired = true),
            ).value

            // A null verification gives a null status and falls to the else branch, which yields
            // no state.
            val state = when (val status = verification?.status) {
                is PriorityApplyVerificationStatus.Unverified -> {
                    // A status with remainingCredits of 0 or less maps to no state. For example, 2
                    // remaining credits produce a mapped state, while 0 produces null and
                    // therefore no remark.
                    if (status.remainingCredits > 0) {
                        VerificationStateMapper.toVerificationState(status)
                    } else null
                }

                is PriorityApplyVerificationStatus.Verified -> {
                    // Same credit rule as the unverified branch: only a positive credit balance
                    // produces a state.
                    if (status.remainingCredits > 0) {
                        VerificationStateMapper.toVerificationState(status)
                    } else null
                }

                else -> null
            }
            kotlin.Result.success(state)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            kotlin.Result.failure(e)
        }

        // getOrNull turns any failure into null, so a failed lookup produces the same option as
        // having no credits: no state and no remark.
        val verificationState = verificationResult.getOrNull()

        // The remark is derived only from a non-null state; otherwise nudgeRemark stays null.
        val strongInterestRemark = verificationState?.let { strongInterestRemark(it) }

        // The option always starts unchecked; any later checking is not tracked by this stream.
        return flowOf(
            StrongInterestOption(
                verificationState = verificationState,
                nudgeRemark = strongInterestRemark,
                isChecked = false,
            )
        )
    }

    /**
     * The description combines the app's short name resource with the advertiser text. Each
     * count-based line uses the collection size both as the plural quantity and as its format
     * argument, so an empty list passes 0 for both.
     */
    private fun buildProfileSummary(profileState: ProfileState, advertiser: String) = ProfileSummary(
        description = ParameterizedStringResource(
            resId = R.string.staged_apply_profile_summary_subtitle,
            args = listOf(StringResource(CoreResR.string.app_name_short), advertiser)
        ),
        taltaTia = taltaTiaSummary(profileState.taltaTia.confirmed),
        education = ParameterizedPluralStringResource(
            resId = R.plurals.staged_apply_education_summary_message,
            quantity = profileState.education.confirmed.size,
            args = listOf(profileState.education.confirmed.size)
        ),
        licence = ParameterizedPluralStringResource(
            resId = R.plurals.staged_apply_licences_summary_message,
            quantity = profileState.licences.size,
            args = listOf(profileState.licences.size)
        ),
        skill = ParameterizedPluralStringResource(
            resId = R.plurals.staged_apply_skills_summary_message,
            quantity = profileState.skills.size,
            args = listOf(profileState.skills.size)
        ),
        referencesCheck = referencesSummary(profileState.referenceChecks),
    )
}
