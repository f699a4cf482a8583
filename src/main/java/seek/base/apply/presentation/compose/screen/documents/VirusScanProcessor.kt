package seek.base.apply.presentation.compose.screen.documents

import seek.base.apply.presentation.apply.screen.documents.DocumentStateHandler

/**
 * The chosen documents' virus scans: the document state handler (DocumentVirusScanProcessor).
 */
typealias VirusScanProcessor = DocumentStateHandler
