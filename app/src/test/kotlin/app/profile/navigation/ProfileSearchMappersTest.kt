/*
 * Checks toSearchState, which turns profile search results into screen state. Results with matches
 * give SearchState.Results, with exact matches before partial ones, and no matches give
 * SearchState.Empty carrying the query. Each result's latest work history becomes a formatted
 * string resource only when it has both a role and a company.
 */
package app.profile.navigation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.profile.domain.model.profilesearch.ProfileSearchResult
import seek.base.profile.domain.model.profilesearch.ProfileSearchResults
import seek.base.profile.domain.model.publicprofile.WorkHistory
import seek.base.profile.presentation.R

class ProfileSearchMappersTest {

    /**
     * Every result is Restricted and shares the same name and location. Only the slug and work
     * histories differ, so the slug identifies each result in the output.
     */
    private fun result(slug: String, vararg roles: WorkHistory) = ProfileSearchResult.Restricted(
        slug = slug,
        firstName = "Alex",
        lastName = "Taylor",
        homeLocationLabel = "Melbourne VIC",
        workHistories = roles.toList(),
        hasVerifiedCredentials = false,
        profileAvatarUrl = null,
        digitalIdentityVerified = true,
    )

    @Test
    fun exactMatchesComeFirstAndTheLatestRoleNamesRoleAndCompany() {
        val results = ProfileSearchResults(
            exactMatches = listOf(result("exact", WorkHistory("Bluegum Apps", "Android Developer", null, null))),
            partialMatches = listOf(result("partial", WorkHistory(null, "Developer", null, null))),
        )

        // The cast fails the test if any other state comes back, and 7 is just a flag resource id
        // to see passed through.
        val state = results.toSearchState(selectedCountryFlagRes = 7, searchQuery = "android") as SearchState.Results

        assertEquals(listOf("exact", "partial"), state.results.map { it.slug })
        // The resource's arguments are the role, then the company, which is the reverse of
        // WorkHistory's constructor order.
        assertEquals(
            ParameterizedStringResource(R.string.profile_view_latest_work_history, listOf("Android Developer", "Bluegum Apps")),
            state.results[0].latestWorkHistory,
        )
        // A role without its company gives no label.
        assertNull(state.results[1].latestWorkHistory)
        // digitalIdentityVerified is carried across from the result unchanged.
        assertEquals(true, state.results[0].digitalIdentityVerified)
        assertEquals(7, state.selectedCountryFlagRes)
    }

    @Test
    fun noMatchesGiveTheEmptyStateWithTheQueryKept() {
        // Both match lists are empty and the flag is null.
        val state = ProfileSearchResults(emptyList(), emptyList()).toSearchState(null, "nurse")

        // Comparing the whole state also checks that the null flag stays null.
        assertEquals(SearchState.Empty(selectedCountryFlagRes = null, searchQuery = "nurse"), state)
    }
}
