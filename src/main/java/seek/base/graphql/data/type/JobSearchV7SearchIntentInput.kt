/*
 * Holds the arguments for a search intent request. Only country and locale are required; each
 * other field defaults to Optional.Absent.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field out of the request, while Optional.Present(null) sends an
 * explicit null.
 */
data class JobSearchV7SearchIntentInput(
    val country: Any,
    val locale: Any,
    val text: Optional<String?> = Optional.Absent,
    val where: Optional<String?> = Optional.Absent,
    val whereId: Optional<List<String>?> = Optional.Absent,
    val distanceKms: Optional<Double?> = Optional.Absent,
    val filter: Optional<JobSearchV7FilterInput?> = Optional.Absent,
    val searchToken: Optional<String?> = Optional.Absent,
    val sort: Optional<Any?> = Optional.Absent,
)
