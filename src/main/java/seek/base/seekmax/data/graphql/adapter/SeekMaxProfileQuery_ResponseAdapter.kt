/*
 * Converts the SeekMaxProfileQuery JSON response to and from objects. Data reads an optional
 * seekMaxProfileV2, SeekMaxProfileV2 reads an id, an integer hash code and a list of groups, and
 * each group may carry expert-only fields. Group decides from __typename whether to make a second
 * pass over the same object. That second pass needs rewind, so groups are read through obj(true),
 * while the outer objects, which never rewind, use plain obj().
 */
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
import com.apollographql.apollo3.api.list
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
          // nullable() passes a JSON null through as null. An absent key also leaves the local
          // null, because Data applies no !! to it.
          0 -> _seekMaxProfileV2 = SeekMaxProfileV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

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
      "groups",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxProfileQuery.SeekMaxProfileV2 {
      var _learningProfileId: String? = null
      var _learningProfileHashCode: Int? = null
      var _groups: List<SeekMaxProfileQuery.Group>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _learningProfileId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _learningProfileHashCode = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each group so that Group.fromJson can rewind into it. An empty array
          // gives an empty list, not null.
          2 -> _groups = Group.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. A missing one throws a NullPointerException at its !!, but
      // only after the rest of the object has been read.
      return SeekMaxProfileQuery.SeekMaxProfileV2(
        learningProfileId = _learningProfileId!!,
        learningProfileHashCode = _learningProfileHashCode!!,
        groups = _groups!!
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

      writer.name("groups")
      Group.obj(true).list().toJson(writer, customScalarAdapters, value.groups)
    }
  }

  /**
   * Reads __typename, then rewinds and reads the expert fields when the group is a SeekMaxKOLExpert.
   */
  public object Group : Adapter<SeekMaxProfileQuery.Group> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxProfileQuery.Group {
      var __typename: String? = null

      // With one listed name, selectName returns 0 for __typename and -1 at the end of the object,
      // skipping every other field. The loop therefore stops only once the object is finished.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // checkNotNull throws an IllegalStateException when __typename was absent. It also
      // smart-casts __typename to String, so the later uses need no !!.
      checkNotNull(__typename) { "__typename was not found" }
      var _onSeekMaxKOLExpert: SeekMaxProfileQuery.OnSeekMaxKOLExpert? = null
      // For {"__typename":"SeekMaxKOLExpert","description":"d"} the check matches, the reader
      // rewinds, and the second pass yields OnSeekMaxKOLExpert("d"). Any other __typename skips
      // the second pass and leaves onSeekMaxKOLExpert null.
      if (__typename == "SeekMaxKOLExpert") {
        reader.rewind()
        _onSeekMaxKOLExpert = OnSeekMaxKOLExpert.fromJson(reader, customScalarAdapters)
      }

      return SeekMaxProfileQuery.Group(
        __typename = __typename,
        onSeekMaxKOLExpert = _onSeekMaxKOLExpert
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxProfileQuery.Group
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A group without expert data is written as __typename alone. Expert fields, when present,
      // are added flat into the same object.
      value.onSeekMaxKOLExpert?.let { OnSeekMaxKOLExpert.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnSeekMaxKOLExpert : Adapter<SeekMaxProfileQuery.OnSeekMaxKOLExpert> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "description",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxProfileQuery.OnSeekMaxKOLExpert {
      var _description: String? = null

      // After the rewind this pass starts at the group's first field, so __typename is skipped as
      // unlisted and description is taken. If description appears twice, the last value wins.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _description = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A SeekMaxKOLExpert group without a description throws a NullPointerException, and that
      // failure ends the whole Group read.
      return SeekMaxProfileQuery.OnSeekMaxKOLExpert(
        description = _description!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxProfileQuery.OnSeekMaxKOLExpert
    ) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
