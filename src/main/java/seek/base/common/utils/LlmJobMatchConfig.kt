/*
 * Serializable config whose defaults, disabled and named ineligible, apply when fields are missing
 * from input.
 */
package seek.base.common.utils

import kotlinx.serialization.Serializable

@Serializable
data class LlmJobMatchConfig(
  val enabled: Boolean = false,
  val name: String = "ineligible",
  val model: String? = null,
  val promptVersion: String? = null,
) {

  companion object
}
