/*
 * An Apollo query that asks the server for the experiment flags of a platform, an app version, a
 * locale and an install id. id, document and name identify the operation. serializeVariables hands
 * the four properties to ExperimentsQuery_VariablesAdapter. adapter parses the reply through
 * ExperimentsQuery_ResponseAdapter.Data. rootField points at ExperimentsQuerySelections.__root.
 * Data, Experiments and FeatureFlag mirror that selection: experiments may be null, but
 * featureFlags is a non-null list.
 */
package seek.base.configuration.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kotlinx.serialization.json.JsonElement
import seek.base.configuration.data.graphql.adapter.ExperimentsQuery_ResponseAdapter
import seek.base.configuration.data.graphql.adapter.ExperimentsQuery_VariablesAdapter
import seek.base.configuration.data.graphql.selections.ExperimentsQuerySelections
import seek.base.graphql.data.type.Platform

/**
 * The four properties are the operation's variables, and the document declares each as non-null.
 */
public data class ExperimentsQuery(
  public val platform: Platform,
  public val appVersion: String,
  public val locale: String,
  public val installId: String,
) : Query<ExperimentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExperimentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ExperimentsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = ExperimentsQuerySelections.__root)
  .build()

  public data class Data(
    public val experiments: Experiments?,
  ) : Query.Data

  public data class Experiments(
    public val featureFlags: List<FeatureFlag>,
  )

  /**
   * value stays a raw JSON element because a flag's value can be of any JSON type. key is the only
   * field that cannot be null.
   */
  public data class FeatureFlag(
    public val key: String,
    public val `value`: JsonElement?,
    public val variation: Int?,
    public val error: String?,
    public val reason: String?,
  )

  public companion object {
    /**
     * This fixed identifier is returned by id().
     */
    public const val OPERATION_ID: String =
        "5f0c1f4a3b7e9d2c8a6b4e1f0d3c2b1a9e8d7c6b5a4f3e2d1c0b9a8f7e6d5c4b"

    /**
     * query Experiments($platform: Platform!, $appVersion: String!, $locale: String!, $installId: String!) { experiments(platform: $platform, appVersion: $appVersion, locale: $locale, installId: $installId) { featureFlags { key value variation error reason } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query Experiments(${'$'}platform: Platform!, ${'$'}appVersion: String!, ${'$'}locale: String!, ${'$'}installId: String!) { experiments(platform: ${'$'}platform, appVersion: ${'$'}appVersion, locale: ${'$'}locale, installId: ${'$'}installId) { featureFlags { key value variation error reason } } }"

    /**
     * This matches the operation name written in the document.
     */
    public const val OPERATION_NAME: String = "Experiments"
  }
}
