/*
 * Reads and writes the JSON response of CreateApplyLinkoutMutation. Data holds an optional
 * createLinkoutApplication object, whose only field is the required applicationUrl. Data.fromJson
 * hands the nested object to CreateLinkoutApplication through obj().nullable(). A JSON null there
 * therefore becomes a null field rather than an error, but an object that is present must carry
 * its URL.
 */
package seek.base.apply.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.apply.data.graphql.CreateApplyLinkoutMutation

public object CreateApplyLinkoutMutation_ResponseAdapter {
  public object Data : Adapter<CreateApplyLinkoutMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createLinkoutApplication")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateApplyLinkoutMutation.Data {
      var _createLinkoutApplication: CreateApplyLinkoutMutation.CreateLinkoutApplication? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to null, and a key that never arrives also leaves the
          // variable at null, so both cases give Data(createLinkoutApplication = null).
          0 -> _createLinkoutApplication =
              CreateLinkoutApplication.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateApplyLinkoutMutation.Data(
        createLinkoutApplication = _createLinkoutApplication
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateApplyLinkoutMutation.Data,
    ) {
      writer.name("createLinkoutApplication")
      // A null value is written as an explicit JSON null under the same key, so the key is present
      // in every output.
      CreateLinkoutApplication.obj().nullable().toJson(writer, customScalarAdapters,
          value.createLinkoutApplication)
    }
  }

  public object CreateLinkoutApplication : Adapter<CreateApplyLinkoutMutation.CreateLinkoutApplication> {
    public val RESPONSE_NAMES: List<String> = listOf("applicationUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateApplyLinkoutMutation.CreateLinkoutApplication {
      var _applicationUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _applicationUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object without applicationUrl throws a NullPointerException from !!. For example,
      // {"createLinkoutApplication":{}} fails, while {"createLinkoutApplication":null} does not.
      return CreateApplyLinkoutMutation.CreateLinkoutApplication(
        applicationUrl = _applicationUrl!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateApplyLinkoutMutation.CreateLinkoutApplication,
    ) {
      writer.name("applicationUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.applicationUrl)
    }
  }
}
