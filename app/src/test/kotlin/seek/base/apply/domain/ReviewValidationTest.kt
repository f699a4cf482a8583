/*
 * Calls the review screen's top-level validation functions and the toPriorityApplyState extension
 * directly, using plain values and no activity. Each validator returns what would block the
 * submit. For personal details and documents that is a list of errors, and for questions and
 * visibility it is one error or null.
 */
package seek.base.apply.domain

import app.result.Result2
import apply.documents.SelectableDocument
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import seek.base.apply.domain.model.priority.PriorityApplyState
import seek.base.apply.domain.usecase.rolerequirements.QuestionsProgress
import seek.base.apply.presentation.apply.screen.review.toPriorityApplyState
import seek.base.apply.presentation.apply.screen.review.types.EmployerSiteVisibility
import seek.base.apply.presentation.apply.screen.review.types.PersonalDetails
import seek.base.apply.presentation.apply.screen.review.types.ReviewField.PersonalDetailsFieldType
import seek.base.apply.presentation.apply.screen.review.types.ReviewField.ReviewSection
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidationErrorType
import seek.base.apply.presentation.apply.screen.review.types.SelectedDocuments
import seek.base.apply.presentation.apply.screen.review.types.StrongInterestOption
import seek.base.apply.presentation.apply.screen.review.validateEmployerSiteVisibility
import seek.base.apply.presentation.apply.screen.review.validatePersonalDetails
import seek.base.apply.presentation.apply.screen.review.validateQuestionsProgress
import seek.base.apply.presentation.apply.screen.review.validateSelectedDocuments
import seek.base.documents.domain.model.VirusScanStatus
import verification.VerificationState
import visibility.SelectedVisibility
import visibility.SelectedVisibilityState

/**
 * What stops the review's submit: a missing name, phone or location; a document not chosen, still
 * being scanned or infected; an employer question unanswered; no employer-site visibility chosen.
 * And the priority apply state the submit sends.
 */
class ReviewValidationTest {

    /**
     * Builds a successful document result in which only the virus scan status varies. A fresh
     * random UUID each time means two calls never give equal documents.
     */
    private fun file(status: VirusScanStatus) = Result2.Success(
        SelectableDocument.FileDocumentItem(UUID.randomUUID(), true, "cv.pdf", isDefault = true, virusScanStatus = status,
            hasSensitiveDataInfo = false, errorState = null),
    )

    @Test
    fun anUnfinishedApplicationDoesNotGo() {
        // With an email and a name given, a phone of only a space is flagged just like the absent
        // location. The errors come back in the order Phone, then Location.
        assertEquals(
            listOf(PersonalDetailsFieldType.Phone, PersonalDetailsFieldType.Location),
            validatePersonalDetails(PersonalDetails("a@b.example", "Alex Taylor", " ", null, null, null)).map { it.fieldType },
        )
        // There is one error per section, in section order. PENDING gives VIRUS_SCAN_IN_PROGRESS,
        // Result2.Empty gives NO_SELECTION and HASVIRUS gives VIRUS_DETECTED.
        assertEquals(
            listOf(
                ReviewValidation.DocumentValidationError(ReviewSection.Resume, ReviewValidationErrorType.VIRUS_SCAN_IN_PROGRESS),
                ReviewValidation.DocumentValidationError(ReviewSection.CoverLetter, ReviewValidationErrorType.NO_SELECTION),
                ReviewValidation.DocumentValidationError(ReviewSection.SelectionCriteria, ReviewValidationErrorType.VIRUS_DETECTED),
            ),
            validateSelectedDocuments(SelectedDocuments(file(VirusScanStatus.PENDING), Result2.Empty, file(VirusScanStatus.HASVIRUS))),
        )
        // A null selection criteria produces no error, unlike the Result2.Empty cover letter
        // above.
        assertEquals(emptyList<ReviewValidation>(), validateSelectedDocuments(SelectedDocuments(file(VirusScanStatus.OK), file(VirusScanStatus.OK), null)))
        // QuestionsProgress(2, 3) leaves one of three unanswered and yields the role requirements
        // error, while 3 of 3 yields null.
        assertEquals(ReviewValidation.RoleRequirementsValidationError, validateQuestionsProgress(Result2.Success(QuestionsProgress(2, 3))))
        assertNull(validateQuestionsProgress(Result2.Success(QuestionsProgress(3, 3))))
        // SelectedVisibility.NotSet gives NO_SELECTION. A VisibilityOption passes even with an
        // empty description.
        assertEquals(
            ReviewValidation.EmployerSiteVisibilityValidationError(ReviewValidationErrorType.NO_SELECTION),
            validateEmployerSiteVisibility(EmployerSiteVisibility(SelectedVisibilityState(SelectedVisibility.NotSet), false)),
        )
        assertNull(validateEmployerSiteVisibility(EmployerSiteVisibility(SelectedVisibilityState(SelectedVisibility.VisibilityOption("Standard", "Standard", "")), false)))
    }

    @Test
    fun priorityApplyGoesOnlyWhenChosen_pendingUntilVerified() {
        // With the middle argument null in all three cases: not chosen gives NOT_PRIORITIZED even
        // when verified, chosen and Verified gives PRIORITIZED, and chosen while Pending gives
        // PENDING.
        assertEquals(PriorityApplyState.NOT_PRIORITIZED, StrongInterestOption(VerificationState.Verified(1, null), null, false).toPriorityApplyState())
        assertEquals(PriorityApplyState.PRIORITIZED, StrongInterestOption(VerificationState.Verified(1, null), null, true).toPriorityApplyState())
        assertEquals(PriorityApplyState.PENDING, StrongInterestOption(VerificationState.Pending(1, null), null, true).toPriorityApplyState())
    }
}
