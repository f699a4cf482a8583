/*
 * Converts job-search-assist responses between JSON and JobSearchAssistQuery models along the
 * chain Data, JobSearchAssist, Pills, Data1. The outer two levels are optional objects. Pills
 * holds an optional array of Data1 plus a required untyped token, and every Data1 needs all four
 * of its fields. Each fromJson matches keys by name through selectName into locals and constructs
 * the model after the object's last listed key. Each toJson writes the keys in list order without
 * opening braces itself. token and stateToken pass through AnyAdapter, so whatever JSON shape
 * arrives is kept as an untyped value.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.search.data.graphql.JobSearchAssistQuery

public object JobSearchAssistQuery_ResponseAdapter {
  public object Data : Adapter<JobSearchAssistQuery.Data> {
    /**
     * The single entry is index 0 in fromJson; adding a key needs a new entry here and a matching
     * branch there.
     */
    public val RESPONSE_NAMES: List<String> = listOf("jobSearchAssist")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchAssistQuery.Data {
      var _jobSearchAssist: JobSearchAssistQuery.JobSearchAssist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent jobSearchAssist yields Data(jobSearchAssist = null) rather than an
          // error.
          0 -> _jobSearchAssist = JobSearchAssist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchAssistQuery.Data(
        jobSearchAssist = _jobSearchAssist
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchAssistQuery.Data) {
      writer.name("jobSearchAssist")
      JobSearchAssist.obj().nullable().toJson(writer, customScalarAdapters, value.jobSearchAssist)
    }
  }

  public object JobSearchAssist : Adapter<JobSearchAssistQuery.JobSearchAssist> {
    public val RESPONSE_NAMES: List<String> = listOf("pills")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchAssistQuery.JobSearchAssist {
      var _pills: JobSearchAssistQuery.Pills? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pills is optional too, so an empty object {} becomes JobSearchAssist(pills = null).
          0 -> _pills = Pills.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchAssistQuery.JobSearchAssist(
        pills = _pills
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchAssistQuery.JobSearchAssist) {
      writer.name("pills")
      Pills.obj().nullable().toJson(writer, customScalarAdapters, value.pills)
    }
  }

  public object Pills : Adapter<JobSearchAssistQuery.Pills> {
    public val RESPONSE_NAMES: List<String> = listOf("data", "token")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchAssistQuery.Pills {
      var _data: List<JobSearchAssistQuery.Data1>? = null
      var _token: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapper order matters here. list() followed by nullable() accepts a null array but
          // requires every element to be a Data1 object, and [] gives an empty list.
          0 -> _data = Data1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // AnyAdapter reads the token as a plain Kotlin value, such as a String, Map or List,
          // instead of a typed model.
          1 -> _token = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // data may be null, but token is required, so a Pills object without a token key throws
      // NullPointerException here.
      return JobSearchAssistQuery.Pills(
        data = _data,
        token = _token!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchAssistQuery.Pills) {
      writer.name("data")
      Data1.obj().list().nullable().toJson(writer, customScalarAdapters, value.data)
      writer.name("token")
      AnyAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  public object Data1 : Adapter<JobSearchAssistQuery.Data1> {
    /**
     * label maps to 0, keywords to 1, isActive to 2 and stateToken to 3 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("label", "keywords", "isActive", "stateToken")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchAssistQuery.Data1 {
      var _label: String? = null
      var _keywords: String? = null
      var _isActive: Boolean? = null
      var _stateToken: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _keywords = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _stateToken = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is asserted non-null, so one missing key, say isActive, aborts parsing with
      // NullPointerException.
      return JobSearchAssistQuery.Data1(
        label = _label!!,
        keywords = _keywords!!,
        isActive = _isActive!!,
        stateToken = _stateToken!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchAssistQuery.Data1) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("keywords")
      StringAdapter.toJson(writer, customScalarAdapters, value.keywords)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("stateToken")
      // stateToken goes back out through AnyAdapter, which writes it according to its runtime
      // type.
      AnyAdapter.toJson(writer, customScalarAdapters, value.stateToken)
    }
  }

}
