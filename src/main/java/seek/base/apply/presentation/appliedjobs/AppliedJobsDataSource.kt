/*
 * Declares what the applied-jobs screen needs from lower layers: marking a job's notification as
 * viewed, reading the page size and changing the sort order, plus one flow of the app locale and
 * one of application changes.
 */
package seek.base.apply.presentation.appliedjobs

import kotlinx.coroutines.flow.Flow
import seek.base.apply.domain.model.ApplicationChange
import seek.base.apply.domain.model.appliedjobs.AppliedJobSort
import seek.base.apply.domain.model.appliedjobs.SortingMode
import seek.base.common.model.AppLocale

interface AppliedJobsDataSource {
    suspend fun markNotificationViewed(jobId: Int)

    suspend fun getAppliedJobsPageSize(): Int

    fun observeAppLocale(): Flow<AppLocale>

    suspend fun updateSorting(appliedJobSort: AppliedJobSort, sortingMode: SortingMode)

    fun observeApplicationChanges(): Flow<ApplicationChange>
}
