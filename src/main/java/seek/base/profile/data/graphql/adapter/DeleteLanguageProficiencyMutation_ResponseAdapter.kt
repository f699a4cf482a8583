package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.DeleteLanguageProficiencyMutation

/**
 * Reads and writes the DeleteLanguageProficiencyMutation response. Each nested object has its own
 * adapter, and obj() around it handles the object's braces.
 */
object DeleteLanguageProficiencyMutation_ResponseAdapter {
  object Data : Adapter<DeleteLanguageProficiencyMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteLanguageProficiency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteLanguageProficiencyMutation.Data {
      var deleteLanguageProficiency: DeleteLanguageProficiencyMutation.DeleteLanguageProficiency? =
          null
      // Fields may arrive in any order, and the loop ends once selectName returns something other
      // than an index into RESPONSE_NAMES. A repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteLanguageProficiency =
              DeleteLanguageProficiency.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // deleteLanguageProficiency is required, so an absent key makes the !! throw
      // NullPointerException.
      return DeleteLanguageProficiencyMutation.Data(
        deleteLanguageProficiency = deleteLanguageProficiency!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteLanguageProficiencyMutation.Data
    ) {
      writer.name("deleteLanguageProficiency")
      DeleteLanguageProficiency.obj().toJson(writer, customScalarAdapters,
          value.deleteLanguageProficiency)
    }
  }

  object DeleteLanguageProficiency :
      Adapter<DeleteLanguageProficiencyMutation.DeleteLanguageProficiency> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteLanguageProficiencyMutation.DeleteLanguageProficiency {
      var viewer: DeleteLanguageProficiencyMutation.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike its parent, viewer may be null or absent.
          0 -> viewer = Viewer.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteLanguageProficiencyMutation.DeleteLanguageProficiency(
        viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteLanguageProficiencyMutation.DeleteLanguageProficiency
    ) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer,
          customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<DeleteLanguageProficiencyMutation.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("languageProficiencies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteLanguageProficiencyMutation.Viewer {
      var languageProficiencies: List<DeleteLanguageProficiencyMutation.LanguageProficiency>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every element must be a non-null object. An empty list is accepted.
          0 -> languageProficiencies =
              LanguageProficiency.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Even though viewer itself may be null, a viewer object without languageProficiencies fails
      // here.
      return DeleteLanguageProficiencyMutation.Viewer(
        languageProficiencies = languageProficiencies!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteLanguageProficiencyMutation.Viewer
    ) {
      writer.name("languageProficiencies")
      LanguageProficiency.obj().list().toJson(writer,
          customScalarAdapters, value.languageProficiencies)
    }
  }

  object LanguageProficiency :
      Adapter<DeleteLanguageProficiencyMutation.LanguageProficiency> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteLanguageProficiencyMutation.LanguageProficiency {
      var id: String? = null
      var name: DeleteLanguageProficiencyMutation.Name? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Name.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and name must be present, or the !! throws.
      return DeleteLanguageProficiencyMutation.LanguageProficiency(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteLanguageProficiencyMutation.LanguageProficiency
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Name.obj().toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Name : Adapter<DeleteLanguageProficiencyMutation.Name> {
    val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteLanguageProficiencyMutation.Name {
      var ontologyId: String? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ontologyId may be JSON null or absent. text below may be neither.
          0 -> ontologyId =
              StringAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteLanguageProficiencyMutation.Name(
        ontologyId = ontologyId,
        text = text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteLanguageProficiencyMutation.Name
    ) {
      // toJson writes keys in RESPONSE_NAMES order and writes an explicit null when ontologyId is
      // null.
      writer.name("ontologyId")
      StringAdapter.nullable().toJson(writer,
          customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
