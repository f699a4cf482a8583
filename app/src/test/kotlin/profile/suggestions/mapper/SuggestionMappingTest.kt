package profile.suggestions.mapper

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragmentImpl_ResponseAdapter
import seek.base.profile.domain.model.suggestions.Suggestion
import seek.base.profile.domain.model.suggestions.SuggestionDestination

class SuggestionMappingTest {

    /**
     * The server's suggestions as the profile fragment reads them; the action context's typename
     * picks the section the suggestion leads to, and a suggestion that leads nowhere is dropped.
     */
    @Test
    fun suggestionsLeadToTheSectionTheirContextNamesAndOthersAreDropped() {
        // There are three suggestions. The first has a context type that carries `itemId` "r-7",
        // the second has a null action, and the third has a skills context with no fields. Only
        // the first and third are expected to survive.
        val json = """{"profileSuggestions":[""" +
            """{"message":"Add your latest role","trackingNudgeType":"role","action":{"label":"Add role",""" +
            """"trackingCallToAction":"add role","context":{"__typename":"ProfileSuggestionTaltaTiaActionContext","itemId":"r-7"}}},""" +
            """{"message":"Set your salary","trackingNudgeType":"salary","action":null},""" +
            """{"message":"Add skills","trackingNudgeType":"skills","action":{"label":"Add skills",""" +
            """"trackingCallToAction":"add skills","context":{"__typename":"ProfileSuggestionSkillsActionContext"}}}]}"""

        // With no custom scalars in the response, `CustomScalarAdapters.Empty` is enough to read
        // it.
        val fragment = ProfileSuggestionsFragmentImpl_ResponseAdapter.ProfileSuggestionsFragment.obj(true)
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

        // A `Suggestion` takes its message, label, destination, nudge type and call to action in
        // that order; the TaltaTia destination carries the item id "r-7" from the context.
        assertEquals(
            listOf(
                Suggestion("Add your latest role", "Add role", SuggestionDestination.TaltaTia("r-7"), "role", "add role"),
                Suggestion("Add skills", "Add skills", SuggestionDestination.Skills, "skills", "add skills"),
            ),
            fragment.profileSuggestions!!.toSuggestions().toDomainSuggestions(),
        )
    }
}
