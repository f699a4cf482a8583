/*
 * Describes the selection set of a mutation that creates a saved search and returns a union-style
 * payload. __root passes the input variable to createApacSavedSearch. The result is split by
 * __typename into a success branch, which yields the new search's id, and a failure branch, which
 * yields a localized error message. The nested lists are declared before the lists that use them,
 * since object properties initialize in declaration order.
 */
package seek.base.search.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.ApacSavedSearch
import seek.base.graphql.data.type.CreateApacSavedSearchError
import seek.base.graphql.data.type.CreateApacSavedSearchPayload
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString

object CreateSavedSearchMutationSelections {

    private val savedSearchSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull())
            .build()
    )

    private val onCreateApacSavedSearchSuccessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("savedSearch", ApacSavedSearch.type.notNull())
            .selections(savedSearchSelections)
            .build()
    )

    /**
     * The error message is localized through the locale variable, so that variable must accompany
     * input when the mutation runs.
     */
    private val errorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", GraphQLString.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("locale", CompiledVariable("locale"))
                        .build()
                )
            )
            .build()
    )

    private val onCreateApacSavedSearchFailureSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("error", CreateApacSavedSearchError.type.notNull())
            .selections(errorSelections)
            .build()
    )

    /**
     * __typename is selected alongside the two fragments because only it tells which branch the
     * payload is. Each fragment's fields apply only when the type name matches its condition; for
     * example, a CreateApacSavedSearchFailure payload carries error but no savedSearch.
     */
    private val createApacSavedSearchSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("CreateApacSavedSearchSuccess", listOf("CreateApacSavedSearchSuccess"))
            .selections(onCreateApacSavedSearchSuccessSelections)
            .build(),
        CompiledFragment.Builder("CreateApacSavedSearchFailure", listOf("CreateApacSavedSearchFailure"))
            .selections(onCreateApacSavedSearchFailureSelections)
            .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("createApacSavedSearch", CreateApacSavedSearchPayload.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("input", CompiledVariable("input"))
                        .build()
                )
            )
            .selections(createApacSavedSearchSelections)
            .build()
    )
}
