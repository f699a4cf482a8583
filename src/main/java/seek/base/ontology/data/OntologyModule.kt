/*
 * Binds OntologyRepository to a new OntologySuggestRepository on each resolution, built on the
 * GraphqlClient that Koin resolves.
 */
package seek.base.ontology.data

import ontology.OntologyRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.ontology.data.repository.OntologySuggestRepository

/**
 * The ontology's data definitions.
 */
fun ontologyModule(): Module = module {
    factory<OntologyRepository> { OntologySuggestRepository(get()) }
}
