package seek.base.documents.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The application documents' data definitions (resumes, cover letters, selection criteria).
 */
fun documentsModule(): Module = module {
}
