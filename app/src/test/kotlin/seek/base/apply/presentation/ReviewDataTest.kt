/*
 * Builds the review step's data and checks it in a Robolectric app. A ReviewStateProcessorImpl is
 * put together by hand around new document, visibility and profile processors, and every other
 * dependency comes from the started app's Koin graph. The test signs in first, then reads one
 * emission of observeReview for a job and checks each section of ReviewData. It then picks another
 * resume through the Koin DocumentProcessor and reads a fresh emission to see the new choice.
 */
package seek.base.apply.presentation

import app.result.Result2
import apply.documents.SelectableDocument
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import seek.base.apply.domain.usecase.documents.resumeGuid
import seek.base.apply.domain.usecase.rolerequirements.QuestionsProgress
import seek.base.apply.presentation.apply.screen.documents.DocumentStateProcessorImpl
import seek.base.apply.presentation.apply.screen.employersitevisibility.VisibilityStateProcessorImpl
import seek.base.apply.presentation.apply.screen.profile.ProfileStateProcessorImpl
import seek.base.apply.presentation.apply.screen.review.ReviewStateProcessorImpl
import seek.base.apply.presentation.apply.screen.review.types.ReviewData
import seek.base.apply.presentation.compose.screen.documents.DocumentProcessor
import seek.base.core.presentation.extension.ParameterizedPluralStringResource
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.documents.domain.model.DocumentType
import seek.base.jobs.ScreenTestSupport
import seek.base.jobs.ScreenTestSupport.signIn
import visibility.SelectedVisibility
import visibility.SelectedVisibilityState

/**
 * What the review step shows for a job from the stand-in (its ReviewDataSource): the candidate's
 * contact details, the resume chosen in the documents step (the profile's default until another is
 * chosen; no selection criteria where the job asks none), the employer questions answered so far,
 * the profile sections shared with the advertiser, and the employer-site visibility.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewDataTest {

    @After
    fun settle() = ScreenTestSupport.settle()

    /**
     * Unwraps the chosen resume's file name. The casts throw and fail the test if the resume
     * result is anything other than a Success holding a FileDocumentItem, so a wrong state shows
     * up as a cast error rather than as a mismatch.
     */
    private fun ReviewData.resumeName() = ((selectedDocuments.resume as Result2.Success).data as SelectableDocument.FileDocumentItem).fileName

    @Test
    fun theReviewShowsTheApplicationAsItWillBeSent() {
        signIn()
        val koin = getKoin()
        // Koin fills every other constructor slot from that parameter's declared type, so the
        // arguments must keep the constructor's order.
        val review = ReviewStateProcessorImpl(
            koin.get(), koin.get(), DocumentStateProcessorImpl(koin.get(), koin.get()), koin.get(),
            VisibilityStateProcessorImpl(koin.get(), koin.get()), koin.get(), koin.get(),
            ProfileStateProcessorImpl(koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get()),
            koin.get(), koin.get(), koin.get(),
        )
        runBlocking {
            // first() takes only the opening emission and then stops collecting, so the checks see
            // the review as it is first put together.
            val data = review.observeReview("70000001").first()
            assertEquals("Alex Taylor" to "alex.taylor@mail.example", data.personalDetails.name to data.personalDetails.email)
            assertEquals("alex-taylor-cv-2026.pdf", data.resumeName())
            assertNull(data.selectedDocuments.selectionCriteria)
            // The whole Success wrapper is compared, so any other Result2 state fails here as well
            // as a wrong count.
            assertEquals(Result2.Success(QuestionsProgress(questionsAnswered = 0, questionsCount = 5)), data.questionsProgress)
            assertEquals(listOf(2), (data.profileSummary.taltaTia as ParameterizedPluralStringResource).args)
            assertEquals("Acme Software", (data.profileSummary.description as ParameterizedStringResource).args.last())
            val visibility = data.employerSiteVisibility.visibilityStateData as SelectedVisibilityState
            assertEquals("Standard", (visibility.selectedVisibility as SelectedVisibility.VisibilityOption).id)

            // After the resume with guid res-2 is chosen, a new observeReview call is read, and it
            // must now report that file.
            koin.get<DocumentProcessor>().processDocument(resumeGuid("res-2"), DocumentType.RESUME)
            assertEquals("alex-taylor-cv-2024.docx", review.observeReview("70000001").first().resumeName())
        }
    }
}
