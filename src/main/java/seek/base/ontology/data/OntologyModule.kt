package seek.base.ontology.data

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The ontology's data definitions.
 */
fun ontologyModule(): Module = module {
}
