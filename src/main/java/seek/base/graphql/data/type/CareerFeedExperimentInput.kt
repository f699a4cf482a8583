/*
 * Pairs one experiment key string with an arbitrary JSON value.
 */
package seek.base.graphql.data.type

import kotlinx.serialization.json.JsonElement

data class CareerFeedExperimentInput(
  val key: String,
  val `value`: JsonElement,
)
