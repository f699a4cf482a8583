package seek.base.apply.presentation.apply.tracking.documents

/** An uploaded document pressed to open its file: the documents flow's event. */
typealias ApplyDocumentFilePressed = seek.base.apply.presentation.documents.tracking.ApplyDocumentFilePressed
