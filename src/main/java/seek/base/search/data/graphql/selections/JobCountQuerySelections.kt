/*
 * Describes a query that fetches one job count from jobCountV6 using the params variable. The
 * top-level result is nullable, but when it is present its resultCount is non-null.
 */
package seek.base.search.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.CountV6Result
import seek.base.graphql.data.type.GraphQLInt

object JobCountQuerySelections {
    /**
     * A null jobCountV6 is the only way the count can be absent, because a present result always
     * carries an integer.
     */
    private val jobCountV6Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("resultCount", GraphQLInt.type.notNull())
            .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("jobCountV6", CountV6Result.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder("params", CompiledVariable("params"))
                        .build()
                )
            )
            .selections(jobCountV6Selections)
            .build()
    )
}
