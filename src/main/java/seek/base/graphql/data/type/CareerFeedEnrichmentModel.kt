/*
 * Maps the GraphQL enum CareerFeedEnrichmentModel onto Kotlin constants. Any unlisted raw value
 * falls to UNKNOWN__.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

enum class CareerFeedEnrichmentModel(val rawValue: String) {
  LOA("LOA"),
  BREVITY("BREVITY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "CareerFeedEnrichmentModel",
      values = listOf("LOA", "BREVITY")
    )

    fun knownValues(): Array<CareerFeedEnrichmentModel> = arrayOf(LOA, BREVITY,)

    /**
     * This needs an exact, case-sensitive match on rawValue; anything else, such as "loa", returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CareerFeedEnrichmentModel = values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
