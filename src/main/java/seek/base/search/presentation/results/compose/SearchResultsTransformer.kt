/*
 * Turns a page of search results into the item list the results view shows.
 * transformToJobListItems chooses a path by sort mode: listed-date sorting goes through
 * groupByListedDate, which adds date headers, and any other mode maps jobs straight to cards. Both
 * paths build cards with toJobListing, which also hands each job's sol metadata to the caller's
 * collector. On page one, granular location prompts may then be inserted after chosen card counts.
 */
package seek.base.search.presentation.results.compose

import app.jobs.card.JobCardItem
import app.jobs.card.ListItem
import app.jobs.card.RecruiterInfo2
import seek.base.common.threading.withSeekDispatcher
import seek.base.common.time.SeekDateTime
import seek.base.common.time.SeekDateTimeFormat
import seek.base.common.time.SeekTimeZone
import seek.base.core.presentation.R
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.jobs.domain.model.JobSnippetDomainModel
import seek.base.jobs.domain.model.JobType
import seek.base.search.domain.model.results.SearchResultsDomainModel
import app.time.TimeSpan

class SearchResultsTransformer {

    /**
     * Adds a prompt after the card whose 1-based card count equals either position; headers are
     * not counted. Example: positions 3 and 8 with ten cards put prompts after the third and
     * eighth cards. Equal positions give one prompt, and zero or a position past the card count
     * gives none.
     */
    private fun insertGranularLocationPrompt(
        jobListUiState: List<ListItem>,
        where: String,
        granularLocationPromptPositionFirst: Int,
        granularLocationPromptPositionSecond: Int
    ): List<ListItem> {
        val transformedList = mutableListOf<ListItem>()
        var jobCardCount = 0
        jobListUiState.forEach { listItem ->
            transformedList += listItem
            if (listItem is ListItem.JobCard) {
                jobCardCount += 1
                if (jobCardCount == granularLocationPromptPositionFirst || jobCardCount == granularLocationPromptPositionSecond) {
                    transformedList += ListItem.GranularLocationMessage(where)
                }
            }
        }
        return transformedList
    }

    /**
     * The header passed in from the previous page seeds lastAddedHeader, so a page that continues
     * the same date does not repeat that header.
     */
    private fun groupByListedDate(
        searchResultsDomainModel: SearchResultsDomainModel,
        lastSortingDateHeader: StringOrRes?,
        jobSolMetaDataCollector: (String, Map<String, Any>) -> Unit
    ): List<ListItem> {
        var lastAddedHeader: StringOrRes? = lastSortingDateHeader
        val transformedList = mutableListOf<ListItem>()
        val utcTimeZone = SeekTimeZone.UTC
        val dateTimeFormatter = SeekDateTimeFormat("d MMM yyyy", utcTimeZone)
        // Today and yesterday are UTC day starts, so jobs are compared by UTC calendar day and not
        // by the device zone.
        val today = SeekDateTime(System.currentTimeMillis()).startOfDay(utcTimeZone)
        val yesterday = today - TimeSpan.ofDays(1)
        // True when there is no earlier header, or it was Today or Yesterday. Only then are Today
        // and Yesterday labels computed. Otherwise the job's friendly date text is preferred when
        // present.
        val isHeaderAlreadyShown = lastAddedHeader == StringResource(R.string.today)
            || lastAddedHeader == StringResource(R.string.yesterday)
            || lastAddedHeader == null
        searchResultsDomainModel.jobsList.forEach { item ->
            if (item.isPremium.not()) { // do not add header for premium jobs section
                val listedDate = item.jobSnippet.listedDate
                val listedDateFriendly = item.jobSnippet.listedDateFriendly
                var header: StringOrRes? = null
                if (listedDate != null) {
                    try {
                        // Example: if the previous page ended under a plain date header, a job
                        // with friendly text uses that text; on a fresh list, a job listed today
                        // gets the Today resource.
                        header = if (isHeaderAlreadyShown.not() && listedDateFriendly != null) {
                            SimpleString(listedDateFriendly)
                        } else {
                            // Dates that are neither today nor yesterday use the friendly text,
                            // then the date formatted as d MMM yyyy in UTC.
                            when (listedDate.startOfDay(utcTimeZone)) {
                                today -> StringResource(R.string.today)
                                yesterday -> StringResource(R.string.yesterday)
                                else -> listedDateFriendly?.let { SimpleString(it) } ?: SimpleString(listedDate.format(dateTimeFormatter))
                            }
                        }
                    } catch (e: Exception) {
                        // If computing the header fails, only the friendly text is used; when that
                        // is null, no header is added.
                        header = listedDateFriendly?.let { SimpleString(it) }
                    }
                    // A header is added only when it differs from the last one, so jobs on the
                    // same day share one header; premium jobs in between leave lastAddedHeader
                    // unchanged.
                    if (header != null && header != lastAddedHeader) {
                        transformedList += ListItem.Header(header)
                        lastAddedHeader = header
                    }
                }
            }

            // Every job, premium or not, becomes a card in input order after any header.
            transformedList += ListItem.JobCard(
                toJobListing(
                    item.jobSnippet,
                    item.solMetaData,
                    item.logo,
                    item.jobType,
                    jobSolMetaDataCollector
                )
            )
        }

        return transformedList
    }

    private fun toJobListing(
        job: JobSnippetDomainModel,
        solMetaData: Map<String, Any>,
        logo: String?,
        jobType: JobType,
        jobSolMetaDataCollector: (String, Map<String, Any>) -> Unit
    ): JobCardItem {
        // The metadata is reported once for each card built, even before the card itself exists.
        jobSolMetaDataCollector(job.id, solMetaData)
        // A missing title becomes an empty string, and recruiter details are copied only when
        // present.
        return JobCardItem(
            id = job.id,
            isSaved = job.isSaved,
            title = job.title.orEmpty(),
            advertiserName = job.advertiserName,
            location = job.location,
            salaryLabel = job.salary,
            workType = job.workType,
            workArrangements = job.workArrangementsDisplay,
            abstract = job.abstract,
            bulletPoints = job.bullets,
            listedDateFriendly = job.listedDateFriendly,
            currencyLabel = job.currencyLabel,
            logoUrl = logo,
            tags = job.tags,
            recruiterInfo = job.recruiterInfo?.let { RecruiterInfo2(it.id, it.name, it.avatarUrl) },
            jobType = jobType,
        )
    }

    /**
     * Runs inside withSeekDispatcher; the prompt positions and collector are passed through
     * unchanged.
     */
    suspend fun transformToJobListItems(
        searchResult: SearchResultsDomainModel,
        page: Int,
        lastSortingDateHeader: StringOrRes?,
        isAbLocationRadiusEnabled: Boolean,
        granularLocationPromptPositionFirst: Int,
        granularLocationPromptPositionSecond: Int,
        jobSolMetaDataCollector: (String, Map<String, Any>) -> Unit
    ): List<ListItem> = withSeekDispatcher {
        // Only the raw value "ListedDate" produces headers; a null sort mode falls to plain cards.
        val transformedList = when (searchResult.currentSortMode?.rawValue) {
            "ListedDate" -> groupByListedDate(searchResult, lastSortingDateHeader, jobSolMetaDataCollector)
            else -> searchResult.jobsList.map { item ->
                ListItem.JobCard(
                    toJobListing(
                        item.jobSnippet,
                        item.solMetaData,
                        item.logo,
                        item.jobType,
                        jobSolMetaDataCollector
                    )
                )
            }
        }

        val where = searchResult.where
        // Prompts appear only on the first page and only when the search has location text.
        if (where != null && page == 1) {
            // With the radius flag on, isGranular alone decides; with it off, the search must be
            // granular while not using granular location.
            if (isAbLocationRadiusEnabled) {
                if (searchResult.isGranular) {
                    insertGranularLocationPrompt(
                        transformedList,
                        where,
                        granularLocationPromptPositionFirst,
                        granularLocationPromptPositionSecond
                    )
                } else transformedList
            } else {
                if (searchResult.isGranularLocationSearch && !searchResult.isUsingGranularLocation) {
                    insertGranularLocationPrompt(
                        transformedList,
                        where,
                        granularLocationPromptPositionFirst,
                        granularLocationPromptPositionSecond
                    )
                } else transformedList
            }
        } else transformedList
    }
}
