/*
 * Parses and writes the response of UpdateLanguageProficiencyMutation as a chain of adapters. Data
 * requires updateLanguageProficiency, which holds a nullable viewer. The viewer's required
 * languageProficiencies list holds items, each with a required id and a required name object made
 * of text and an optional ontologyId. Each fromJson gathers fields by name into local variables
 * and builds the model once the object ends; each toJson writes every key in a fixed order and
 * passes nested values to the next adapter.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.UpdateLanguageProficiencyMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object UpdateLanguageProficiencyMutation_ResponseAdapter {
  public object Data : Adapter<UpdateLanguageProficiencyMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateLanguageProficiency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLanguageProficiencyMutation.Data {
      var _updateLanguageProficiency: UpdateLanguageProficiencyMutation.UpdateLanguageProficiency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This field is read without nullable(), so a JSON null is not turned into a null value
          // here, and an absent key trips the !! below.
          0 -> _updateLanguageProficiency = UpdateLanguageProficiency.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // updateLanguageProficiency is required, so a response missing it throws a
      // NullPointerException from !!.
      return UpdateLanguageProficiencyMutation.Data(
        updateLanguageProficiency = _updateLanguageProficiency!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateLanguageProficiencyMutation.Data) {
      writer.name("updateLanguageProficiency")
      UpdateLanguageProficiency.obj().toJson(writer, customScalarAdapters, value.updateLanguageProficiency)
    }
  }

  public object UpdateLanguageProficiency : Adapter<UpdateLanguageProficiencyMutation.UpdateLanguageProficiency> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLanguageProficiencyMutation.UpdateLanguageProficiency {
      var _viewer: UpdateLanguageProficiencyMutation.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // viewer is optional: a JSON null and a missing key both leave it null.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateLanguageProficiencyMutation.UpdateLanguageProficiency(
        viewer = _viewer
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateLanguageProficiencyMutation.UpdateLanguageProficiency) {
      writer.name("viewer")
      // A null viewer is written as an explicit JSON null rather than skipped.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<UpdateLanguageProficiencyMutation.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("languageProficiencies")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLanguageProficiencyMutation.Viewer {
      var _languageProficiencies: List<UpdateLanguageProficiencyMutation.LanguageProficiency>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj()-wrapped LanguageProficiency adapter to
          // each element, keeping their order; an empty array gives an empty list.
          0 -> _languageProficiencies = LanguageProficiency.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing languageProficiencies key throws here, while an empty array still passes.
      return UpdateLanguageProficiencyMutation.Viewer(
        languageProficiencies = _languageProficiencies!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateLanguageProficiencyMutation.Viewer) {
      writer.name("languageProficiencies")
      // Writes the proficiencies as a JSON array, one object per element, in list order.
      LanguageProficiency.obj().list().toJson(writer, customScalarAdapters, value.languageProficiencies)
    }
  }

  public object LanguageProficiency : Adapter<UpdateLanguageProficiencyMutation.LanguageProficiency> {
    /**
     * There are two names, so selectName yields 0 for "id" and 1 for "name"; the keys may arrive
     * in either order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLanguageProficiencyMutation.LanguageProficiency {
      var _id: String? = null
      var _name: UpdateLanguageProficiencyMutation.Name? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = Name.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both id and name must be present; if either is missing, a NullPointerException is thrown.
      return UpdateLanguageProficiencyMutation.LanguageProficiency(
        id = _id!!,
        name = _name!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateLanguageProficiencyMutation.LanguageProficiency) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      // name is written as its own nested object through obj(), not flattened into the proficiency
      // object.
      Name.obj().toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Name : Adapter<UpdateLanguageProficiencyMutation.Name> {
    public val RESPONSE_NAMES: List<String> = listOf("text", "ontologyId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLanguageProficiencyMutation.Name {
      var _text: String? = null
      var _ontologyId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // ontologyId uses the nullable string adapter, so it may be null or absent. For example,
          // {"text":"English"} gives Name(text = "English", ontologyId = null).
          1 -> _ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // text is required, so a Name object without it fails at !!.
      return UpdateLanguageProficiencyMutation.Name(
        text = _text!!,
        ontologyId = _ontologyId
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateLanguageProficiencyMutation.Name) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      // ontologyId is written even when null, which produces "ontologyId": null rather than
      // omitting the key.
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
    }
  }
}
