/*
 * Converts the JSON response of the language-proficiency delete mutation to and from the
 * DeleteLanguageProficiencyMutation model classes, with one adapter object per nesting level. Data
 * reads the top field and passes its object to DeleteLanguageProficiency. That adapter passes the
 * optional viewer to Viewer, which reads a list of LanguageProficiency entries, each holding a
 * Name. Every fromJson gathers fields into local nullable variables, then builds the model,
 * asserting with !! the ones the model requires. Every toJson writes the same field names in the
 * same order, and the obj() wrapper applied by the caller supplies the surrounding object braces.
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
import seek.base.profile.data.graphql.DeleteLanguageProficiencyMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object DeleteLanguageProficiencyMutation_ResponseAdapter {
  public object Data : Adapter<DeleteLanguageProficiencyMutation.Data> {
    /**
     * Position in this list is the index selectName returns, so it must line up with the when
     * branches below: index 0 is deleteLanguageProficiency.
     */
    public val RESPONSE_NAMES: List<String> = listOf("deleteLanguageProficiency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteLanguageProficiencyMutation.Data {
      var _deleteLanguageProficiency: DeleteLanguageProficiencyMutation.DeleteLanguageProficiency? = null
      // Fields are read until selectName yields an index with no branch, which breaks out of the
      // loop and finishes this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteLanguageProficiency = DeleteLanguageProficiency.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws NullPointerException when deleteLanguageProficiency never appeared in the
      // object, so a missing top field fails the whole parse.
      return DeleteLanguageProficiencyMutation.Data(
        deleteLanguageProficiency = _deleteLanguageProficiency!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteLanguageProficiencyMutation.Data) {
      writer.name("deleteLanguageProficiency")
      DeleteLanguageProficiency.obj().toJson(writer, customScalarAdapters, value.deleteLanguageProficiency)
    }
  }

  public object DeleteLanguageProficiency : Adapter<DeleteLanguageProficiencyMutation.DeleteLanguageProficiency> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteLanguageProficiencyMutation.DeleteLanguageProficiency {
      var _viewer: DeleteLanguageProficiencyMutation.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // viewer goes through nullable(), so a JSON null gives a DeleteLanguageProficiency whose
          // viewer is null instead of failing. It is also null when the field is absent, since no
          // !! is applied below.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteLanguageProficiencyMutation.DeleteLanguageProficiency(
        viewer = _viewer
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteLanguageProficiencyMutation.DeleteLanguageProficiency) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<DeleteLanguageProficiencyMutation.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("languageProficiencies")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteLanguageProficiencyMutation.Viewer {
      var _languageProficiencies: List<DeleteLanguageProficiencyMutation.LanguageProficiency>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and decodes each element as its own object through
          // LanguageProficiency. An empty array gives an empty list, while a missing field fails
          // the !! below.
          0 -> _languageProficiencies = LanguageProficiency.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteLanguageProficiencyMutation.Viewer(
        languageProficiencies = _languageProficiencies!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteLanguageProficiencyMutation.Viewer) {
      writer.name("languageProficiencies")
      LanguageProficiency.obj().list().toJson(writer, customScalarAdapters, value.languageProficiencies)
    }
  }

  public object LanguageProficiency : Adapter<DeleteLanguageProficiencyMutation.LanguageProficiency> {
    /**
     * Index 0 is id and index 1 is name, and the two when branches below depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteLanguageProficiencyMutation.LanguageProficiency {
      var _id: String? = null
      var _name: DeleteLanguageProficiencyMutation.Name? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = Name.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both id and name are required, so an entry missing either one throws here instead of
      // producing a partial model.
      return DeleteLanguageProficiencyMutation.LanguageProficiency(
        id = _id!!,
        name = _name!!
      )
    }

    /**
     * Writes id before name, matching RESPONSE_NAMES. The braces of each list element come from
     * the obj() wrapper used in Viewer.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteLanguageProficiencyMutation.LanguageProficiency) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Name.obj().toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Name : Adapter<DeleteLanguageProficiencyMutation.Name> {
    /**
     * text is required, while ontologyId may be null or absent, as the adapters chosen below show.
     */
    public val RESPONSE_NAMES: List<String> = listOf("text", "ontologyId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteLanguageProficiencyMutation.Name {
      var _text: String? = null
      var _ontologyId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null, so ontologyId stays null both when null is
          // sent and when the field is missing.
          1 -> _ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteLanguageProficiencyMutation.Name(
        text = _text!!,
        ontologyId = _ontologyId
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteLanguageProficiencyMutation.Name) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("ontologyId")
      // ontologyId is written even when it is null, so the output always carries both keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
    }
  }
}
