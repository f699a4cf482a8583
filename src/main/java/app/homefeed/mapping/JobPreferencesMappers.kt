/*
 * Converts job preference arguments into the GraphQL save input, and turns the preferences query
 * result into a list of labelled preference groups.
 */
package app.homefeed.mapping

import seek.base.graphql.data.type.SaveJobPreferencesInput
import seek.base.home.data.graphql.CandidateJobPreferencesQuery
import seek.base.home.domain.model.preferences.PreferenceItem
import seek.base.home.domain.model.preferences.PreferencesData
import seek.base.jobs.domain.model.SaveJobPreferencesArgs

fun toSaveJobPreferencesInput(item: SaveJobPreferencesArgs): SaveJobPreferencesInput {
    return SaveJobPreferencesInput(
        reason = item.reason,
        typeId = item.typeId
    )
}

fun toPreferencesData(data: CandidateJobPreferencesQuery.Data): List<PreferencesData> {
    // A group is dropped if it is null, has no label, or has a null items list. Null items and
    // items without labels are dropped, so a group can end up with an empty list. A null viewer or
    // preferences list gives an empty list.
    return data.viewer?.candidateJobPreferences?.mapNotNull { preferences ->
        PreferencesData(
            label = preferences?.label ?: return@mapNotNull null,
            items = preferences.items?.mapNotNull { item ->
                if (item == null) return@mapNotNull null
                PreferenceItem(
                    id = item.id,
                    label = item.label ?: return@mapNotNull null,
                    reason = preferences.reason,
                    typeId = item.typeId
                )
            } ?: return@mapNotNull null
        )
    } ?: emptyList()
}
