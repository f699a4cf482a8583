/*
 * Describes the mutation that sends module progress. The field sendSeekMaxModuleProgress takes a
 * single input variable and returns a required payload told apart by __typename. A success payload
 * reads its id, and a failure payload reads a list of errors whose messages use the locale
 * variable. The branch lists are declared ahead of the payload list and the root, so they exist
 * when those lists are built.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.possibleTypes
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SeekMaxModuleProgressError
import seek.base.graphql.data.type.SeekMaxModuleProgressPayload

public object SendSeekMaxModuleProgressMutationSelections {
    /**
     * For the success branch, only the non-null id is read.
     */
    private val onSeekMaxModuleProgressSuccess: List<CompiledSelection> =
        listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(ofType = GraphQLID.type)
        ).build()
    )

    /**
     * Each error message is selected with the locale argument, so a request must provide a locale
     * variable in addition to input.
     */
    private val errors: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).arguments(
            listOf(
            CompiledArgument.Builder(
                name = "locale",
                value = CompiledVariable("locale")
            ).build()
            )
        ).build()
    )

    /**
     * For the failure branch, errors is declared as a non-null list whose items are also non-null.
     */
    private val onSeekMaxModuleProgressFailure: List<CompiledSelection> =
        listOf(
        CompiledField.Builder(
            name = "errors",
            type = CompiledNotNullType(ofType = CompiledListType(ofType =
                CompiledNotNullType(ofType = SeekMaxModuleProgressError.type)))
        ).selections(
            selections = errors
        ).build()
    )

    /**
     * For example, __typename SeekMaxModuleProgressSuccess reads id and leaves errors unread. Any
     * type name other than the two conditions yields only that name.
     */
    private val sendSeekMaxModuleProgress: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SeekMaxModuleProgressSuccess",
            possibleTypes = listOf("SeekMaxModuleProgressSuccess")
        ).selections(
            selections = onSeekMaxModuleProgressSuccess
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SeekMaxModuleProgressFailure",
            possibleTypes = listOf("SeekMaxModuleProgressFailure")
        ).selections(
            selections = onSeekMaxModuleProgressFailure
        ).build()
    )

    /**
     * input is passed through whole as one variable, so its inner fields are not listed here. They
     * depend entirely on the value the caller builds for that variable.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "sendSeekMaxModuleProgress",
            type = CompiledNotNullType(ofType = SeekMaxModuleProgressPayload.type)
        ).arguments(
            listOf(
            CompiledArgument.Builder(
                name = "input",
                value = CompiledVariable("input")
            ).build()
            )
        ).selections(
            selections = sendSeekMaxModuleProgress
        ).build()
    )
}
