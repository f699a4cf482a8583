/*
 * Describes the selection set of a mutation that deletes a saved search, keyed on an input
 * variable. The payload resolves by __typename either to a success shape carrying just an id or to
 * a failure shape carrying a list of localized error messages. Child lists come before the lists
 * that nest them, so each exists when its parent is built.
 */
package seek.base.search.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.DeleteApacSavedSearchError
import seek.base.graphql.data.type.DeleteApacSavedSearchPayload
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString

object DeleteSavedSearchMutationSelections {
    private val onDeleteApacSavedSearchSuccessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull())
            .build()
    )

    private val errorsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", GraphQLString.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("locale", CompiledVariable("locale"))
                        .build()
                )
            )
            .build()
    )

    /**
     * Unlike the create mutation's single error, a failure here holds errors as a non-null list of
     * non-null entries, so a failure always has a list, though it may be empty.
     */
    private val onDeleteApacSavedSearchFailureSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("errors", DeleteApacSavedSearchError.type.notNull().list().notNull())
            .selections(errorsSelections)
            .build()
    )

    /**
     * The fragments select fields only for the matching concrete type, so __typename is what lets
     * a reader tell success from failure.
     */
    private val deleteApacSavedSearchSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("DeleteApacSavedSearchSuccess", listOf("DeleteApacSavedSearchSuccess"))
            .selections(onDeleteApacSavedSearchSuccessSelections)
            .build(),
        CompiledFragment.Builder("DeleteApacSavedSearchFailure", listOf("DeleteApacSavedSearchFailure"))
            .selections(onDeleteApacSavedSearchFailureSelections)
            .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("deleteApacSavedSearch", DeleteApacSavedSearchPayload.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("input", CompiledVariable("input"))
                        .build()
                )
            )
            .selections(deleteApacSavedSearchSelections)
            .build()
    )
}
