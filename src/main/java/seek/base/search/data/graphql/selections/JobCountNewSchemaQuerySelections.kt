/*
 * Describes a query that reads only a job result count from the jobSearchV7 search, passing the
 * params variable in unchanged. The selections nest jobSearchV7, then results, then pagination,
 * then resultCount. None of these levels is marked notNull(), so the count can be missing at any
 * step.
 */
package seek.base.search.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.JobSearchV7Pagination
import seek.base.graphql.data.type.JobSearchV7SearchResponse
import seek.base.graphql.data.type.JobSearchV7SearchResults

object JobCountNewSchemaQuerySelections {
    /**
     * resultCount is nullable, unlike the non-null resultCount selected from jobCountV6, so a
     * missing count must be handled separately from zero.
     */
    private val paginationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("resultCount", GraphQLInt.type)
            .build()
    )

    private val resultsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("pagination", JobSearchV7Pagination.type)
            .selections(paginationSelections)
            .build()
    )

    private val jobSearchV7Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("results", JobSearchV7SearchResults.type)
            .selections(resultsSelections)
            .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("jobSearchV7", JobSearchV7SearchResponse.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder("params", CompiledVariable("params"))
                        .build()
                )
            )
            .selections(jobSearchV7Selections)
            .build()
    )
}
