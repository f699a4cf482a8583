/*
 * Converts the GetSavedJobs query response between JSON and the GetSavedJobsQuery model tree.
 * Parsing starts at Data, which reads an optional viewer. Viewer reads a numeric id and savedJobs,
 * whose edges each hold a node with the saved job's id, an isActive flag and the job itself. Each
 * adapter handles one JSON object: it matches field names against its RESPONSE_NAMES, passes
 * nested objects to the next adapter through obj(), and asserts required fields once the object
 * ends. toJson walks the same tree and writes fields in the order they are listed.
 */
package seek.base.jobs.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.jobs.data.graphql.GetSavedJobsQuery

public object GetSavedJobsQuery_ResponseAdapter {
  public object Data : Adapter<GetSavedJobsQuery.Data> {
    /**
     * The single name gives index 0, which the when below maps to viewer.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedJobsQuery.Data {
      var viewer: GetSavedJobsQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null viewer into null instead of failing; viewer is the only
          // optional field on the path from Data down to each Node.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // viewer is not asserted, so a response that leaves out the viewer key entirely also gives
      // Data with a null viewer.
      return GetSavedJobsQuery.Data(
        viewer = viewer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSavedJobsQuery.Data,
    ) {
      writer.name("viewer")
      // Writes an explicit JSON null when value.viewer is null, so the viewer key is always
      // present in the output.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<GetSavedJobsQuery.Viewer> {
    /**
     * selectName returns 0 for id and 1 for savedJobs; reordering this list without also
     * reordering the when branches would swap which adapter reads which field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "savedJobs")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedJobsQuery.Viewer {
      // This id is read with IntAdapter, while the Node id further down is a String.
      var id: Int? = null
      var savedJobs: GetSavedJobsQuery.SavedJobs? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> savedJobs = SavedJobs.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A viewer object that lacks id or savedJobs throws here instead of producing a partial
      // Viewer.
      return GetSavedJobsQuery.Viewer(
        id = id!!,
        savedJobs = savedJobs!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSavedJobsQuery.Viewer,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("savedJobs")
      SavedJobs.obj().toJson(writer, customScalarAdapters, value.savedJobs)
    }
  }

  public object SavedJobs : Adapter<GetSavedJobsQuery.SavedJobs> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedJobsQuery.SavedJobs {
      var edges: List<GetSavedJobsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // edges must be a JSON array of non-null objects; an empty array gives an empty list,
          // which is how zero saved jobs arrive.
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSavedJobsQuery.SavedJobs(
        edges = edges!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSavedJobsQuery.SavedJobs,
    ) {
      writer.name("edges")
      // Edges are written in list order, and obj() opens and closes a JSON object around each one.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object Edge : Adapter<GetSavedJobsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedJobsQuery.Edge {
      var node: GetSavedJobsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // node has no nullable() wrapper, so an edge whose node is JSON null cannot be parsed.
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSavedJobsQuery.Edge(
        node = node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSavedJobsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<GetSavedJobsQuery.Node> {
    /**
     * Index 0 maps to id, 1 to isActive and 2 to job, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "isActive", "job")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedJobsQuery.Node {
      var id: String? = null
      var isActive: Boolean? = null
      var job: GetSavedJobsQuery.Job? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // isActive is a required Boolean, so a null or missing flag fails at the !! assertion
          // below.
          1 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> job = Job.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; if any one is missing, its !! throws and the whole
      // savedJobs list fails to parse.
      return GetSavedJobsQuery.Node(
        id = id!!,
        isActive = isActive!!,
        job = job!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSavedJobsQuery.Node,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("job")
      Job.obj().toJson(writer, customScalarAdapters, value.job)
    }
  }

  public object Job : Adapter<GetSavedJobsQuery.Job> {
    /**
     * The five names map to branches 0 to 4 in this order: title, advertiser, location, createdAt,
     * salary.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "advertiser", "location", "createdAt", "salary")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedJobsQuery.Job {
      var title: String? = null
      var advertiser: GetSavedJobsQuery.Advertiser? = null
      var location: GetSavedJobsQuery.Location? = null
      var createdAt: GetSavedJobsQuery.CreatedAt? = null
      var salary: GetSavedJobsQuery.Salary? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> advertiser = Advertiser.obj().fromJson(reader, customScalarAdapters)
          2 -> location = Location.obj().fromJson(reader, customScalarAdapters)
          3 -> createdAt = CreatedAt.obj().fromJson(reader, customScalarAdapters)
          // salary is the only Job field wrapped in nullable(), so a JSON null salary gives null,
          // while advertiser, location and createdAt cannot be null.
          4 -> salary = Salary.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // salary is the only field not asserted, so a job with no salary key still parses, with
      // salary null.
      return GetSavedJobsQuery.Job(
        title = title!!,
        advertiser = advertiser!!,
        location = location!!,
        createdAt = createdAt!!,
        salary = salary
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSavedJobsQuery.Job,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("advertiser")
      Advertiser.obj().toJson(writer, customScalarAdapters, value.advertiser)
      writer.name("location")
      Location.obj().toJson(writer, customScalarAdapters, value.location)
      writer.name("createdAt")
      CreatedAt.obj().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("salary")
      // The salary key is always written, as null when the job has no salary.
      Salary.obj().nullable().toJson(writer, customScalarAdapters, value.salary)
    }
  }

  public object Advertiser : Adapter<GetSavedJobsQuery.Advertiser> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedJobsQuery.Advertiser {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSavedJobsQuery.Advertiser(
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSavedJobsQuery.Advertiser,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Location : Adapter<GetSavedJobsQuery.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedJobsQuery.Location {
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSavedJobsQuery.Location(
        label = label!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSavedJobsQuery.Location,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Has the same single-label shape as Location but builds the separate CreatedAt model, so the
   * two adapters are not interchangeable.
   */
  public object CreatedAt : Adapter<GetSavedJobsQuery.CreatedAt> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedJobsQuery.CreatedAt {
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSavedJobsQuery.CreatedAt(
        label = label!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSavedJobsQuery.CreatedAt,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object Salary : Adapter<GetSavedJobsQuery.Salary> {
    /**
     * label is read with StringAdapter and is required; currencyLabel is read with
     * NullableStringAdapter and is optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf("label", "currencyLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedJobsQuery.Salary {
      var label: String? = null
      var currencyLabel: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives null here, and if the key is missing, currencyLabel stays null
          // because it is never asserted.
          1 -> currencyLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSavedJobsQuery.Salary(
        label = label!!,
        currencyLabel = currencyLabel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSavedJobsQuery.Salary,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("currencyLabel")
      // currencyLabel is always written, as a JSON null when it is absent.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyLabel)
    }
  }
}
