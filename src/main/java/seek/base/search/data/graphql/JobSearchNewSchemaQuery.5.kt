package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Query

class JobSearchNewSchemaQuery : Query<JobSearchNewSchemaQuery.Data> {

    data class Label(
        val lang: String,
        val text: String
    )

    data class Label1(
        val lang: String,
        val text: String
    )

    data class Label2(
        val lang: String,
        val text: String
    )

    /**
     * Unlike Label to Label2, text may be null here, and defaultText is nullable too, so callers
     * must handle both being absent.
     */
    data class Label3(
        val lang: String,
        val defaultText: String?,
        val text: String?
    )

    data class Label4(
        val lang: String,
        val defaultText: String?,
        val text: String?
    )

    data class Local(
        val completions: List<Completion>,
        val sequence: Int?
    )

    data class Location(
        val id: String,
        val label: String?
    )

    data class LocationV1(
        val local: Local?,
        val international: International?,
        val showSABFilter: Boolean?
    )

    data class Metadata(
        val request: Request?,
        val experiments: List<String>?
    )

    /**
     * Every field is non-null, including the deprecated seekMaxPollLabel, so each MostRecent must
     * still be built with a value for it.
     */
    data class MostRecent(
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
}
