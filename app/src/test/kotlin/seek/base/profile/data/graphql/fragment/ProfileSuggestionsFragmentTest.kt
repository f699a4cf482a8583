package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProfileSuggestionsFragmentTest {

    @Test
    fun actionContextIsReadIntoTheFragmentNamedByItsTypename() {
        val json = """{"profileSuggestions":[""" +
            """{"message":"Add your latest role","trackingNudgeType":"role","action":{"label":"Add role",""" +
            """"trackingCallToAction":"add role","context":{"__typename":"ProfileSuggestionTaltaTiaActionContext","itemId":"r-7"}}},""" +
            """{"message":"Set your salary","trackingNudgeType":"salary","action":null}]}"""

        val fragment = ProfileSuggestionsFragmentImpl_ResponseAdapter.ProfileSuggestionsFragment.obj(true)
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

        val (role, salary) = fragment.profileSuggestions!!
        val context = role.action!!.context!!
        assertEquals("r-7", context.onProfileSuggestionTaltaTiaActionContext!!.itemId)
        assertNull(context.onProfileSuggestionSalaryActionContext)
        assertEquals("Set your salary", salary.message)
        assertNull(salary.action)
    }
}
