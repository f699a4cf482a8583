package seek.base.apply.domain.model.document

import java.util.UUID

/**
 * Selection ids that stand for no document.
 */
object DocumentSelectionId {
    /** The "don't include" choice of a document list. */
    val DONT_INCLUDE_SELECTION: UUID = UUID(0L, 0L)
}
