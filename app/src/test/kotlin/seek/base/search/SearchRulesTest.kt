/*
 * Each test except the badge one takes its use case or view model helper from GlobalContext, so it
 * needs the Koin context of the Robolectric-started app, and it blocks on the suspend calls with
 * runBlocking. The badge test calls a plain function. The recent-keyword test also depends on the
 * recent store being empty when it begins.
 */
package seek.base.search

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import seek.base.autosuggest.domain.model.AutoSuggestGroupDomainModelType
import seek.base.search.domain.usecase.GetAndRefreshSearchTaxonomies
import seek.base.search.domain.usecase.autosuggest.GetKeywordSuggestionsUseCase
import seek.base.search.domain.usecase.recent.AddRecentSearchUseCase
import seek.base.search.domain.usecase.recent.GetRecentSearchesUseCase
import seek.base.search.presentation.common.formatCountBadge
import seek.base.search.presentation.form.compose.SalarySelectionHelper
import seek.base.search.presentation.form.keywords.compose.SearchFormKeywordViewModel
import seek.base.search.presentation.form.keywords.compose.toAutoSuggestionGroups
import seek.base.search.presentation.form.shared.AutoSuggestion
import seek.base.search.presentation.form.shared.HighlightTextPosition

/**
 * The rules the search form rests on, through the started app: recent keywords kept, the
 * stand-in's keyword suggestions as the picker lists them, the form's count badge, and the salary
 * picker's bounds kept in order.
 */
@RunWith(RobolectricTestRunner::class)
class SearchRulesTest {

    @Test
    fun recentKeywordsAreKeptNewestFirstOnceEach_andListedAsOneGroup() = runBlocking {
        val koin = GlobalContext.get()
        val add = koin.get<AddRecentSearchUseCase>()
        // With no recent keywords there is no group at all, rather than an empty one.
        assertEquals(emptyList<Any>(), SearchFormKeywordViewModel.recentSearchGroups(koin.get<GetRecentSearchesUseCase>()()))

        // These four adds trace the storage rule. "Android" and " android " end as one trimmed,
        // lowercased "android", which the later add moves to the front. The blank entry is not
        // kept, so two entries remain.
        listOf("Android", "kotlin", "  ", " android ").forEach { add(it) }

        val recent = koin.get<GetRecentSearchesUseCase>()()
        assertEquals(listOf("android", "kotlin"), recent)
        val group = SearchFormKeywordViewModel.recentSearchGroups(recent).single()
        // The single group carries the "Recent searches" title and the RECENT type, and its
        // suggestions keep the stored order.
        assertEquals("Recent searches" to AutoSuggestGroupDomainModelType.RECENT, group.groupTitle to group.type)
        assertEquals(listOf("android", "kotlin"), group.suggestions.map { it.description })
    }

    @Test
    fun keywordSuggestionsKeepTheirMatchedRangeWithAnInclusiveEnd() = runBlocking {
        val suggestions = GlobalContext.get().get<GetKeywordSuggestionsUseCase>()("kotl", 10)

        val shown = suggestions.toAutoSuggestionGroups().flatMap { it.suggestions }
        // "kotl" is four characters matched at the start of the description, so the range runs
        // from 0 to 3 with the end counted in, not from 0 to 4.
        assertEquals(listOf(AutoSuggestion("Kotlin Backend Developer", listOf(HighlightTextPosition(0, 3)))), shown.filter { "Backend" in it.description })
        // Every listed suggestion contains the typed text, ignoring case.
        assertEquals(true, shown.all { it.description.contains("kotl", ignoreCase = true) })
    }

    @Test
    fun aMinimumAboveTheMaximumRaisesIt_andAMaximumBelowTheMinimumLowersIt() = runBlocking {
        // The helper is built on the first taxonomies the use case emits. Index 2 below needs the
        // served salary range to have at least three steps.
        val salary = SalarySelectionHelper(GlobalContext.get().get<GetAndRefreshSearchTaxonomies>()().first(), null)
        salary.setMaxSalaryIndex(1)
        // Raising the minimum to 2 over a maximum of 1 pulls the maximum up to 2, so the from
        // index never exceeds the to index.
        salary.setMinSalaryIndex(2)
        assertEquals(2 to 2, salary.state.selectedSalaryFromIndex to salary.state.selectedSalaryToIndex)
        // Lowering the maximum to 1 under a minimum of 2 pulls the minimum down to 1.
        salary.setMaxSalaryIndex(1)
        assertEquals(1 to 1, salary.state.selectedSalaryFromIndex to salary.state.selectedSalaryToIndex)
    }

    @Test
    fun countBadgeShowsNothingBelowOneAndCapsAt99() {
        // -1 and 0 give no badge, 1 and 99 show as digits, and 100 shows the capped "99+".
        assertEquals(listOf(null, null, "1", "99", "99+"), listOf(-1, 0, 1, 99, 100).map(::formatCountBadge))
    }
}
