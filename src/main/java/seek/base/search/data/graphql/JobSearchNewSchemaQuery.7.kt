package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Query
import seek.base.graphql.data.type.JobSearchV7QueryInput

class JobSearchNewSchemaQuery(private val params: JobSearchV7QueryInput) :
    Query<JobSearchNewSchemaQuery.Data> {

    data class MostRecent3(
        val label: String,
        val shortLabel: String,
        val longLabel: String,
        val shortAbsoluteLabel: String,
        val longAbsoluteLabel: String,
        val shortMonthYearAbsoluteLabel: String,
        val dateTime: String,
        val dateTimeUtc: String,
        @Deprecated(message = "Use label with context SEEKMAX_POLL_DURATION_LEFT")
        val seekMaxPollLabel: String
    )

    /**
     * Same fields as MostRecent3 but a separate type, so one cannot be passed where the other is
     * expected.
     */
    data class MostRecent4(
        val label: String,
        val shortLabel: String,
        val longLabel: String,
        val shortAbsoluteLabel: String,
        val longAbsoluteLabel: String,
        val shortMonthYearAbsoluteLabel: String,
        val dateTime: String,
        val dateTimeUtc: String,
        @Deprecated(message = "Use label with context SEEKMAX_POLL_DURATION_LEFT")
        val seekMaxPollLabel: String
    )

    /**
     * Any field may be null, so callers need a fallback before using these counts.
     */
    data class Pagination(
        val page: Int?,
        val pageSize: Int?,
        val resultCount: Int?
    )

    /**
     * country and sort are typed Any?, so readers must check their type before use.
     */
    data class Params(
        val country: Any?,
        val text: String?,
        val where: List<String>?,
        val whereId: List<String>?,
        val filter: Filter?,
        val searchToken: String?,
        val sort: Any?,
        val distanceKms: Double?
    )

}
