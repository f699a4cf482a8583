/*
 * Turns one domain home-feed item into the ordered list of card items that the home screen list
 * shows. The public map checks the item's concrete type. Simple kinds become a single card.
 * Recommendations and saved searches expand into several cards, which the private helpers append
 * in turn to one mutable list passed down from map. For recommendations, a summary card always
 * comes first. After it comes either a random-id card when there are no jobs, or one job card per
 * job that passes the current filter, followed by an impression card while selling points are off.
 * The mapping suspends because each job's viewed state is read from a flow.
 */
package seek.base.home.presentation.compose.screen.list

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.first
import seek.base.common.repository.jobViewedKey
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.home.domain.HomeFeedABTestSession
import seek.base.home.domain.model.homefeed.HomeFeedCareerAdviceItem
import seek.base.home.domain.model.homefeed.HomeFeedItem
import seek.base.home.domain.model.homefeed.HomeFeedLastSearchItem
import seek.base.home.domain.model.homefeed.HomeFeedRecommendationsItem
import seek.base.home.domain.model.homefeed.HomeFeedSavedSearchesItem
import seek.base.home.domain.model.homefeed.HomeFeedSignInPromptItem
import seek.base.home.presentation.compose.screen.HomeRecsFilter
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.compose.jobcard.badge.BadgeInput
import seek.base.jobs.presentation.compose.jobcard.badge.Tag
import seek.base.jobs.presentation.detail.tracking.JobViewOrigin
import tracking.TrackingContextBuilder
import java.util.UUID

@StabilityInferred(parameters = 1)
class HomeFeedItemMapper {
    /**
     * The helpers keep no state of their own: everything they read comes from the item, the
     * MapperContext and the list they append to.
     */
    companion object {
        private fun addRecommendationsImpression(
            list: MutableList<HomeFeedCardItem>,
            item: HomeFeedRecommendationsItem,
            abTestingTool: HomeFeedABTestSession,
            trackingContext: TrackingContextBuilder
        ) {
            // With selling points enabled, this impression card is left out entirely, so the group
            // ends with the last job card.
            if (abTestingTool.sellingPointsEnabled.value.not()) {
                list.add(
                    RecommendationsTrackingItem(
                        item.trackingName,
                        item.trackingCardType,
                        item.trackingExtra,
                        item.solMetadData,
                        trackingContext
                    )
                )
            }
        }

        private fun addRandomIdItem(
            list: MutableList<HomeFeedCardItem>,
            item: HomeFeedRecommendationsItem,
            trackingContext: TrackingContextBuilder
        ) {
            // A new random id is made on every call, so mapping the same empty recommendations
            // item twice gives cards with different ids.
            list.add(
                RecommendationsUuidItem(
                    id = UUID.randomUUID().toString(),
                    trackingName = item.trackingName,
                    trackingCardType = item.trackingCardType,
                    trackingExtra = item.trackingExtra,
                    trackingContext = trackingContext
                )
            )
        }

        private suspend fun addRecommendationItems(
            list: MutableList<HomeFeedCardItem>,
            item: HomeFeedRecommendationsItem,
            productType: JobProductType,
            context: MapperContext
        ) {
            // Read once before the loop, so every job card built in this pass sees the same flag
            // value even if the state changes mid-loop.
            val sellingPointsEnabled = context.abTestSession.sellingPointsEnabled.value
            // Filtering happens before forEachIndexed, so ListItemIndex counts only kept jobs: for
            // jobs A, B and C with B filtered out, A gets index 0 and C gets index 1.
            item.jobs.filter {
                context.homeRecsFilter.containsTags(it.jobSnippet.tags)
            }.forEachIndexed { index, it ->
                val trackingContext = TrackingContextBuilder()
                    .add(TrackingContextItem.SolMetaData, it.solMetaData)
                    .addMap(
                        mapOf("jobViewOrigin" to if (context.filterEnabled) {
                            // Origin choice: filter disabled gives HomeRecommended, NewToYou with
                            // the filter enabled gives HomeRecommendedJobNew, and any other filter
                            // gives HomeRecommendedJobAll.
                            if (context.homeRecsFilter == HomeRecsFilter.NewToYou) {
                                JobViewOrigin.HomeRecommendedJobNew
                            } else {
                                JobViewOrigin.HomeRecommendedJobAll
                            }
                        } else {
                            JobViewOrigin.HomeRecommended
                        })
                    ).addMapEntries(mapOf(TrackingContextItem.ListItemIndex to index)).let { baseTrackingContext ->
                        if (sellingPointsEnabled) {
                            // A job with three bullet points is tracked with JobCardSellingPoints
                            // set to 3. Without selling points this entry is not added at all.
                            baseTrackingContext.addMapEntries(
                                mapOf(
                                    TrackingContextItem.JobCardSellingPoints to it.jobSnippet.bulletPoints.size
                                )
                            )
                        } else {
                            baseTrackingContext
                        }
                    }
                // Null tags become an empty tag list. The isViewed value waits for the first
                // emission of this job's viewed-state flow, so each job adds one suspension point,
                // and a flow that never emits would stall the whole mapping. Reported salary is
                // always off and salary-in-search always on here.
                val badges = context.badgeDataSource.badges(
                    it.jobSnippet.tags?.map { entry ->
                        Tag.of(entry.key, entry.value)
                    } ?: emptyList(),
                    BadgeInput(
                        productType = productType,
                        reportedSalaryEnabled = false,
                        salaryInSearchEnabled = true,
                        isViewed = context.jobViewedState(jobViewedKey(it.jobSnippet.id)).first()
                    )
                )
                // The card id is the job id as a string, so two copies of the same job in one list
                // would share an id.
                list.add(
                    JobCardItem(
                        id = it.jobSnippet.id.toString(),
                        trackingName = item.trackingName,
                        trackingCardType = item.trackingCardType,
                        trackingExtra = item.trackingExtra,
                        trackingContext = trackingContext,
                        jobId = it.jobSnippet.id,
                        isNew = it.jobSnippet.isNew,
                        jobTitle = it.jobSnippet.title,
                        companyName = it.jobSnippet.advertiserName,
                        location = it.jobSnippet.location,
                        salary = it.jobSnippet.salary,
                        workGoal = it.jobSnippet.workType,
                        bulletPoints = it.jobSnippet.bulletPoints,
                        listedDate = it.jobSnippet.listedDateFriendly,
                        rateLabel = it.jobSnippet.currencyLabel,
                        advertiserLogoUrl = it.jobSnippet.logo,
                        solMetaData = it.solMetaData,
                        productType = productType,
                        tags = it.jobSnippet.tags,
                        badges = badges,
                        abstract = it.jobSnippet.abstract
                    )
                )
            }
        }

        private suspend fun addRecommendations(
            list: MutableList<HomeFeedCardItem>,
            item: HomeFeedRecommendationsItem,
            context: MapperContext
        ) {
            // This builder is used by the summary, random-id and impression cards. Unlike the
            // per-job contexts, it uses the item-level sol metadata and always the HomeRecommended
            // origin, whatever the filter.
            val trackingContext = TrackingContextBuilder()
                .add(TrackingContextItem.SolMetaData, item.solMetadData)
                .addMap(
                    mapOf(
                        "jobViewOrigin" to JobViewOrigin.HomeRecommended
                    )
                )
            // The full-card flag picks the product type given to every job card and to its badge
            // input.
            val productType = if (context.abTestSession.fullCardEnabled.value) {
                JobProductType.RECOMMENDED_JOBS_ON_HOME_FULLCARD
            } else {
                JobProductType.RECOMMENDED_JOBS_ON_HOME
            }

            // An empty job list yields exactly a summary and a random-id card, with no job or
            // impression cards.
            if (item.jobs.isEmpty()) {
                addRecommendationsSummary(list, trackingContext, item)
                addRandomIdItem(
                    list,
                    item,
                    trackingContext
                )
            } else {
                // Jobs that are present but all filtered out give only the summary and, when
                // selling points are off, the impression card. No random-id card is added in that
                // case.
                addRecommendationsSummary(list, trackingContext, item)
                addRecommendationItems(
                    list,
                    item,
                    productType,
                    context
                )
                addRecommendationsImpression(
                    list,
                    item,
                    context.abTestSession,
                    trackingContext
                )
            }
        }

        private fun addRecommendationsSummary(
            list: MutableList<HomeFeedCardItem>,
            trackingContext: TrackingContextBuilder,
            item: HomeFeedRecommendationsItem
        ) {
            // totalJobs counts the unfiltered jobs, so it can be larger than the number of job
            // cards that follow. A null new count is shown as 0.
            list.add(
                RecommendationsSummaryItem(
                    trackingName = item.trackingName,
                    trackingCardType = item.trackingCardType,
                    trackingExtra = item.trackingExtra,
                    trackingContext = trackingContext,
                    solMetaData = item.solMetadData,
                    totalJobs = item.jobs.size,
                    newJobs = item.newRecommendationsCount ?: 0
                )
            )
        }

        private fun addSavedSearches(
            list: MutableList<HomeFeedCardItem>,
            item: HomeFeedSavedSearchesItem
        ) {
            // Only the first saved search gets its own card, after a header that holds the full
            // count. For example, four searches give a header with totalSearches 4 plus one card
            // for the first. An empty list adds nothing.
            item.savedSearches.firstOrNull()?.let {
                list.add(
                    SavedSearchesItem(
                        trackingName = item.trackingName,
                        trackingCardType = item.trackingCardType,
                        trackingExtra = item.trackingExtra,
                        totalSearches = item.savedSearches.size
                    )
                )
                list.add(
                    SavedSearchItem(
                        id = it.id,
                        trackingName = item.trackingName,
                        trackingCardType = item.trackingCardType,
                        trackingExtra = item.trackingExtra,
                        savedSearch = it
                    )
                )
            }
        }

        /**
         * Each call builds a new list whose order is the order of the adds below. Any subtype not
         * handled here throws IllegalArgumentException rather than being skipped.
         */
        suspend fun map(item: HomeFeedItem, context: MapperContext): List<HomeFeedCardItem> {
            val list = mutableListOf<HomeFeedCardItem>()
            when (item) {
                is HomeFeedSignInPromptItem -> list.add(
                    SignInPromptItem(
                        item.trackingName,
                        item.trackingCardType,
                        item.trackingExtra
                    )
                )
                is HomeFeedRecommendationsItem -> addRecommendations(list, item, context)
                is HomeFeedLastSearchItem -> list.add(
                    LastSearchItem(
                        id = item.id.toString(),
                        trackingName = item.trackingName,
                        trackingCardType = item.trackingCardType,
                        trackingExtra = item.trackingExtra,
                        lastSearch = item.lastSearchData
                    )
                )
                is HomeFeedSavedSearchesItem -> addSavedSearches(list, item)
                is HomeFeedCareerAdviceItem -> list.add(
                    CareerAdviceItem(
                        item.trackingName,
                        item.trackingCardType,
                        item.trackingExtra
                    )
                )
                else -> throw IllegalArgumentException("Unsupported card for home feed")
            }
            // May be empty, as when a saved-searches item has no searches.
            return list
        }
    }
}
