/*
 * Describes one GraphQL mutation that submits an application, taking a required
 * SubmitApplicationInput and an optional locale. Apollo calls the Mutation overrides to get the
 * query text, name and id. It writes the variables through the variables adapter, then decodes the
 * JSON reply through the response adapter into Data. The reply's submitApplication carries
 * __typename plus two fragment fields, and callers pick success or failure by which fragment field
 * is set.
 */
package seek.base.apply.data.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import seek.base.apply.data.graphql.adapter.ApplySubmitApplicationMutation_ResponseAdapter
import seek.base.apply.data.graphql.adapter.ApplySubmitApplicationMutation_VariablesAdapter
import seek.base.apply.data.graphql.selections.ApplySubmitApplicationMutationSelections
import seek.base.graphql.data.type.SubmitApplicationInput

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "RemoveExplicitTypeArguments", "LocalVariableName",
    "RedundantVisibilityModifier", "PropertyName", "WildcardImport", "UNUSED_ANONYMOUS_PARAMETER", "FunctionName",
        "OverridingDeprecatedMember", "PrivatePropertyName", "SpellCheckingInspection", "SpellCheckingInspection",
        "SpellCheckingInspection")
public data class ApplySubmitApplicationMutation(
  public val input: SubmitApplicationInput,
  public val locale: Optional<Any?> = Optional.Absent,
) : Mutation<ApplySubmitApplicationMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the Data response adapter so the reply's "data" object is read into Data.
   */
  public override fun adapter(): Adapter<Data> = ApplySubmitApplicationMutation_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Writes input and locale as the JSON variables that go with OPERATION_DOCUMENT.
    ApplySubmitApplicationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Describes the selection tree under the "data" key, typed as the schema's Mutation type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type).selections(ApplySubmitApplicationMutationSelections.__root)
      .build()

  public data class Data(
    public val submitApplication: SubmitApplication,
  ) : Mutation.Data

  /**
   * __typename names the concrete result type, so at most one of the two fragment fields below is
   * non-null: applicationId for SubmitApplicationSuccess, errors for SubmitApplicationFailure.
   */
  public data class SubmitApplication(
    public val __typename: String,
    public val onSubmitApplicationSuccess: OnSubmitApplicationSuccess?,
    public val onSubmitApplicationFailure: OnSubmitApplicationFailure?,
  )

  public data class OnSubmitApplicationSuccess(
    public val applicationId: String,
  )

  public data class OnSubmitApplicationFailure(
    public val errors: List<Error>,
  )

  public data class Error(
    public val message: String,
  )

  public companion object {
    /**
     * ${'$'} puts a literal dollar sign into the text, so Kotlin does not read $input or $locale
     * as string templates.
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation ApplySubmitApplication(${'$'}input: SubmitApplicationInput!, ${'$'}locale: Locale) { submitApplication(input: ${'$'}input) { __typename ... on SubmitApplicationSuccess { applicationId } ... on SubmitApplicationFailure { errors { message(locale: ${'$'}locale) } } } }"

    public const val OPERATION_NAME: String = "ApplySubmitApplication"

    /**
     * Returned by id() to identify this operation.
     */
    public const val OPERATION_ID: String =
        "e70ce76e3fb799c7b87ee19939166c30c6e4eb29b45f4b7680d2dd2f965f6fdb"

  }
}
