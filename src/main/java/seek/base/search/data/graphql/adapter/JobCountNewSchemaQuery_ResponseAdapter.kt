/*
 * Reads and writes the job count query's response. The response is a chain of nested optional
 * objects, from jobSearchV7 through results and pagination, down to an optional integer
 * resultCount. Each level hands the next key to the adapter below it through obj().nullable(), so
 * a JSON null at any level stops the descent and leaves that level null. No field here is
 * required, so no value is asserted non-null.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.search.data.graphql.JobCountNewSchemaQuery

public object JobCountNewSchemaQuery_ResponseAdapter {
  public object Data : Adapter<JobCountNewSchemaQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("jobSearchV7")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobCountNewSchemaQuery.Data {
      var _jobSearchV7: JobCountNewSchemaQuery.JobSearchV7? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"jobSearchV7": {"results": null}} gives a JobSearchV7 whose results is null,
          // and Pagination is never read.
          0 -> _jobSearchV7 = JobSearchV7.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobCountNewSchemaQuery.Data(
        jobSearchV7 = _jobSearchV7
      )
    }

    /**
     * Writing mirrors reading: null levels are emitted as JSON null by the nullable wrappers, not
     * omitted.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobCountNewSchemaQuery.Data) {
      writer.name("jobSearchV7")
      JobSearchV7.obj().nullable().toJson(writer, customScalarAdapters, value.jobSearchV7)
    }
  }

  public object JobSearchV7 : Adapter<JobCountNewSchemaQuery.JobSearchV7> {
    public val RESPONSE_NAMES: List<String> = listOf("results")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobCountNewSchemaQuery.JobSearchV7 {
      var _results: JobCountNewSchemaQuery.Results? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing "results" key and a JSON null both leave _results null, so the two cases
          // cannot be told apart afterwards.
          0 -> _results = Results.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobCountNewSchemaQuery.JobSearchV7(
        results = _results
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobCountNewSchemaQuery.JobSearchV7) {
      writer.name("results")
      Results.obj().nullable().toJson(writer, customScalarAdapters, value.results)
    }
  }

  public object Results : Adapter<JobCountNewSchemaQuery.Results> {
    public val RESPONSE_NAMES: List<String> = listOf("pagination")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobCountNewSchemaQuery.Results {
      var _pagination: JobCountNewSchemaQuery.Pagination? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pagination = Pagination.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobCountNewSchemaQuery.Results(
        pagination = _pagination
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobCountNewSchemaQuery.Results) {
      writer.name("pagination")
      Pagination.obj().nullable().toJson(writer, customScalarAdapters, value.pagination)
    }
  }

  public object Pagination : Adapter<JobCountNewSchemaQuery.Pagination> {
    public val RESPONSE_NAMES: List<String> = listOf("resultCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobCountNewSchemaQuery.Pagination {
      var _resultCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // resultCount uses NullableIntAdapter, so a null or missing count stays null instead of
          // becoming zero. A count of 0 and an absent count remain distinct.
          0 -> _resultCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobCountNewSchemaQuery.Pagination(
        resultCount = _resultCount
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobCountNewSchemaQuery.Pagination) {
      writer.name("resultCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.resultCount)
    }
  }

}
