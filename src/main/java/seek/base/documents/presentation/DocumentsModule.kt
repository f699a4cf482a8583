package seek.base.documents.presentation

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The application documents' screen definitions.
 */
fun documentsModule(): Module = module {
}
