/*
 * Describes the RegisterNotificationToken GraphQL mutation for Apollo: its id, name and text, how
 * its one variable is written and how its answer is read. Apollo calls serializeVariables to write
 * the token and reads the response into Data through adapter(). rootField gives the compiled
 * selection tree built from RegisterNotificationTokenMutationSelections.
 */
package seek.base.auth.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.auth.data.graphql.adapter.RegisterNotificationTokenMutation_ResponseAdapter
import seek.base.auth.data.graphql.adapter.RegisterNotificationTokenMutation_VariablesAdapter
import seek.base.auth.data.graphql.selections.RegisterNotificationTokenMutationSelections

/**
 * Registers this device's push notification token for the signed-in account; the answer is the
 * token registered.
 */
data class RegisterNotificationTokenMutation(val token: String) : Mutation<RegisterNotificationTokenMutation.Data> {
    companion object {
        const val OPERATION_NAME = "RegisterNotificationToken"

        const val OPERATION_ID = "RegisterNotificationToken-1"

        /**
         * The dollar signs are escaped so that $token reaches the server as a GraphQL variable,
         * not as a Kotlin string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation RegisterNotificationToken(\$token: String!) { registerNotificationToken(token: \$token) }"
    }

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun adapter(): Adapter<Data> = RegisterNotificationTokenMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RegisterNotificationTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
            .selections(RegisterNotificationTokenMutationSelections.__root).build()

    /**
     * The field is null when the server answers without it.
     */
    data class Data(val registerNotificationToken: String?) : Mutation.Data
}
