package seek.base.profileshared.presentation.resumes

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The resume items' definitions.
 */
fun resumesModule(): Module = module {
}
