package seek.base.search.domain.usecase.results

import seek.base.common.repository.Repository
import seek.base.common.utils.AbTestingTool
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.search.domain.model.results.SearchResultsDomainModel

/**
 * The jobs of all the search's results for the app's locale, as the running experiments shape them.
 */
class GetJobsListUseCase(
    private val allJobsRepository: Repository<SearchResultsDomainModel>,
    private val getAppLocale: GetAppLocale,
    private val abTestingTool: AbTestingTool,
)
