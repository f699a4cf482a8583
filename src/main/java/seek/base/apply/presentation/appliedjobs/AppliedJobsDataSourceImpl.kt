/*
 * Implements AppliedJobsDataSource by handing each call to one injected use case. Sorting does not
 * return data; it triggers a refresh, and the refreshed results arrive through whatever observes
 * that refresh. The locale flow reads the locale once per collection.
 */
package seek.base.apply.presentation.appliedjobs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.apply.navigation.MyActivityConfig
import seek.base.apply.domain.model.ApplicationChange
import seek.base.apply.domain.model.appliedjobs.AppliedJobSort
import seek.base.apply.domain.model.appliedjobs.SortBy
import seek.base.apply.domain.model.appliedjobs.SortingMode
import seek.base.apply.domain.usecase.GetApplicationsChanged
import seek.base.apply.domain.usecase.appliedjobs.AppliedJobNotificationViewed
import seek.base.apply.domain.usecase.appliedjobs.RefreshAppliedJobs
import seek.base.common.model.AppLocale
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.GetConfigValue

class AppliedJobsDataSourceImpl(
    private val refreshAppliedJobs: RefreshAppliedJobs,
    private val getApplicationsChanged: GetApplicationsChanged,
    private val appliedJobNotificationViewed: AppliedJobNotificationViewed,
    private val getConfigValue: GetConfigValue,
    private val getAppLocale: GetAppLocale
) : AppliedJobsDataSource {

    override suspend fun markNotificationViewed(jobId: Int) {
        appliedJobNotificationViewed(jobId)
    }

    override suspend fun getAppliedJobsPageSize(): Int {
        // The page size comes from remote configuration under the key that MyActivityConfig
        // supplies.
        return getConfigValue(MyActivityConfig.getPageSizeConfig())
    }

    override fun observeAppLocale(): Flow<AppLocale> {
        // Each collector triggers a single getAppLocale call and then the flow completes, so a
        // locale change after that is not emitted to that collector.
        return flow { emit(getAppLocale()) }
    }

    override suspend fun updateSorting(appliedJobSort: AppliedJobSort, sortingMode: SortingMode) {
        // The sort field and direction are packed into one SortBy and sent as a refresh request.
        refreshAppliedJobs(SortBy(appliedJobSort, sortingMode))
    }

    override fun observeApplicationChanges(): Flow<ApplicationChange> {
        return getApplicationsChanged.streamFlow()
    }
}
