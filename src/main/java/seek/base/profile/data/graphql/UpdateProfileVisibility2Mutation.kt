package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import seek.base.graphql.data.type.UpdateProfileVisibility2Input
import seek.base.profile.data.graphql.adapter.UpdateProfileVisibility2Mutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.UpdateProfileVisibility2Mutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.UpdateProfileVisibility2MutationSelections

data class UpdateProfileVisibility2Mutation(val input: UpdateProfileVisibility2Input, val locale: Any, val zone: Any) :
        Mutation<UpdateProfileVisibility2Mutation.Data> {
    companion object {
        const val OPERATION_ID = "1c1c76bed7668ff3aa139e3ab40449756c40cc7e9c91ab5842061db4f4c5f32e"

        /**
         * The \$ escapes keep Kotlin from reading $input, $locale and $zone as string templates.
         * All three variables are declared non-null, but only input goes to the mutation field.
         * locale and zone are used only by the nested name, description and message fields.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateProfileVisibility2(\$input: UpdateProfileVisibility2Input!, \$locale: Locale!, \$zone: Zone!) { updateProfileVisibility2(input: \$input) { __typename ... on UpdateProfileVisibility2Success { viewer { profileVisibility2 { id name(locale: \$locale) description(locale: \$locale, zone: \$zone) } } } ... on UpdateProfileVisibility2Failure { error { __typename message(locale: \$locale) } } } }"

        const val OPERATION_NAME = "UpdateProfileVisibility2"
    }

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun adapter(): Adapter<Data> = UpdateProfileVisibility2Mutation_ResponseAdapter.Data.obj()
    /**
     * All three constructor properties are written here, matching the three variables the document
     * declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UpdateProfileVisibility2Mutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
            .selections(UpdateProfileVisibility2MutationSelections.__root).c()

    data class Data(val updateProfileVisibility2: UpdateProfileVisibility2) : Mutation.Data

    /**
     * Both fragment properties are nullable because the document selects Success and Failure
     * through inline fragments, and __typename says which member of the result came back.
     */
    data class UpdateProfileVisibility2(
        val __typename: String,
        val onUpdateProfileVisibility2Success: OnUpdateProfileVisibility2Success?,
        val onUpdateProfileVisibility2Failure: OnUpdateProfileVisibility2Failure?,
    )

    data class OnUpdateProfileVisibility2Success(val viewer: Viewer?)

    data class Viewer(val profileVisibility2: ProfileVisibility2?)

    data class ProfileVisibility2(val id: String, val name: String, val description: String)

    data class OnUpdateProfileVisibility2Failure(val error: Error)

    data class Error(val __typename: String, val message: String)
}
