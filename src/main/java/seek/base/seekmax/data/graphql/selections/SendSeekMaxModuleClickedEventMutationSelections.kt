/*
 * Describes the mutation that reports a module click. The field sendSeekMaxModuleClickedEvent
 * receives an input object built from the zone, moduleId and session variables and returns a
 * required payload. The payload's __typename splits the result into a success that returns the
 * module id and a failure holding a list of errors, each with a message. A separate locale
 * variable is passed to the error message field, so a request must supply it as well as the three
 * input values.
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
import seek.base.graphql.data.type.SendSeekMaxModuleClickedEventError
import seek.base.graphql.data.type.SendSeekMaxModuleClickedEventPayload

public object SendSeekMaxModuleClickedEventMutationSelections {
    /**
     * For the success branch, only the non-null moduleId is read.
     */
    private val onSendSeekMaxModuleClickedEventSuccess: List<CompiledSelection> =
        listOf(
        CompiledField.Builder(
            name = "moduleId",
            type = CompiledNotNullType(ofType = GraphQLID.type)
        ).build()
    )

    /**
     * message is selected with a locale argument taken from the locale variable. Because arguments
     * are part of a field's identity, messages fetched with different locales are stored as
     * distinct values.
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
     * For the failure branch, errors is declared as a non-null list of non-null items. A failure
     * therefore always carries a list, which may still be empty.
     */
    private val onSendSeekMaxModuleClickedEventFailure: List<CompiledSelection> =
        listOf(
        CompiledField.Builder(
            name = "errors",
            type = CompiledNotNullType(ofType = CompiledListType(ofType =
                CompiledNotNullType(ofType = SendSeekMaxModuleClickedEventError.type)))
        ).selections(
            selections = errors
        ).build()
    )

    /**
     * For example, a payload with __typename SendSeekMaxModuleClickedEventFailure fills errors and
     * skips moduleId. A type that matches neither fragment yields only its name.
     */
    private val sendSeekMaxModuleClickedEvent: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SendSeekMaxModuleClickedEventSuccess",
            possibleTypes = listOf("SendSeekMaxModuleClickedEventSuccess")
        ).selections(
            selections = onSendSeekMaxModuleClickedEventSuccess
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SendSeekMaxModuleClickedEventFailure",
            possibleTypes = listOf("SendSeekMaxModuleClickedEventFailure")
        ).selections(
            selections = onSendSeekMaxModuleClickedEventFailure
        ).build()
    )

    /**
     * The input argument is an object literal in which each key maps to its own variable. zone,
     * moduleId and session are therefore supplied as separate variables and assembled into input
     * when the operation runs.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "sendSeekMaxModuleClickedEvent",
            type = CompiledNotNullType(ofType = SendSeekMaxModuleClickedEventPayload.type)
        ).arguments(
            listOf(
            CompiledArgument.Builder(
                name = "input",
                value = mapOf(
                    "zone" to CompiledVariable("zone"),
                    "moduleId" to CompiledVariable("moduleId"),
                    "session" to CompiledVariable("session")
                )
            ).build()
            )
        ).selections(
            selections = sendSeekMaxModuleClickedEvent
        ).build()
    )
}
