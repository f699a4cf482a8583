/*
 * Serializable experiment config; missing fields default to group ineligible and no steps.
 */
package seek.base.common.utils

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingExperimentConfig(
    val group: String = "ineligible",
    val steps: List<String> = emptyList(),
) {
  companion object
}
