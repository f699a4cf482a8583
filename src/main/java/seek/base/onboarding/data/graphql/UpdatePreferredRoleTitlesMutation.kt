/*
 * Defines a GraphQL mutation that saves a user's preferred role titles and reads back either the
 * updated titles or error messages. To send it, the client uses document(), name() and id(), and
 * serializeVariables writes `input` and `locale` through the generated variables adapter.
 * adapter() turns the JSON reply into the nested Data classes, following the field tree built by
 * rootField().
 */
package seek.base.onboarding.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.UpdatePreferredRoleTitlesInput
import seek.base.onboarding.data.graphql.adapter.UpdatePreferredRoleTitlesMutation_ResponseAdapter
import seek.base.onboarding.data.graphql.adapter.UpdatePreferredRoleTitlesMutation_VariablesAdapter
import seek.base.onboarding.data.graphql.selections.UpdatePreferredRoleTitlesMutationSelections

data class UpdatePreferredRoleTitlesMutation(
	val input: UpdatePreferredRoleTitlesInput,
	val locale: Any
) : Mutation<UpdatePreferredRoleTitlesMutation.Data> {
	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	override fun id(): String = OPERATION_ID

	override fun adapter(): Adapter<Data> = UpdatePreferredRoleTitlesMutation_ResponseAdapter.Data.obj()

	override fun rootField(): CompiledField = CompiledField.Builder("data",
	seek.base.graphql.data.type.Mutation.type).selections(UpdatePreferredRoleTitlesMutationSelections.__root).build()

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
			= UpdatePreferredRoleTitlesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

	data class Data(
		val updatePreferredRoleTitles: UpdatePreferredRoleTitles?
	) : Mutation.Data

	/**
	 * `__typename` decides which inline fragment matched, so at most one of the two fragment
	 * fields is filled and the other stays null.
	 */
	data class UpdatePreferredRoleTitles(
		val __typename: String,
		val onUpdatePreferredRoleTitlesSuccess: OnUpdatePreferredRoleTitlesSuccess?,
		val onUpdatePreferredRoleTitlesFailure: OnUpdatePreferredRoleTitlesFailure?
	)

	data class OnUpdatePreferredRoleTitlesSuccess(
		val viewer: Viewer?
	)

	/**
	 * Each message is requested with the `$locale` variable, which is the only place that variable
	 * is used.
	 */
	data class OnUpdatePreferredRoleTitlesFailure(
		val errors: List<Error?>
	)

	data class Viewer(
		val _id: String,
		val preferredRoleTitles: List<PreferredRoleTitle?>?
	)

	data class PreferredRoleTitle(
		val text: String,
		val ontologyId: String?
	)

	data class Error(
		val message: String
	)

	companion object {
		const val OPERATION_ID: String = "032a3098ddcc8c9bf74283788356ae4a13ff303bb44b94aca523e83088fb4e45"

		const val OPERATION_NAME: String = "UpdatePreferredRoleTitles"

		/**
		 * `${'$'}` places a literal dollar sign in the Kotlin string. Field names here must match
		 * the data classes and response adapter, or parsing fails.
		 */
		val OPERATION_DOCUMENT: String
			get() = "mutation UpdatePreferredRoleTitles(${'$'}input: UpdatePreferredRoleTitlesInput!, ${'$'}locale: Locale!) { updatePreferredRoleTitles(input: ${'$'}input) { __typename ... on UpdatePreferredRoleTitlesSuccess { viewer { _id preferredRoleTitles { text ontologyId } } } ... on UpdatePreferredRoleTitlesFailure { errors { message(locale: ${'$'}locale) } } } }"
	}
}
