/*
 * Works on pairs of a document list and a selected id. toSelectableList turns such a pair into the
 * items a list shows, and findSelectedDocument picks the chosen one as a Result2.
 * DocumentsValidation.validate checks a whole DocumentsState.Data. The last test drives
 * ApplicationDocumentSelections, whose written and selected flows are read into a pair of the same
 * shape. The shared fixtures are a default resume with a clean scan and a written letter with no
 * text.
 */
package apply.documents

import app.result.Result2
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import seek.base.apply.domain.model.document.DocumentSelectionId
import seek.base.apply.domain.model.document.FileDocument
import seek.base.apply.domain.model.document.WrittenDocument
import seek.base.apply.domain.usecase.documents.ApplicationDocumentSelections
import seek.base.apply.presentation.apply.screen.documents.types.DocumentValidationErrorType
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.documents.domain.model.DocumentType
import seek.base.documents.domain.model.VirusScanStatus

/**
 * The documents step's choices: a list offers its documents then "don't include", the chosen id
 * selecting one (a written document only when it has text); the step holds when each list has a
 * choice that is no infected file; a document written for the application is its type's choice.
 */
class DocumentChoiceRulesTest {

    /**
     * The ids are random, so only the match between a document and its selected id matters.
     */
    private val resumeId = UUID.randomUUID()
    private val letterId = UUID.randomUUID()
    private val resume = FileDocument(resumeId, fileName = "cv.pdf", isDefaultSelection = true, virusScanStatus = VirusScanStatus.OK)
    /**
     * The null text makes this letter impossible to choose in the checks below.
     */
    private val letter = WrittenDocument(letterId, writtenText = null)

    @Test
    fun aListOffersItsDocumentsThenDontInclude_andSelectsTheChosenOne() {
        val resumes = (listOf(resume) to resumeId).toSelectableList()
        // The resume is selected and the appended don't-include item is not, so a list of n
        // documents gives n + 1 items.
        assertEquals(listOf(true, false), resumes.map { it.isSelected })
        assertTrue(resumes.last() is SelectableDocument.DoNotIncludeDocument)
        // value is read from the Result2; here it holds the resume, so its guid matches.
        assertEquals(resumeId, (listOf(resume) to resumeId).findSelectedDocument().value?.guid)

        // a written document without text can't be the choice; nothing chosen gives Empty
        assertEquals(Result2.Empty, (listOf(letter) to letterId).findSelectedDocument())
        // The DONT_INCLUDE_SELECTION id selects the appended item, even though the list holds only
        // the textless letter.
        val dontInclude = (listOf(letter) to DocumentSelectionId.DONT_INCLUDE_SELECTION).findSelectedDocument().value
        assertTrue(dontInclude is SelectableDocument.DoNotIncludeDocument)
    }

    @Test
    fun eachListNeedsAChoiceThatIsNoInfectedFile() {
        // The same id as the clean resume, but with a scan result of HASVIRUS.
        val infected = resume.copy(virusScanStatus = VirusScanStatus.HASVIRUS)
        // Two lists with different problems: the selected resume is infected, and the letter's id
        // names a document that can't be chosen.
        val state = DocumentsState.Data(
            jobId = "1",
            resumes = (listOf(infected) to resumeId).toSelectableList(),
            coverLetters = (listOf(letter) to letterId).toSelectableList(),
            trackingContext = TrackingContext(),
        )
        // One error per failing list, resume first and then cover letter.
        assertEquals(
            listOf(
                DocumentsValidation.ValidationError(DocumentType.RESUME, DocumentValidationErrorType.HAS_VIRUS),
                DocumentsValidation.ValidationError(DocumentType.COVER_LETTER, DocumentValidationErrorType.NO_SELECTION),
            ),
            DocumentsValidation.validate(state),
        )
        // A clean resume, don't-include for the letter, and an empty selection criteria list whose
        // id matches no document.
        val chosen = state.copy(
            resumes = (listOf(resume) to resumeId).toSelectableList(),
            coverLetters = (listOf(letter) to DocumentSelectionId.DONT_INCLUDE_SELECTION).toSelectableList(),
            selectionCriterias = (emptyList<FileDocument>() to resumeId).toSelectableList(),
        )
        // Don't-include counts as a choice, so only selection criteria fails, because resumeId
        // names nothing in an empty list.
        assertEquals(
            listOf(DocumentsValidation.ValidationError(DocumentType.SELECTION_CRITERIA, DocumentValidationErrorType.NO_SELECTION)),
            DocumentsValidation.validate(chosen),
        )
    }

    @Test
    fun aLetterWrittenForTheApplicationIsItsChoice_writingAgainReplacesIt() {
        // A fresh instance with nothing written or selected yet.
        val selections = ApplicationDocumentSelections()
        selections.write(DocumentType.COVER_LETTER, "First draft")
        // The second write for the same type returns the id that is checked below.
        val id = selections.write(DocumentType.COVER_LETTER, "Final letter")
        // Builds the list from the one letter written for the type, paired with that type's
        // selected id.
        val letters = (listOfNotNull(selections.written.value[DocumentType.COVER_LETTER]) to
            selections.selected.value.getValue(DocumentType.COVER_LETTER)).toSelectableList()
        // Only the final text is left as a written item, followed by the don't-include item; the
        // first draft is gone.
        assertEquals(listOf("Final letter", null), letters.map { (it as? SelectableDocument.WrittenDocumentItem)?.getWrittenText() })
        // The selected item carries the id returned by the latest write.
        assertEquals(id, letters.single { it.isSelected }.guid)
        // Writing selects only the type that was written.
        assertEquals(setOf(DocumentType.COVER_LETTER), selections.selected.value.keys)
    }
}
