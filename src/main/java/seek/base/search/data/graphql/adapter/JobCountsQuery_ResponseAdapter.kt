/*
 * Converts job-counts responses between JSON and JobCountsQuery models. Data holds an optional
 * jobCountsV6 object, which holds a required classification array whose items each need a count
 * and a facet. Each fromJson walks the current object's keys with selectName, keeps the last value
 * seen for each key, and builds the model once no listed key remains. Each toJson writes keys in
 * RESPONSE_NAMES order and leaves the braces to the caller's obj() wrapper.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.search.data.graphql.JobCountsQuery

public object JobCountsQuery_ResponseAdapter {
  public object Data : Adapter<JobCountsQuery.Data> {
    /**
     * Positions in this list are the indices matched in fromJson, so reordering it without
     * changing the when branches sends values to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("jobCountsV6")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobCountsQuery.Data {
      var _jobCountsV6: JobCountsQuery.JobCountsV6? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null jobCountsV6 and hands anything else to the
          // object reader; a missing key also leaves the local null.
          0 -> _jobCountsV6 = JobCountsV6.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobCountsQuery.Data(
        jobCountsV6 = _jobCountsV6
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobCountsQuery.Data) {
      writer.name("jobCountsV6")
      JobCountsV6.obj().nullable().toJson(writer, customScalarAdapters, value.jobCountsV6)
    }
  }

  public object JobCountsV6 : Adapter<JobCountsQuery.JobCountsV6> {
    public val RESPONSE_NAMES: List<String> = listOf("classification")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobCountsQuery.JobCountsV6 {
      var _classification: List<JobCountsQuery.Classification>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Items are read without nullable(), so each array entry must be an object; an empty
          // array gives an empty list.
          0 -> _classification = Classification.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobCountsQuery.JobCountsV6(
        classification = _classification!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobCountsQuery.JobCountsV6) {
      writer.name("classification")
      Classification.obj().list().toJson(writer, customScalarAdapters, value.classification)
    }
  }

  public object Classification : Adapter<JobCountsQuery.Classification> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "facet")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobCountsQuery.Classification {
      var _count: Int? = null
      var _facet: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _facet = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: for {"count": 5} the facet local stays null and construction
      // fails.
      return JobCountsQuery.Classification(
        count = _count!!,
        facet = _facet!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobCountsQuery.Classification) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("facet")
      StringAdapter.toJson(writer, customScalarAdapters, value.facet)
    }
  }

}
