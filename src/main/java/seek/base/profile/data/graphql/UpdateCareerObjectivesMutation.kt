/*
 * Describes the UpdateCareerObjectives mutation: one typed input goes out as $input, and the saved
 * personal statement comes back. The request takes its identifiers from id(), document() and
 * name(). Its variables come from serializeVariables, which delegates to the generated variables
 * adapter. adapter() turns the reply into Data → UpdateCareerObjectives → CareerObjectives, and
 * rootField() exposes the same selection tree to Apollo's normalized cache.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.UpdateCareerObjectivesInput
import seek.base.graphql.data.type.adapter.UpdateCareerObjectivesInput_InputAdapter
import seek.base.profile.data.graphql.adapter.UpdateCareerObjectivesMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.UpdateCareerObjectivesMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.UpdateCareerObjectivesMutationSelections

public data class UpdateCareerObjectivesMutation(
  public val input: UpdateCareerObjectivesInput,
) : Mutation<UpdateCareerObjectivesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Apollo calls this while building the request body; the adapter writes input under the name
   * input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateCareerObjectivesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that the reply is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdateCareerObjectivesMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema's Mutation, with the generated selections below
   * it for the cache to follow.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = UpdateCareerObjectivesMutationSelections.__root)
  .build()

  /**
   * updateCareerObjectives is null whenever the server sends null for that field.
   */
  public data class Data(
    public val updateCareerObjectives: UpdateCareerObjectivesMutation.UpdateCareerObjectives?,
  ) : Mutation.Data

  public data class UpdateCareerObjectives(
    public val careerObjectives: UpdateCareerObjectivesMutation.CareerObjectives?,
  )

  /**
   * personalStatement is non-null, but both levels above it are nullable, so reaching it from Data
   * takes two null checks.
   */
  public data class CareerObjectives(
    public val personalStatement: String,
  )

  public companion object {
    /**
     * Returned by id() and kept beside OPERATION_DOCUMENT, so the two must be changed together.
     */
    public const val OPERATION_ID: String =
        "a79b68afe8b1e56f995ce8039b897a35c8f96c1127a94b90fef19965437e8597"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation UpdateCareerObjectives($input: UpdateCareerObjectivesInput!) { updateCareerObjectives(input: $input) { careerObjectives { personalStatement } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateCareerObjectives(${'$'}input: UpdateCareerObjectivesInput!) { updateCareerObjectives(input: ${'$'}input) { careerObjectives { personalStatement } } }"

    public const val OPERATION_NAME: String = "UpdateCareerObjectives"
  }
}
