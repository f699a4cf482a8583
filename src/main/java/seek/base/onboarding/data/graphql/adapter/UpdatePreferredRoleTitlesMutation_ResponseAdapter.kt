/*
 * Converts the JSON response of UpdatePreferredRoleTitlesMutation to and from its Kotlin model.
 * Data reads updatePreferredRoleTitles, whose adapter first reads __typename. It then rewinds and
 * re-reads the same object with the success or the failure fragment adapter, chosen by that
 * typename. The success branch leads to Viewer and its PreferredRoleTitle list, and the failure
 * branch to a list of Error messages. Each fromJson loops while selectName returns an index into
 * its RESPONSE_NAMES, and each toJson writes the same fields back.
 */
package seek.base.onboarding.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.onboarding.data.graphql.UpdatePreferredRoleTitlesMutation

@Suppress("REDUNDANT_ELSE_IN_WHEN", "NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused")
public object UpdatePreferredRoleTitlesMutation_ResponseAdapter {
  public object Data : Adapter<UpdatePreferredRoleTitlesMutation.Data> {
    /**
     * selectName returns positions in this list, so the order here must match the numbered
     * branches of the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updatePreferredRoleTitles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreferredRoleTitlesMutation.Data {
      var updatePreferredRoleTitles: UpdatePreferredRoleTitlesMutation.UpdatePreferredRoleTitles? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object. UpdatePreferredRoleTitles.fromJson relies on that
          // buffer to rewind and read the object a second time.
          0 -> updatePreferredRoleTitles =
              UpdatePreferredRoleTitles.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePreferredRoleTitlesMutation.Data(
        updatePreferredRoleTitles = updatePreferredRoleTitles
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePreferredRoleTitlesMutation.Data,
    ) {
      writer.name("updatePreferredRoleTitles")
      UpdatePreferredRoleTitles.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.updatePreferredRoleTitles)
    }
  }

  public object UpdatePreferredRoleTitles :
      Adapter<UpdatePreferredRoleTitlesMutation.UpdatePreferredRoleTitles> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreferredRoleTitlesMutation.UpdatePreferredRoleTitles {
      var __typename: String? = null

      var onUpdatePreferredRoleTitlesSuccess:
          UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesSuccess? = null

      var onUpdatePreferredRoleTitlesFailure:
          UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesFailure? = null

      // Only __typename is selected here. The fragment fields are read later, after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException if __typename is missing, because without it neither fragment
      // branch can be chosen.
      checkNotNull(__typename) { "__typename was not found" }

      // Evaluates to true only when __typename is in the listed names. For example,
      // "UpdatePreferredRoleTitlesSuccess" fills the success fragment and leaves the failure one
      // null, while any other typename leaves both fragments null.
      if (possibleTypes("UpdatePreferredRoleTitlesSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        // Moves back to the start of the buffered object, so the fragment adapter can see the
        // fields that were passed over while looking for __typename.
        reader.rewind()
        onUpdatePreferredRoleTitlesSuccess = OnUpdatePreferredRoleTitlesSuccess.fromJson(reader,
            customScalarAdapters)
      }

      // Checked separately from the success case. Since the two type names differ, at most one of
      // the fragments is filled.
      if (possibleTypes("UpdatePreferredRoleTitlesFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onUpdatePreferredRoleTitlesFailure = OnUpdatePreferredRoleTitlesFailure.fromJson(reader,
            customScalarAdapters)
      }
      return UpdatePreferredRoleTitlesMutation.UpdatePreferredRoleTitles(
        __typename = __typename,
        onUpdatePreferredRoleTitlesSuccess = onUpdatePreferredRoleTitlesSuccess,
        onUpdatePreferredRoleTitlesFailure = onUpdatePreferredRoleTitlesFailure
      )
    }

    /**
     * Writes __typename and then merges the fields of any non-null fragment into the same JSON
     * object, mirroring the flat shape that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePreferredRoleTitlesMutation.UpdatePreferredRoleTitles,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onUpdatePreferredRoleTitlesSuccess != null) {
        OnUpdatePreferredRoleTitlesSuccess.toJson(writer, customScalarAdapters,
            value.onUpdatePreferredRoleTitlesSuccess)
      }
      if (value.onUpdatePreferredRoleTitlesFailure != null) {
        OnUpdatePreferredRoleTitlesFailure.toJson(writer, customScalarAdapters,
            value.onUpdatePreferredRoleTitlesFailure)
      }
    }
  }

  public object OnUpdatePreferredRoleTitlesSuccess :
      Adapter<UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesSuccess>
      {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesSuccess {
      var viewer: UpdatePreferredRoleTitlesMutation.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This object is not buffered, because nothing inside Viewer rewinds.
          0 -> viewer =
              Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesSuccess(
        viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesSuccess,
    ) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer,
          customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<UpdatePreferredRoleTitlesMutation.Viewer> {
    /**
     * Index 0 maps to _id and index 1 to preferredRoleTitles in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "preferredRoleTitles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreferredRoleTitlesMutation.Viewer {
      var _id: String? = null

      var preferredRoleTitles: List<UpdatePreferredRoleTitlesMutation.PreferredRoleTitle?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null. For example, [{"text":"a"}, null] yields a
          // list with one PreferredRoleTitle and one null.
          1 -> preferredRoleTitles = PreferredRoleTitle.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException if the response had no _id field, since the model's _id is
      // non-null.
      return UpdatePreferredRoleTitlesMutation.Viewer(
        _id = _id!!,
        preferredRoleTitles = preferredRoleTitles
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePreferredRoleTitlesMutation.Viewer,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("preferredRoleTitles")
      // Uses the same nullable list of nullable objects as fromJson, so a null list or a null
      // element is written as JSON null.
      PreferredRoleTitle.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.preferredRoleTitles)
    }
  }

  public object PreferredRoleTitle :
      Adapter<UpdatePreferredRoleTitlesMutation.PreferredRoleTitle> {
    public val RESPONSE_NAMES: List<String> = listOf("text", "ontologyId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreferredRoleTitlesMutation.PreferredRoleTitle {
      var text: String? = null

      var ontologyId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          // ontologyId stays null when the field is null or absent. text, by contrast, is
          // required.
          1 -> ontologyId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // text!! throws NullPointerException when text was not present in the object.
      return UpdatePreferredRoleTitlesMutation.PreferredRoleTitle(
        text = text!!,
        ontologyId = ontologyId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePreferredRoleTitlesMutation.PreferredRoleTitle,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("ontologyId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.ontologyId)
    }
  }

  public object OnUpdatePreferredRoleTitlesFailure :
      Adapter<UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesFailure>
      {
    /**
     * The failure fragment carries only the errors field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesFailure {
      var errors: List<UpdatePreferredRoleTitlesMutation.Error?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike preferredRoleTitles, the list itself is not wrapped in nullable(); only its
          // elements may be null.
          0 -> errors = Error.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException if the errors field never appeared in the object.
      return UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesFailure(
        errors = errors!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesFailure,
    ) {
      writer.name("errors")
      // The adapter chain matches fromJson, so the written shape can be read back by the same
      // adapter.
      Error.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<UpdatePreferredRoleTitlesMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreferredRoleTitlesMutation.Error {
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // message is required, so an error object without it fails here with NullPointerException.
      return UpdatePreferredRoleTitlesMutation.Error(
        message = message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePreferredRoleTitlesMutation.Error,
    ) {
      // Writes the single message field. The surrounding braces are written by the obj() wrapper
      // that the list adapter uses.
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
