/*
 * Describes a query that fetches per-classification job counts from jobCountsV6, driven by the
 * params variable. Each classification entry pairs a facet string with its integer count.
 */
package seek.base.search.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.CountsV6Result
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.JobSearchV6FacetCount

object JobCountsQuerySelections {

    /**
     * count and facet are both non-null, so any entry that is present has both values.
     */
    private val classificationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("count", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("facet", GraphQLString.type.notNull())
            .build()
    )

    /**
     * list().notNull() makes the classification list itself non-null while its entries stay
     * nullable, so a reader may meet null items inside a present list.
     */
    private val jobCountsV6Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("classification", JobSearchV6FacetCount.type.list().notNull())
            .selections(classificationSelections)
            .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("jobCountsV6", CountsV6Result.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder("params", CompiledVariable("params"))
                        .build()
                )
            )
            .selections(jobCountsV6Selections)
            .build()
    )
}
