/*
 * Groups a job's resumes, cover letters and optional selection criteria, each as its documents
 * paired with the selected id.
 */
package apply.documents

import java.util.UUID
import seek.base.apply.domain.model.document.Document

data class Documents(
    val jobId: String,
    /**
     * Pair of (List of [Document], UUID)
     */
    val resumes: Pair<List<Document>, UUID>,
    val coverLetters: Pair<List<Document>, UUID>,
    val selectionCriterias: Pair<List<Document>, UUID>? = null
)
