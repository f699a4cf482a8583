/*
 * Describes the ProcessDocumentUpload GraphQL mutation. It sends one ProcessDocumentUploadInput
 * and reads back only the id of the processed upload. Because it is a data class, two instances
 * are equal when their inputs are equal. serializeVariables writes the input through the variables
 * adapter, adapter() reads the reply through the response adapter, and rootField() binds the
 * compiled selections under the Mutation type.
 */
package seek.base.documents.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.documents.data.graphql.adapter.ProcessDocumentUploadMutation_ResponseAdapter
import seek.base.documents.data.graphql.adapter.ProcessDocumentUploadMutation_VariablesAdapter
import seek.base.documents.data.graphql.selections.ProcessDocumentUploadMutationSelections
import seek.base.graphql.data.type.ProcessDocumentUploadInput

/**
 * Hands an uploaded file (its id, name, type and link) to the server, which files it as the
 * candidate's document.
 */
public data class ProcessDocumentUploadMutation(
  public val input: ProcessDocumentUploadInput,
) : Mutation<ProcessDocumentUploadMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the single "input" variable that the document declares as $input.
    ProcessDocumentUploadMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ProcessDocumentUploadMutation_ResponseAdapter.Data.obj()

  /**
   * Rooted at "data" of the Mutation type, with the selections that ask for processDocumentUpload
   * { id }.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = ProcessDocumentUploadMutationSelections.__root)
  .build()

  /**
   * processDocumentUpload is nullable, so a reply with null there parses to a Data holding null
   * instead of failing.
   */
  public data class Data(
    public val processDocumentUpload: ProcessDocumentUploadMutation.ProcessDocumentUpload?,
  ) : Mutation.Data

  /**
   * id is required. Its adapter throws when the reply has this object without an id.
   */
  public data class ProcessDocumentUpload(
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "528883f3f29046797665a3de72c5338240e86192c5bb07a282870c2213b54c27"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation ProcessDocumentUpload($input: ProcessDocumentUploadInput!) { processDocumentUpload(input: $input) { id } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation ProcessDocumentUpload(${'$'}input: ProcessDocumentUploadInput!) { processDocumentUpload(input: ${'$'}input) { id } }"

    public const val OPERATION_NAME: String = "ProcessDocumentUpload"
  }
}
