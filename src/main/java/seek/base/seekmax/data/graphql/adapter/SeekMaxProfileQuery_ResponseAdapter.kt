@file:Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE",
    "UNCHECKED_CAST"
)

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.SeekMaxProfileQuery

public object SeekMaxProfileQuery_ResponseAdapter {
  public object Data : Adapter<SeekMaxProfileQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "seekMaxProfileV2",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxProfileQuery.Data {
      var _seekMaxProfileV2: SeekMaxProfileQuery.SeekMaxProfileV2? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough, since SeekMaxProfileV2.fromJson never
          // rewinds. nullable() maps a JSON null to null.
          0 -> _seekMaxProfileV2 = SeekMaxProfileV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing or null profile yields Data with seekMaxProfileV2 set to null, so callers must
      // handle that case.
      return SeekMaxProfileQuery.Data(
        seekMaxProfileV2 = _seekMaxProfileV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxProfileQuery.Data
    ) {
      writer.name("seekMaxProfileV2")
      SeekMaxProfileV2.obj().nullable().toJson(writer, customScalarAdapters, value.seekMaxProfileV2)
    }
  }

  public object SeekMaxProfileV2 : Adapter<SeekMaxProfileQuery.SeekMaxProfileV2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "learningProfileId",
      "learningProfileHashCode",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxProfileQuery.SeekMaxProfileV2 {
      var _learningProfileId: String? = null
      var _learningProfileHashCode: Int? = null

      // Branch 0 reads learningProfileId and branch 1 reads learningProfileHashCode, matching
      // their positions in RESPONSE_NAMES.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _learningProfileId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _learningProfileHashCode = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Once a profile object is present, both fields are required, and either one missing makes
      // the !! throw NullPointerException.
      return SeekMaxProfileQuery.SeekMaxProfileV2(
        learningProfileId = _learningProfileId!!,
        learningProfileHashCode = _learningProfileHashCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxProfileQuery.SeekMaxProfileV2
    ) {
      writer.name("learningProfileId")
      StringAdapter.toJson(writer, customScalarAdapters, value.learningProfileId)

      writer.name("learningProfileHashCode")
      IntAdapter.toJson(writer, customScalarAdapters, value.learningProfileHashCode)
    }
  }
}
