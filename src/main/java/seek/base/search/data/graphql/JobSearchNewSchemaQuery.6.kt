package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Query

class JobSearchNewSchemaQuery : Query<JobSearchNewSchemaQuery.Data> {

    /**
     * All fields are non-null; reading seekMaxPollLabel raises a deprecation warning.
     */
    data class MostRecent1(
        val label: String,
        val shortLabel: String,
        val longLabel: String,
        val shortAbsoluteLabel: String,
        val longAbsoluteLabel: String,
        val shortMonthYearAbsoluteLabel: String,
        val dateTime: String,
        val dateTimeUtc: String,
        @Deprecated(message = "Use label with context SEEKMAX_POLL_DURATION_LEFT")
        val seekMaxPollLabel: String,
    )

    /**
     * Same fields as MostRecent1 but a distinct type, so instances of the two never compare equal
     * and cannot stand in for each other.
     */
    data class MostRecent2(
        val label: String,
        val shortLabel: String,
        val longLabel: String,
        val shortAbsoluteLabel: String,
        val longAbsoluteLabel: String,
        val shortMonthYearAbsoluteLabel: String,
        val dateTime: String,
        val dateTimeUtc: String,
        @Deprecated(message = "Use label with context SEEKMAX_POLL_DURATION_LEFT")
        val seekMaxPollLabel: String,
    )
}
