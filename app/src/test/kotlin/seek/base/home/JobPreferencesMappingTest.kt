package seek.base.home

import app.homefeed.mapping.toPreferencesData
import org.junit.Assert.assertEquals
import org.junit.Test
import seek.base.home.data.graphql.CandidateJobPreferencesQuery.CandidateJobPreference
import seek.base.home.data.graphql.CandidateJobPreferencesQuery.Data
import seek.base.home.data.graphql.CandidateJobPreferencesQuery.Item
import seek.base.home.data.graphql.CandidateJobPreferencesQuery.Viewer
import seek.base.home.domain.model.preferences.PreferenceItem
import seek.base.home.domain.model.preferences.PreferencesData

/**
 * The candidate's job preferences as the preferences sheet lists them: groups without a label or
 * items are dropped, items without a label skipped, and each item carries its group's reason.
 */
class JobPreferencesMappingTest {

    @Test
    fun `preference groups keep only labelled items, each with its group's reason`() {
        val data = Data(
            Viewer(
                listOf(
                    CandidateJobPreference("Roles", "ROLE", listOf(Item("r1", "role", "Designer"), Item("r2", "role", null))),
                    CandidateJobPreference(null, "LOCATION", listOf(Item("l1", "location", "Sydney"))),
                    CandidateJobPreference("Work types", "WORK_TYPE", null),
                ),
            ),
        )

        assertEquals(
            listOf(PreferencesData("Roles", listOf(PreferenceItem(id = "r1", label = "Designer", reason = "ROLE", typeId = "role")))),
            toPreferencesData(data),
        )
        assertEquals(emptyList<PreferencesData>(), toPreferencesData(Data(null)))
    }
}
