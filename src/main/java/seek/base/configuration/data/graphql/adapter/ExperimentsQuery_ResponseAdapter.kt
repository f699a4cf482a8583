/*
 * Reads and writes the JSON of an Experiments reply, with one adapter object per level. Data holds
 * the optional experiments, Experiments holds the featureFlags list, and FeatureFlag holds one
 * flag. Each fromJson loops on selectName against its RESPONSE_NAMES and stores a field by the
 * index it returns. It stops at any index outside the list, then builds the model from the fields
 * it has read, so absent fields stay null. Each toJson writes its names in the same order,
 * including the null values.
 */
@file:Suppress("NAME_SHADOWING", "LocalVariableName", "RedundantVisibilityModifier")

package seek.base.configuration.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kotlinx.serialization.json.JsonElement
import seek.base.core.data.network.json.GraphQLJsonAdapter
import seek.base.configuration.data.graphql.ExperimentsQuery

public object ExperimentsQuery_ResponseAdapter {
  public object Data : Adapter<ExperimentsQuery.Data> {
    /**
     * selectName returns positions in this list, and the when branches below depend on that order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("experiments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExperimentsQuery.Data {
      var _experiments: ExperimentsQuery.Experiments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter is nullable, so a JSON null gives null experiments.
          0 -> _experiments = Experiments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "experiments" never appears, experiments is null.
      return ExperimentsQuery.Data(experiments = _experiments)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExperimentsQuery.Data) {
      writer.name("experiments")
      Experiments.obj().nullable().toJson(writer, customScalarAdapters, value.experiments)
    }
  }

  public object Experiments : Adapter<ExperimentsQuery.Experiments> {
    public val RESPONSE_NAMES: List<String> = listOf("featureFlags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExperimentsQuery.Experiments {
      // This stays null unless "featureFlags" is read.
      var _featureFlags: List<ExperimentsQuery.FeatureFlag>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the list is read as an object by the FeatureFlag adapter.
          0 -> _featureFlags = FeatureFlag.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // featureFlags is required: if the field is absent, !! throws a NullPointerException.
      return ExperimentsQuery.Experiments(featureFlags = _featureFlags!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExperimentsQuery.Experiments) {
      writer.name("featureFlags")
      FeatureFlag.obj().list().toJson(writer, customScalarAdapters, value.featureFlags)
    }
  }

  public object FeatureFlag : Adapter<ExperimentsQuery.FeatureFlag> {
    /**
     * Positions 0 to 4 match the when branches below, so reordering this list means reordering
     * them too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("key", "value", "variation", "error", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExperimentsQuery.FeatureFlag {
      var _key: String? = null
      var _value: JsonElement? = null
      var _variation: Int? = null
      var _error: String? = null
      var _reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          // GraphQLJsonAdapter reads the value as any JSON element, and nullable accepts a JSON
          // null.
          1 -> _value = GraphQLJsonAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _variation = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // key is required, and a missing key throws at !!. The other four fields stay null when
      // absent.
      return ExperimentsQuery.FeatureFlag(key = _key!!, value = _value, variation = _variation, error = _error, reason = _reason)
    }

    /**
     * All five names are written, even when their values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExperimentsQuery.FeatureFlag) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      GraphQLJsonAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("variation")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.variation)
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
