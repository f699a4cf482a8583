/*
 * Runs the upload path end to end inside Robolectric. It uses a signed-in session and a content
 * URI whose bytes come from the shadow content resolver. DocumentProcessor uploads and processes
 * the file, and GetJobApplicationDocuments gives a flow of resumes for job 70000002. The upload
 * runs on Dispatchers.IO while the test thread idles the main looper until it completes, then the
 * resume with the returned id is checked.
 */
package apply.documents

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.apply.domain.model.document.FileDocument
import seek.base.apply.domain.usecase.documents.GetDocumentsRequest
import seek.base.apply.domain.usecase.documents.GetJobApplicationDocuments
import seek.base.apply.domain.usecase.documents.toUseCaseRequest
import seek.base.apply.presentation.compose.screen.documents.DocumentProcessor
import seek.base.documents.domain.model.DocumentType
import seek.base.documents.domain.model.VirusScanStatus
import seek.base.jobs.ScreenTestSupport
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn

/**
 * A file picked in the documents step goes to the stand-in as a resume: it joins the profile's
 * resumes with the server's virus scan and becomes the application's chosen resume.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentUploadTest {

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun settle() = ScreenTestSupport.settle()

    @Test
    fun aPickedResumeIsStoredScannedAndChosen() {
        // The upload and the documents lookup need a signed-in user.
        signIn()
        val file = Uri.parse("content://downloads/documents/alex-taylor-cv-apply.pdf")
        // Reading this URI yields the eight bytes of %PDF-1.4.
        shadowOf(ApplicationProvider.getApplicationContext<Application>().contentResolver)
            .registerInputStream(file, "%PDF-1.4".byteInputStream())
        val processor = KoinJavaComponent.get<DocumentProcessor>(DocumentProcessor::class.java)
        // The flow is built here but is collected only inside the coroutine below.
        val resumes = KoinJavaComponent.get<GetJobApplicationDocuments>(GetJobApplicationDocuments::class.java)
            .invoke(GetDocumentsRequest(70000002, DocumentType.RESUME).toUseCaseRequest())

        // off the main thread, which keeps running the app's main-thread work meanwhile
        val upload = CoroutineScope(Dispatchers.IO).async {
            // The job id goes in as a string here, but as a number in the documents request.
            val id = processor.uploadFile("70000002", file.toString(), DocumentType.RESUME)
            processor.processResumeUpload(id)
            // Waits for the first emission whose second element equals the new id, and keeps that
            // emission's document list.
            id to resumes.first { it.second == id }.first
        }
        // Runs main-thread work until the coroutine finishes; blocking on await here instead would
        // stall that work.
        idleUntil { upload.isCompleted }
        assertTrue(upload.isCompleted)
        // The coroutine has already completed, so runBlocking returns at once.
        val (id, documents) = runBlocking { upload.await() }
        // single fails if the new id is missing from the list or appears more than once.
        val uploaded = documents.filterIsInstance<FileDocument>().single { it.guid == id }
        // The stored name matches the URI's last path segment, and the scan status is OK.
        assertEquals("alex-taylor-cv-apply.pdf" to VirusScanStatus.OK, uploaded.fileName to uploaded.virusScanStatus)
    }
}
