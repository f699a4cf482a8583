/*
 * Maps the JSON of JobAdvertiserDetailsQuery to its data classes and back, with one adapter per
 * nesting level: Data, then JobDetails, then Job, then Advertiser and Location. Each fromJson
 * collects its fields in a selectName loop and then builds the object. Each nested object is
 * passed to the next adapter through obj(). Only jobDetails may be null; every field below it is
 * required, so a single missing field fails the whole read.
 */
package seek.base.apply.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.apply.data.graphql.JobAdvertiserDetailsQuery

public object JobAdvertiserDetailsQuery_ResponseAdapter {
  public object Data : Adapter<JobAdvertiserDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("jobDetails")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobAdvertiserDetailsQuery.Data {
      var _jobDetails: JobAdvertiserDetailsQuery.JobDetails? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for jobDetails gives Data(jobDetails = null) without reaching the adapters
          // below.
          0 -> _jobDetails = JobDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobAdvertiserDetailsQuery.Data(
        jobDetails = _jobDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobAdvertiserDetailsQuery.Data,
    ) {
      writer.name("jobDetails")
      JobDetails.obj().nullable().toJson(writer, customScalarAdapters, value.jobDetails)
    }
  }

  public object JobDetails : Adapter<JobAdvertiserDetailsQuery.JobDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("job")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobAdvertiserDetailsQuery.JobDetails {
      var _job: JobAdvertiserDetailsQuery.Job? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Once jobDetails is present, job must be present too; a missing job throws a
          // NullPointerException from !!.
          0 -> _job = Job.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobAdvertiserDetailsQuery.JobDetails(
        job = _job!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobAdvertiserDetailsQuery.JobDetails,
    ) {
      writer.name("job")
      Job.obj().toJson(writer, customScalarAdapters, value.job)
    }
  }

  public object Job : Adapter<JobAdvertiserDetailsQuery.Job> {
    /**
     * A name's position in this list is the number matched in the when below: id 0, jobTitle 1,
     * advertiser 2, location 3. Reordering one without the other puts values under the wrong
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "jobTitle", "advertiser", "location")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobAdvertiserDetailsQuery.Job {
      var _id: String? = null
      var _jobTitle: String? = null
      var _advertiser: JobAdvertiserDetailsQuery.Advertiser? = null
      var _location: JobAdvertiserDetailsQuery.Location? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _jobTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _advertiser = Advertiser.obj().fromJson(reader, customScalarAdapters)
          3 -> _location = Location.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example:
      // {"id":"1","jobTitle":"T","advertiser":{"id":"a","name":"N"},"location":{"label":"L"}}
      // yields Job("1", "T", Advertiser("a", "N"), Location("L")). Dropping location makes
      // _location!! throw.
      return JobAdvertiserDetailsQuery.Job(
        id = _id!!,
        jobTitle = _jobTitle!!,
        advertiser = _advertiser!!,
        location = _location!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobAdvertiserDetailsQuery.Job,
    ) {
      // Writes the fields in the same order as RESPONSE_NAMES, so the output of toJson reads back
      // field for field.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("jobTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.name("advertiser")
      Advertiser.obj().toJson(writer, customScalarAdapters, value.advertiser)
      writer.name("location")
      Location.obj().toJson(writer, customScalarAdapters, value.location)
    }
  }

  public object Advertiser : Adapter<JobAdvertiserDetailsQuery.Advertiser> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobAdvertiserDetailsQuery.Advertiser {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both id and name are required here, apart from the job's own id.
      return JobAdvertiserDetailsQuery.Advertiser(
        id = _id!!,
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobAdvertiserDetailsQuery.Advertiser,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Location : Adapter<JobAdvertiserDetailsQuery.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobAdvertiserDetailsQuery.Location {
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // label is the only location field; if it is absent, !! throws.
      return JobAdvertiserDetailsQuery.Location(
        label = _label!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobAdvertiserDetailsQuery.Location,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}
