package seek.base.search.domain.usecase.results

import seek.base.common.repository.Repository
import seek.base.configuration.domain.usecase.GetAppLocale

/**
 * Fetches the job counts per classification again for the app's locale and gives them.
 */
class RefreshAndGetJobCountsUseCase(
    private val jobCountsRepository: Repository<Map<Int, Int>>,
    private val getAppLocale: GetAppLocale,
)
