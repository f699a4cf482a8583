/*
 * Describes a query for search-assist pills that takes the tokens and visitorId variables. The
 * result nests jobSearchAssist, then pills, then each pill's data. The pills object carries a
 * token next to its data, and each pill carries a stateToken along with its label, keywords and
 * active flag.
 */
package seek.base.search.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Base64Url
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.JobSearchAssist
import seek.base.graphql.data.type.JobSearchAssistPill
import seek.base.graphql.data.type.JobSearchAssistPills

object JobSearchAssistQuerySelections {
    /**
     * Every field of a pill is non-null, so a present pill always has its label, keywords, active
     * flag and stateToken.
     */
    private val dataSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("label", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("keywords", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("isActive", GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder("stateToken", Base64Url.type.notNull())
            .build()
    )

    /**
     * data is a nullable list of non-null pills while token is non-null, so pills may arrive with
     * a token but no data list.
     */
    private val pillsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("data", JobSearchAssistPill.type.notNull().list())
            .selections(dataSelections)
            .build(),
        CompiledField.Builder("token", Base64Url.type.notNull())
            .build()
    )

    private val jobSearchAssistSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("pills", JobSearchAssistPills.type)
            .selections(pillsSelections)
            .build()
    )

    /**
     * Both jobSearchAssist and its pills are nullable, so either level can be absent from the
     * response.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("jobSearchAssist", JobSearchAssist.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder("tokens", CompiledVariable("tokens"))
                        .build(),
                    CompiledArgument.Builder("visitorId", CompiledVariable("visitorId"))
                        .build()
                )
            )
            .selections(jobSearchAssistSelections)
            .build()
    )
}
