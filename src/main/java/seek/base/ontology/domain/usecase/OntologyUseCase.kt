package seek.base.ontology.domain.usecase

import ontology.OntologyRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.ontology.domain.model.AutoSuggestItemInterface
import seek.base.ontology.domain.model.OntologyType

/**
 * Looks up ontology entries: the suggestions of [OntologyType] for the text typed so far.
 */
class OntologyUseCase(
    private val ontologyRepository: OntologyRepository,
) {
    suspend operator fun invoke(type: OntologyType, text: String): List<AutoSuggestItemInterface> =
        withSeekDispatcher { ontologyRepository.suggest(type, text, SUGGESTION_COUNT) }

    private companion object {
        const val SUGGESTION_COUNT = 10
    }
}
