/*
 * Picks an ordered chain of filters for the card's product type and runs it over the tags. Each
 * filter sees the list the previous one left, so reordering the chain can change the result. The
 * final list becomes TagsList.display, and the untouched input becomes TagsList.all.
 */
package seek.base.jobs.presentation.compose.jobcard.badge

import dravebex.AppFinishedFilter
import dravebex.AppStartedFilter
import dravebex.EarlyApplicantFilter
import dravebex.ExpiryAwareTagFilter
import dravebex.JobBadgeOffFilter
import dravebex.NewTagFilter
import dravebex.SeenTagFilter
import dravebex.TopApplicantOnlyFilter
import dravebex.UnknownTagFilter
import dravebex.UrgentTagFilter
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.jobs.presentation.JobProductType

internal class TagFilterProcessorImpl(private val featureToggle: IsFeatureToggleOn) : TagFilterProcessor {

    /**
     * This is suspend so the feature toggle can be read. The toggle is read again on every call,
     * and only for the recommended-jobs branches.
     */
    private suspend fun getFilterList(filterContext: FilterContext): List<TagFilter> =
        when (filterContext.productType) {
            // Search results use the same chain as the fallback branch, in the same order.
            JobProductType.SEARCH_RESULTS -> listOf(
                UnknownTagFilter(),
                ExpiryAwareTagFilter(filterContext),
                EarlyApplicantFilter(filterContext),
                AppStartedFilter(),
                AppFinishedFilter(),
                SeenTagFilter(filterContext),
                NewTagFilter(filterContext),
            )
            // Similar jobs and recommendations shown after applying get a single filter,
            // TopApplicantOnlyFilter.
            JobProductType.RECOMMENDED_JOBS_ON_APPLIED,
            JobProductType.SIMILAR_JOBS,
            -> listOf(
                TopApplicantOnlyFilter(),
            )
            JobProductType.RECOMMENDED_JOBS,
            JobProductType.RECOMMENDED_JOBS_ON_HOME,
            JobProductType.RECOMMENDED_JOBS_ON_HOME_FULLCARD,
            -> {
                listOf(
                    UnknownTagFilter(),
                    UrgentTagFilter(),
                    JobBadgeOffFilter(
                        featureToggle("isEarlyExpireSoonBadgesOn"),
                    ),
                )
            }
            else -> listOf(
                UnknownTagFilter(),
                ExpiryAwareTagFilter(filterContext),
                EarlyApplicantFilter(filterContext),
                AppStartedFilter(),
                AppFinishedFilter(),
                SeenTagFilter(filterContext),
                NewTagFilter(filterContext),
            )
        }

    override suspend fun processTags(tags: List<TagItem>, filterContext: FilterContext): TagsList {
        var working = tags.toMutableList()

        // A filter whose appliesTo is false leaves the working list as it is. Otherwise its
        // filtered result replaces the list for the filters that follow.
        getFilterList(filterContext).forEach { filter ->
            if (filter.appliesTo(working)) {
                working = filter.transform(working).toMutableList()
            }
        }

        // all keeps the original input, so tags removed by the filters can still be read.
        val tagsList = TagsList(
            display = working,
            all = tags
        )

        return tagsList
    }
}
