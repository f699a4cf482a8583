/*
 * Holds either job preference arguments to save or preference ids to remove, one sealed case each.
 */
package seek.base.home.domain.model.preferences

import seek.base.jobs.domain.model.SaveJobPreferencesArgs

sealed class PreferencesMutationInput {
    data class Save(val items: List<SaveJobPreferencesArgs>) :
        PreferencesMutationInput()

    data class Remove(val ids: List<String>) : PreferencesMutationInput()
}
