/*
 * Compiled selection tree of the saved-search email alert mutation. The single root field,
 * subscribeApacSavedEmailAlert, receives the operation's input variable as its input argument and
 * selects only the payload's __typename.
 */
package seek.base.search.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SubscribeApacSavedEmailAlertPayload

object UpdateSavedSearchEmailAlertMutationSelections {
    /**
     * Declared before __root because object properties initialize in order, and __root captures
     * this list.
     */
    private val subscribeApacSavedEmailAlertSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build()
    )

    /**
     * CompiledVariable("input") ties the argument to the variable written under "input". The
     * payload type has no notNull, matching the nullable field in the response model.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("subscribeApacSavedEmailAlert", SubscribeApacSavedEmailAlertPayload.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder("input", CompiledVariable("input"))
                        .build()
                )
            )
            .selections(subscribeApacSavedEmailAlertSelections)
            .build()
    )
}
