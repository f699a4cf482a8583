/*
 * Turns home feed domain items into the flat, ordered list of UI cards that the home feed shows.
 * mapToCards is the only public entry point: a sign-in prompt becomes a single card, and a
 * recommendations item goes to addRecommendationCards. That helper adds either a header followed
 * by one card per recommendation that passes the filter, or a single empty-state card. The
 * recsFilter in HomeFeedContext decides which entries survive and which job view origin is
 * tracked. Every helper appends to the one list that mapToCards creates, so card order follows
 * call order, and the object keeps no state between calls.
 */
package app.feed.items

import java.util.UUID
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.home.domain.model.homefeed.HomeFeedEmptyReason
import seek.base.home.domain.model.homefeed.HomeFeedItem
import seek.base.home.domain.model.homefeed.HomeFeedProfileInsight
import seek.base.home.domain.model.homefeed.HomeFeedRecommendationDomain
import seek.base.home.domain.model.homefeed.HomeFeedRecommendationsItem
import seek.base.home.domain.model.homefeed.HomeFeedSignInPromptItem
import seek.base.home.presentation.R
import seek.base.home.presentation.compose.screen.HomeRecsFilter
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.detail.tracking.JobViewOrigin

object HomeFeedCardMapper {

    /**
     * Picks exactly one of three layouts. A non-empty jobs list gives a header plus the filtered
     * recommendation cards. An empty list whose emptyReason is Preference gives the preference
     * empty card. Any other empty list gives the generic empty card.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun addRecommendationCards(
        list: MutableList<BaseFeedItem>,
        item: HomeFeedRecommendationsItem,
        context: HomeFeedContext
    ) {
        // This item-level context carries the recommendations' solMetaData and the HomeRecommended
        // origin, and only the header and empty-state cards receive it; job cards build their own
        // context in addRecommendationDomains.
        val trackingContext = TrackingContext()
            .withItem(TrackingContextItem.SolMetaData, item.solMetaData)
            .withFeatureData(mapOf("jobViewOrigin" to JobViewOrigin.HomeRecommended))
        val productType = JobProductType.RECOMMENDED_JOBS_ON_HOME_FULLCARD

        when {
            item.jobs.isNotEmpty() -> {
                // Jobs with feedback reasons get the new-recommendations header, otherwise the summary header
                if (hasJobsWithFeedbackReasons(item)) {
                    // The header is added before any filtering, so if no entry passes recsFilter
                    // the list holds just this header.
                    addNewRecommendationsCard(list, trackingContext, item)
                } else {
                    addJobsSummaryCard(list, trackingContext, item)
                }

                // Add one card per recommendation that passes the current filter
                addRecommendationDomains(list, item, productType, context)
            }
            // Reached only when jobs is empty, so the header is never combined with an empty-state
            // card.
            item.emptyReason == HomeFeedEmptyReason.Preference -> addPreferenceCard(list, item, trackingContext)
            else -> addEmptyCard(list, item, trackingContext)
        }
    }

    /**
     * jobCount is the size of the unfiltered jobs list, which includes Company, insight and
     * assistant entries. For example, 3 jobs plus 1 company gives 4, even if the filter later
     * hides some of them.
     */
    private fun addNewRecommendationsCard(
        list: MutableList<BaseFeedItem>,
        trackingContext: TrackingContext,
        item: HomeFeedRecommendationsItem
    ) {
        list.add(
            RecsHomeFeedNewHeaderItem(
                trackingName = item.trackingName,
                trackingCardType = item.trackingCardType,
                trackingExtra = item.trackingExtra,
                trackingContext = trackingContext,
                solMetaData = item.solMetaData,
                jobCount = item.jobs.size,
                newRecsCount = item.newRecommendationsCount ?: 0
            )
        )
    }

    /**
     * Used when the recommendations came back empty with the Preference reason.
     */
    private fun addPreferenceCard(
        list: MutableList<BaseFeedItem>,
        item: HomeFeedRecommendationsItem,
        trackingContext: TrackingContext
    ) {
        list.add(
            element = UiRecsNewEmptyHomeFeedItem(
                id = UUID.randomUUID().toString(),
                trackingName = item.trackingName,
                trackingCardType = item.trackingCardType,
                trackingExtra = item.trackingExtra,
                trackingContext = trackingContext
            )
        )
    }

    /**
     * Fallback empty card for any empty recommendations list whose reason is not Preference,
     * including a null reason.
     */
    private fun addEmptyCard(
        list: MutableList<BaseFeedItem>,
        item: HomeFeedRecommendationsItem,
        trackingContext: TrackingContext
    ) {
        list.add(
            element = RecsEmptyHomeFeedItem(
                id = UUID.randomUUID().toString(),
                trackingName = item.trackingName,
                trackingCardType = item.trackingCardType,
                trackingExtra = item.trackingExtra,
                trackingContext = trackingContext
            )
        )
    }

    /**
     * Same fields as addNewRecommendationsCard, but it produces the summary header type, which is
     * chosen when no job carries feedback reasons.
     */
    private fun addJobsSummaryCard(
        list: MutableList<BaseFeedItem>,
        trackingContext: TrackingContext,
        item: HomeFeedRecommendationsItem
    ) {
        list.add(
            RecsHomeFeedHeaderItem(
                trackingName = item.trackingName,
                trackingCardType = item.trackingCardType,
                trackingExtra = item.trackingExtra,
                trackingContext = trackingContext,
                solMetaData = item.solMetaData,
                jobCount = item.jobs.size,
                newRecsCount = item.newRecommendationsCount ?: 0
            )
        )
    }

    /**
     * Filters first and then numbers the survivors, so each index is a position in the filtered
     * list. For example, with a filter other than All, the list [Company, Job A, Job B] loses the
     * Company entry, and if both jobs pass, A gets index 0 and B gets index 1.
     */
    private fun addRecommendationDomains(
        list: MutableList<BaseFeedItem>,
        item: HomeFeedRecommendationsItem,
        productType: JobProductType,
        context: HomeFeedContext
    ) = item.jobs
        .filter {
            // Company, market insight, career assistant and profile insight entries appear only
            // under HomeRecsFilter.All, and a Company must also be isValidCompany. A Job is kept
            // whenever the filter's containsTags accepts its tags.
            when (it) {
                is HomeFeedRecommendationDomain.Company ->
                    context.recsFilter == HomeRecsFilter.All && it.isValidCompany
                is HomeFeedRecommendationDomain.MarketInsight,
                is HomeFeedRecommendationDomain.CareerAssistant,
                is HomeFeedRecommendationDomain.ProfileInsight -> context.recsFilter == HomeRecsFilter.All
                is HomeFeedRecommendationDomain.Job -> context.recsFilter.containsTags(it.homeFeedJob.jobSnippet.tags)
            }
        }
        .forEachIndexed { index, job ->
            when (job) {
                is HomeFeedRecommendationDomain.Job -> {
                    // Each job card gets its own tracking context, carrying the job's own
                    // solMetaData, its filtered index, its bullet count, its service token and its
                    // job id, so the events of one card do not mix with another's.
                    val trackingContext = TrackingContext()
                        .withItem(TrackingContextItem.SolMetaData, job.homeFeedJob.solMetaData)
                        .withFeatureData(
                            mapOf(
                                "jobViewOrigin" to when (context.recsFilter) {
                                    // Only the NewToYou filter reports the New origin, and every
                                    // other filter, All included, reports HomeRecommendedJobAll.
                                    HomeRecsFilter.NewToYou -> JobViewOrigin.HomeRecommendedJobNew
                                    else -> JobViewOrigin.HomeRecommendedJobAll
                                }
                            )
                        )
                        .withItem(TrackingContextItem.ListItemIndex, index)
                        .withItem(TrackingContextItem.JobCardSellingPoints, job.homeFeedJob.jobSnippet.bullets.size)
                        .withItem(
                            TrackingContextItem.ServiceToken,
                            job.homeFeedJob.serviceToken
                        )
                        .withItem(
                            TrackingContextItem.JobId,
                            job.homeFeedJob.jobSnippet.id
                        )

                    // The job snippet id fills both id and jobId. A null location or workType
                    // becomes an empty string, while the other snippet fields pass through
                    // unchanged.
                    list.add(
                        element = RecsHomeFeedItem(
                            id = job.homeFeedJob.jobSnippet.id,
                            trackingName = item.trackingName,
                            trackingCardType = item.trackingCardType,
                            trackingExtra = item.trackingExtra,
                            trackingContext = trackingContext,
                            jobId = job.homeFeedJob.jobSnippet.id,
                            isNew = job.homeFeedJob.jobSnippet.isNew,
                            title = job.homeFeedJob.jobSnippet.title,
                            advertiserName = job.homeFeedJob.jobSnippet.advertiserName,
                            location = job.homeFeedJob.jobSnippet.location.orEmpty(),
                            salary = job.homeFeedJob.jobSnippet.salary,
                            workType = job.homeFeedJob.jobSnippet.workType.orEmpty(),
                            abstract = job.homeFeedJob.jobSnippet.abstract,
                            bulletPoints = job.homeFeedJob.jobSnippet.bullets,
                            listedDateFriendly = job.homeFeedJob.jobSnippet.listedDateFriendly,
                            currencyLabel = job.homeFeedJob.jobSnippet.currencyLabel,
                            logo = job.homeFeedJob.jobSnippet.logo,
                            solMetaData = job.homeFeedJob.solMetaData,
                            productType = productType,
                            tags = job.homeFeedJob.jobSnippet.tags,
                            workArrangementsDisplay = job.homeFeedJob.jobSnippet.workArrangementsDisplay,
                            feedbackReasons = job.homeFeedJob.jobSnippet.feedbackReasons
                        )
                    )
                }
                is HomeFeedRecommendationDomain.Company -> {
                    // Company cards track only the service token, and their list position travels
                    // separately in the index field.
                    val trackingContext = TrackingContext()
                        .withItem(
                            TrackingContextItem.ServiceToken,
                            job.companyEVP.serviceToken
                        )

                    // Company cards are kept only under the All filter, so their index counts
                    // every surviving entry. For example, it is 1 when one job precedes them.
                    list.add(
                        element = CompanyEvpFeedItem(
                            trackingName = item.trackingName,
                            trackingCardType = item.trackingCardType,
                            trackingExtra = item.trackingExtra,
                            index = index,
                            trackingContext = trackingContext,
                            companyId = job.companyEVP.companyId,
                            name = job.companyEVP.name!!,
                            description = job.companyEVP.summary!!,
                            backgroundImg = job.companyEVP.coverImage,
                            logoImg = job.companyEVP.logoImage!!
                        )
                    )
                }
                is HomeFeedRecommendationDomain.ProfileInsight -> {
                    // Dispatches on the insight subtype, and the extension helpers below build the
                    // card from the recommendations item's tracking fields.
                    list.add(
                        when (val insight = job.profileInsight) {
                            is HomeFeedProfileInsight.Activity -> item.toActivityInsightCard(insight)
                            is HomeFeedProfileInsight.ProfileUpdate -> item.toProfileUpdateInsightCard(insight)
                        }
                    )
                }
                is HomeFeedRecommendationDomain.MarketInsight -> {
                    // Market insight cards get an empty TrackingContext, with no solMetaData or
                    // index attached.
                    list.add(
                        element = HomeMarketInsightFeedItem(
                            trackingName = item.trackingName,
                            trackingCardType = item.trackingCardType,
                            trackingExtra = item.trackingExtra,
                            trackingContext = TrackingContext(),
                            id = job.marketInsight.id,
                            roleId = job.marketInsight.roleId,
                            roleTitle = job.marketInsight.roleTitle,
                            locationId = job.marketInsight.locationId,
                            location = job.marketInsight.location
                        )
                    )
                }
                is HomeFeedRecommendationDomain.CareerAssistant -> {
                    // Like market insights, career assistant cards carry an empty TrackingContext,
                    // and their fields are copied as they are.
                    list.add(
                        CareerAssistantFeedItem(
                            trackingName = item.trackingName,
                            trackingCardType = item.trackingCardType,
                            trackingExtra = item.trackingExtra,
                            trackingContext = TrackingContext(),
                            roleTitle = job.careerAssistant.roleTitle,
                            location = job.careerAssistant.location,
                            date = job.careerAssistant.date,
                            label = job.careerAssistant.label,
                            suggestions = job.careerAssistant.suggestions
                        )
                    )
                }
            }
        }

    /**
     * Builds the interested-employers style card for an activity insight, with a null avatarUrl or
     * avatarCacheKey replaced by an empty string.
     */
    private fun HomeFeedRecommendationsItem.toActivityInsightCard(
        activity: HomeFeedProfileInsight.Activity
    ): HomeProfileInsightItem = HomeProfileInsightItem(
        trackingName = trackingName,
        trackingCardType = trackingCardType,
        trackingExtra = trackingExtra,
        trackingContext = TrackingContext(),
        profileInsightId = activity.id,
        avatarUrl = activity.avatarUrl.orEmpty(),
        avatarCacheKey = activity.avatarCacheKey.orEmpty(),
        title = StringResource(R.string.home_profile_insight_entry_title_interested),
        info = when (activity.type) {
            // Both activity types pass the same two arguments, count first and then
            // durationInDays. For example, 12 views over 30 days gives the arguments [12, 30] and
            // the highlight text "12"; only the string resource differs.
            HomeFeedProfileInsight.ActivityType.VIEWS -> ParameterizedStringResource(
                R.string.home_profile_insight_entry_info_view,
                listOf(activity.count, activity.durationInDays)
            )
            // Same argument order as VIEWS, so the search string must take count first and days
            // second.
            HomeFeedProfileInsight.ActivityType.SEARCHES -> ParameterizedStringResource(
                R.string.home_profile_insight_entry_info_search,
                listOf(activity.count, activity.durationInDays)
            )
        },
        infoHighlightText = activity.count.toString(),
        ctaText = StringResource(R.string.home_profile_insight_entry_cta_view),
        lastRefreshText = activity.lastRefreshedAt?.let {
            // The refresh line exists only when lastRefreshedAt is non-null; otherwise
            // lastRefreshText stays null.
            ParameterizedStringResource(R.string.home_profile_insight_entry_refresh_date, listOf(it))
        }
    )

    /**
     * Builds the employers card for a profile nudge, which has no count, so there is no highlight
     * text and no refresh line.
     */
    private fun HomeFeedRecommendationsItem.toProfileUpdateInsightCard(
        profileUpdate: HomeFeedProfileInsight.ProfileUpdate
    ): HomeProfileInsightItem = HomeProfileInsightItem(
        trackingName = trackingName,
        trackingCardType = trackingCardType,
        trackingExtra = trackingExtra,
        trackingContext = TrackingContext(),
        profileInsightId = profileUpdate.id,
        avatarUrl = profileUpdate.avatarUrl.orEmpty(),
        avatarCacheKey = profileUpdate.avatarCacheKey.orEmpty(),
        title = StringResource(R.string.home_profile_insight_entry_title_employers),
        info = when (profileUpdate.nudgeKind) {
            // The info text and the call-to-action text below are both chosen by nudgeKind, so
            // each kind gets a matching pair.
            HomeFeedProfileInsight.NudgeKind.PROFILE_UPDATE -> StringResource(R.string.home_profile_insight_entry_info_keep)
            // The visibility nudge pairs this info text with the update-visibility call to action.
            HomeFeedProfileInsight.NudgeKind.PROFILE_VISIBILITY -> StringResource(R.string.home_profile_insight_entry_info_maximize)
        },
        infoHighlightText = null,
        ctaText = when (profileUpdate.nudgeKind) {
            // Must match the info choice above, and any new NudgeKind value has to be added to
            // both when expressions.
            HomeFeedProfileInsight.NudgeKind.PROFILE_UPDATE -> StringResource(R.string.home_profile_insight_entry_cta_update)
            // Call-to-action text for the PROFILE_VISIBILITY nudge.
            HomeFeedProfileInsight.NudgeKind.PROFILE_VISIBILITY -> StringResource(R.string.home_profile_insight_entry_cta_update_visibility)
        },
        lastRefreshText = null
    )

    /**
     * Returns a new list on each call, holding one card for a sign-in prompt or the recommendation
     * layout for a recommendations item; any other HomeFeedItem subtype throws
     * IllegalArgumentException.
     */
    fun mapToCards(item: HomeFeedItem, context: HomeFeedContext): List<BaseFeedItem> {
        // This list is shared by every add helper, which is why they take a MutableList and not a
        // return value.
        val cards = mutableListOf<BaseFeedItem>()
        when (item) {
            is HomeFeedSignInPromptItem -> {
                // The sign-in prompt card takes only the three tracking fields from the item.
                cards += UiRecsHomeFeedItem(
                    trackingName = item.trackingName,
                    trackingCardType = item.trackingCardType,
                    trackingExtra = item.trackingExtra
                )
            }
            is HomeFeedRecommendationsItem -> addRecommendationCards(cards, item, context)
            else -> throw IllegalArgumentException("Unsupported card for home feed")
        }
        // For an empty recommendations item this holds exactly one empty-state card, so the result
        // from that path is never empty.
        return cards
    }

    /**
     * Looks only at Job entries and ignores Company and insight entries. It returns false when
     * there are no jobs at all, for example when the list holds only Company entries.
     */
    private fun hasJobsWithFeedbackReasons(item: HomeFeedRecommendationsItem): Boolean {
        // The check runs on the unfiltered list, so a job with feedback reasons selects the new
        // header even if recsFilter later hides that job.
        val jobs = item.jobs.filterIsInstance<HomeFeedRecommendationDomain.Job>()

        if (jobs.isEmpty()) return false

        // True if any job has feedback reasons
        return jobs.any { job -> job.homeFeedJob.jobSnippet.feedbackReasons.isNotEmpty() }
    }
}
