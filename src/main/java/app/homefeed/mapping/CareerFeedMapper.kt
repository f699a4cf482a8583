/*
 * Converts a GraphQL career feed query result into the home feed recommendations domain model. The
 * public extension walks the feed edges in order and dispatches on each node's __typename to one
 * private mapper per card kind. A missing typed fragment, or a mapper returning null, drops that
 * card without failing the rest of the feed. Profile performance insights also receive the
 * viewer's avatar and dispatch again on the item typename to the activity or profile-update
 * mapper. The job path carries the experiment string down to the bullet selection. Apart from the
 * career insight date read from the clock, the mapping depends only on its inputs and keeps no
 * state.
 */
package app.homefeed.mapping

import metadata.solMetadataMap
import java.util.UUID
import seek.base.common.time.SeekDateTime
import seek.base.common.time.SeekDateTimeFormat
import seek.base.home.data.graphql.CareerFeedQuery
import seek.base.home.domain.model.homefeed.HomeFeedCareerAssistant
import seek.base.home.domain.model.homefeed.HomeFeedCompanyEVP
import seek.base.home.domain.model.homefeed.HomeFeedEmptyReason
import seek.base.home.domain.model.homefeed.HomeFeedJob
import seek.base.home.domain.model.homefeed.HomeFeedMarketInsight
import seek.base.home.domain.model.homefeed.HomeFeedProfileInsight
import seek.base.home.domain.model.homefeed.HomeFeedRecommendationDomain
import seek.base.home.domain.model.homefeed.HomeFeedRecommendationsItem
import seek.base.jobs.domain.model.FeedbackReasonData
import seek.base.jobs.domain.model.JobSnippetDomainModel
import seek.base.jobs.domain.model.SaveJobPreferencesArgs

private fun CareerFeedQuery.FeedbackReasons?.mapFeedbackReasons(): List<FeedbackReasonData> {
    // A null reasons list gives an empty list. A reason is kept only if both displayText and
    // saveJobPreferencesArgs are present; otherwise the lets yield null and filterNotNull drops
    // it. The reason and typeId are copied both into the flat fields and into the nested
    // SaveJobPreferencesArgs.
    return this?.reasons?.map { feedbackReasonOnObject ->
        feedbackReasonOnObject?.let { reason ->
            reason.displayText?.let { displayText ->
                reason.saveJobPreferencesArgs?.let { saveJobPreferencesArgs ->
                    FeedbackReasonData(
                        reason = saveJobPreferencesArgs.reason,
                        typeId = saveJobPreferencesArgs.typeId,
                        displayItem = reason.label,
                        displaySubmittedItem = displayText,
                        saveJobPreferencesArgs = SaveJobPreferencesArgs(
                            reason = saveJobPreferencesArgs.reason,
                            typeId = saveJobPreferencesArgs.typeId
                        )
                    )
                }
            }
        }
        }?.filterNotNull() ?: emptyList()
}

private fun mapCareerInsight(
    careerInsight: CareerFeedQuery.OnCareerFeedCareerInsights,
): HomeFeedRecommendationDomain {
    // date comes from the device clock when mapping runs, formatted as full
    // month name and four-digit year, not from the server.
    return HomeFeedRecommendationDomain.CareerAssistant(
        HomeFeedCareerAssistant(
            id = careerInsight.id,
            roleId = careerInsight.role?.id.orEmpty(),
            roleTitle = careerInsight.role?.roleTitle.orEmpty(),
            locationId = careerInsight.location?.id.orEmpty(),
            location = careerInsight.location?.label.orEmpty(),
            date = SeekDateTime.now().format(
                SeekDateTimeFormat("MMMM yyyy"),
            ),
            label = careerInsight.label,
            suggestions = careerInsight.suggestions.map {
                // Each suggestion becomes a (title, content) pair, keeping the server's order.
                Pair(it.title, it.content)
            },
        ),
    )
}

private fun mapCompanyEvp(
    evp: CareerFeedQuery.OnCareerFeedCompanyEvp,
): HomeFeedRecommendationDomain {
    // Only companyId is required; every profile, branding and summary field passes through as
    // nullable when its parent is absent.
    return HomeFeedRecommendationDomain.Company(
        HomeFeedCompanyEVP(
            companyId = evp.companyId.toString(),
            name = evp.companyProfile?.data?.name,
            summary = evp.companyReviewsAISummary?.aISummaryContent?.positiveAndChallengesSummary,
            coverImage = evp.companyProfile?.data?.branding?.cover,
            logoImage = evp.companyProfile?.data?.branding?.logo,
            serviceToken = evp.serviceToken,
        ),
    )
}

private fun mapMarketInsight(
    marketInsight: CareerFeedQuery.OnCareerFeedPersonalMarketInsights,
): HomeFeedRecommendationDomain {
    // Missing role or location parts become empty strings rather than null, as in the career
    // insight mapping.
    return HomeFeedRecommendationDomain.MarketInsight(
        HomeFeedMarketInsight(
            id = marketInsight.id,
            roleId = marketInsight.role?.id.orEmpty(),
            roleTitle = marketInsight.role?.roleTitle.orEmpty(),
            locationId = marketInsight.location?.id.orEmpty(),
            location = marketInsight.location?.label.orEmpty(),
        ),
    )
}

private fun mapProfileInsight(
    profileAvatar: CareerFeedQuery.ProfileAvatar?,
    profileInsight: CareerFeedQuery.OnCareerFeedProfilePerformanceInsights,
): HomeFeedRecommendationDomain? {
    // An insight without an item yields null, and the caller then emits no card for it.
    val item = profileInsight.item ?: return null

    // Prefers the largest avatar present (512, then 256, then 128), ending in an empty string when
    // none is set.
    val imageUrl = profileAvatar?.image512Url
        ?: profileAvatar?.image256Url
        ?: profileAvatar?.image128Url
        .orEmpty()

    // For example, avatar id "abc" gives the key "profile_avatar_abc"; with no avatar the key is
    // empty.
    val cacheKey = profileAvatar?.id?.let { "profile_avatar_$it" }.orEmpty()

    // Both branches hand on the outer item id, not an id from the typed fragment, as the card id.
    return when (item.__typename) {
        "CareerFeedProfilePerformanceInsightsActivitiesItem" -> {
            // The `?: return null` exits mapProfileInsight itself, so a missing activities
            // fragment drops the whole card.
            mapActivityInsight(
                activity = item.onCareerFeedProfilePerformanceInsightsActivitiesItem ?: return null,
                feedItemId = item.id,
                imageUrl = imageUrl,
                cacheKey = cacheKey,
            )
        }

        "CareerFeedProfilePerformanceInsightsProfileUpdateItem" -> {
            // A missing profile-update fragment makes the let yield null, so this branch returns
            // null just like the activity branch.
            item.onCareerFeedProfilePerformanceInsightsProfileUpdateItem?.let { profileUpdate ->
                mapProfileUpdateInsight(
                    update = profileUpdate,
                    feedItemId = item.id,
                    imageUrl = imageUrl,
                    cacheKey = cacheKey,
                )
            }
        }

        else -> null
    }
}

private fun mapJob(
    feedJob: CareerFeedQuery.OnCareerFeedJob,
    jobAISummariesExperiment: String,
): HomeFeedRecommendationDomain.Job? {
    // A feed job without a job payload yields null, and the caller then skips it.
    val job = feedJob.job ?: return null

    val badge: Map<String, String> =
        feedJob.selneVio?.badgeDetails
        ?.filterNotNull()?.associate {
            // associate keeps the last pair for a repeated key, so two details with badge "A"
            // leave only the later displayText.
            it.badge to it.displayText
            } ?: emptyMap()


    // isNew is always false here, and abstract and currencyLabel are always null for feed cards.
    return HomeFeedRecommendationDomain.Job(
        HomeFeedJob(
            jobSnippet = JobSnippetDomainModel(
                id = job.id,
                isNew = false,
                title = job.title,
                advertiserName = job.advertiser.name,
                location = job.location.label,
                salary = job.salary?.label,
                listedDateFriendly = job.createdAt.label,
                workArrangementsDisplay = feedJob.workArrangements?.label,
                logo = job.products?.branding?.logo?.url,
                abstract = null,
                currencyLabel = null,
                bullets = selectJobBullets(feedJob, jobAISummariesExperiment),
                workType = job.workTypes.label,
                feedbackReasons = feedJob.feedbackReasons.mapFeedbackReasons(),
                tags = badge
            ),
            solMetaData = feedJob.solMetadata.solMetadataMap(),
            serviceToken = feedJob.serviceToken,
            )
    )
}

private fun selectJobBullets(
    feedJob: CareerFeedQuery.OnCareerFeedJob,
    jobAISummariesExperiment: String,
): List<String> {
    // This is computed on every call but is only returned in the default branch.
    val jobProductBullets = feedJob.job?.products?.bullets.orEmpty()
    // The match ignores case, so "LOA" and "Brevity" also pick the summary path.
    return when (jobAISummariesExperiment.lowercase()) {
        // In the summary experiments the enrichment summary replaces the bullets, but only for jobs that have bullets.
        "loa", "brevity" -> {
            // A null bullet list returns no bullets at all rather than falling through. A present
            // but empty list still lets the summary through.
            feedJob.job?.products?.bullets ?: return emptyList()
            // A missing enrichment or summary gives an empty bullet list.
            feedJob.enrichment?.summary.orEmpty()
        }

        else -> jobProductBullets
    }
}

private fun mapActivityInsight(
    activity: CareerFeedQuery.OnCareerFeedProfilePerformanceInsightsActivitiesItem,
    feedItemId: String,
    imageUrl: String,
    cacheKey: String,
): HomeFeedRecommendationDomain? {
    // Only searches and views data are recognised; any other data typename drops the card.
    val mappedActivityType = when (activity.data.__typename) {
        "CareerFeedProfilePerformanceInsightsActivitiesItemSearchesData" ->
            HomeFeedProfileInsight.ActivityType.SEARCHES

        "CareerFeedProfilePerformanceInsightsActivitiesItemViewsData" ->
            HomeFeedProfileInsight.ActivityType.VIEWS

        else -> return null
    }

    // The count is narrowed with toInt, and lastRefreshedAt stays null when the server sends no
    // timestamp.
    return HomeFeedRecommendationDomain.ProfileInsight(
        HomeFeedProfileInsight.Activity(
            id = feedItemId,
            durationInDays = activity.durationInDays,
            type = mappedActivityType,
            count = activity.data.count.toInt(),
            lastRefreshedAt = activity.lastRefreshedAt?.shortAbsoluteLabel,
            avatarUrl = imageUrl,
            avatarCacheKey = cacheKey,
        ),
    )
}

private fun mapProfileUpdateInsight(
    update: CareerFeedQuery.OnCareerFeedProfilePerformanceInsightsProfileUpdateItem,
    feedItemId: String,
    imageUrl: String,
    cacheKey: String,
): HomeFeedRecommendationDomain? {
    // Kinds are matched exactly and with case; any other kind value drops the card.
    val mappedKind = when (update.kind) {
        "UPDATE_PROFILE" -> HomeFeedProfileInsight.NudgeKind.PROFILE_UPDATE
        "UPDATE_VISIBILITY" -> HomeFeedProfileInsight.NudgeKind.PROFILE_VISIBILITY
        else -> return null
    }

    return HomeFeedRecommendationDomain.ProfileInsight(
        HomeFeedProfileInsight.ProfileUpdate(
            id = feedItemId,
            nudgeKind = mappedKind,
            avatarUrl = imageUrl,
            avatarCacheKey = cacheKey,
        ),
    )
}

/**
 * Each edge maps to zero or one domain item through flatMap, so the result keeps server order
 * minus the skipped nodes. A null careerFeed or edges list gives an empty jobs list.
 */
fun CareerFeedQuery.Data.toHomeFeedRecommendationsItem(
    uuid: UUID,
    jobAISummariesExperiment: String,
): HomeFeedRecommendationsItem {
    // The card keys name the component for tracking and the uuid goes in its extra.
    // emptyReason is set only for the two known empty-component typenames and is null
    // otherwise.
    return HomeFeedRecommendationsItem(
        trackingName = "recommendations_count_card",
        trackingCardType = "recommendations_card",
        trackingExtra = uuid.toString(),
        jobs = careerFeed?.edges?.flatMap { edge ->
            when (val node = edge?.node) {
                // Null edges and edges without a node contribute nothing.
                null -> emptyList()

                else -> when (node.__typename) {
                    "CareerFeedCareerInsights" ->
                        node.onCareerFeedCareerInsights?.let { insight ->
                            mapCareerInsight(insight)
                        }?.let(::listOf).orEmpty()

                    "CareerFeedJob" ->
                        node.onCareerFeedJob?.let { feedJob ->
                            mapJob(feedJob, jobAISummariesExperiment)
                        }?.let(::listOf).orEmpty()

                    "CareerFeedProfilePerformanceInsights" ->
                        node.onCareerFeedProfilePerformanceInsights?.let { insight ->
                            mapProfileInsight(
                                profileAvatar = this.viewer?.profileAvatar,
                                profileInsight = insight,
                            )
                        }?.let(::listOf).orEmpty()

                    "CareerFeedCompanyEvp" ->
                        node.onCareerFeedCompanyEvp?.let { evp ->
                            mapCompanyEvp(evp)
                        }?.let(::listOf).orEmpty()

                    "CareerFeedPersonalMarketInsights" ->
                        node.onCareerFeedPersonalMarketInsights?.let { marketInsight ->
                            mapMarketInsight(marketInsight)
                        }?.let(::listOf).orEmpty()

                    else -> emptyList()
                }
            }
        }.orEmpty(),
        solMetaData = careerFeed?.solMetadata.solMetadataMap(),
        emptyReason = when (careerFeed?.emptyComponentReason?.__typename) {
            "CareerFeedEmptyJobsEmptyComponentReason" -> HomeFeedEmptyReason.Job
            "CareerFeedEmptyJobsWithPreferencesEmptyComponentReason" -> HomeFeedEmptyReason.Preference
            else -> null
        },
    )
}
