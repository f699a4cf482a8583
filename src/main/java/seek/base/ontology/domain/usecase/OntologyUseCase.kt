package seek.base.ontology.domain.usecase

import ontology.OntologyRepository

/**
 * Looks up ontology entries.
 */
class OntologyUseCase(
    private val ontologyRepository: OntologyRepository,
)
