package seek.base.apply.presentation.apply.tracking.documents

/** A document deleted from the application's choices: the documents flow's event. */
typealias ApplyDocumentDeleteSucceeded = seek.base.apply.presentation.documents.tracking.ApplyDocumentDeleteSucceeded
