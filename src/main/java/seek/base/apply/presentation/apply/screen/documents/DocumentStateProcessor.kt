package seek.base.apply.presentation.apply.screen.documents

import apply.documents.Documents
import kotlinx.coroutines.flow.Flow

/**
 * Supplies the documents of a job's application, each kind with the one chosen, again at each
 * change.
 */
interface DocumentStateProcessor {
    suspend fun observe(jobId: String): Flow<Documents>
}
