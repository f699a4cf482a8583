/*
 * Registers OntologyViewModel, whose constructor arguments Koin resolves, including the
 * SavedStateHandle.
 */
package seek.base.ontology.presentation

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The ontology screens' definitions.
 */
fun ontologyModule(): Module = module {
    viewModelOf(::OntologyViewModel)
}
