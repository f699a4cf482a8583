/*
 * Wraps the typed text and count in a KeywordAutoSuggestParam with the app's country code, and
 * returns the keyword repository's answer unchanged.
 */
package seek.base.search.domain.usecase.autosuggest

import seek.base.autosuggest.domain.model.AutoSuggestDomainModel
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.configuration.domain.usecase.GetCountry

/**
 * Keyword suggestions for the text typed so far, in the app's country.
 */
class GetKeywordSuggestionsUseCase(
    private val keywordSuggestionsRepository: Repository<AutoSuggestDomainModel>,
    private val getCountry: GetCountry,
) {
    /**
     * The country is looked up again on every call, and repository errors pass straight through.
     */
    suspend operator fun invoke(text: String, count: Int): AutoSuggestDomainModel =
        keywordSuggestionsRepository.get(
            RepositoryParam.KeywordAutoSuggestParam(text = text, count = count, countryCode = getCountry().countryCode),
        )
}
