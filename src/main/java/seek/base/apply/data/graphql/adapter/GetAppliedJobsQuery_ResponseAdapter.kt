/*
 * Converts the JSON response of GetAppliedJobsQuery into GetAppliedJobsQuery model objects, and
 * writes those objects back out as JSON, with one adapter object per nested response type. Reading
 * starts at Data, which hands the viewer object to Viewer, then to AppliedJobs, Edge and Node;
 * each Node branches out to PriorityApplyState, Event, AppliedAt and Job, which use the smaller
 * leaf adapters. Every fromJson matches fields by their position in its RESPONSE_NAMES list, holds
 * them in nullable locals, and builds the model after the loop ends, asserting required fields
 * with !! so that a missing one throws. Data and Viewer also rewind the reader after their own
 * fields and run a fragment adapter over the same object, so those two need a reader that can go
 * back. Each toJson mirrors its read, writing each name and then its value, while obj() wrappers
 * open and close the nested JSON objects.
 */
package seek.base.apply.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.apply.data.graphql.GetAppliedJobsQuery
import seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragmentImpl_ResponseAdapter
import seek.base.apply.data.graphql.fragment.VerificationNudgesFragmentImpl_ResponseAdapter
import seek.base.graphql.data.type.AppliedJobStatus
import seek.base.graphql.data.type.adapter.AppliedJobStatus_ResponseAdapter

/**
 * The nested objects keep no mutable state: all parse state lives in locals of each fromJson call,
 * so a single adapter instance serves every read and write.
 */
public object GetAppliedJobsQuery_ResponseAdapter {
  public object Data : Adapter<GetAppliedJobsQuery.Data> {
    /**
     * A name's position here is the index that selectName returns, so branch 0 is __typename and
     * branch 1 is viewer; reordering this list without renumbering the when branches would put
     * values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "viewer",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAppliedJobsQuery.Data {
      // Locals start as null so that, after the loop, an absent key can be told apart from one
      // that was read.
      var __typename: String? = null
      var viewer: GetAppliedJobsQuery.Viewer? = null
      // Runs until selectName yields no listed index, which the else branch turns into the exit;
      // if a key appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the viewer object before Viewer reads it, which gives
          // Viewer.fromJson a reader it can rewind for its own fragment pass; nullable() accepts a
          // JSON null, and a missing viewer key also leaves the local null.
          1 -> viewer =
              Viewer.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the current object so the fragment adapter can read its own
      // fields from the same JSON; without this the reader would already be past every key. This
      // step means the reader passed to Data must support rewinding.
      reader.rewind()
      val priorityApplyCreditFragment =
          PriorityApplyCreditFragmentImpl_ResponseAdapter.PriorityApplyCreditFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws if that key was absent, while viewer may stay null; for example, an
      // object holding only __typename yields Data with a null viewer plus whatever the fragment
      // pass read.
      return GetAppliedJobsQuery.Data(
        __typename = __typename!!,
        viewer = viewer,
        priorityApplyCreditFragment = priorityApplyCreditFragment
      )
    }

    /**
     * Writes only fields, with no beginObject or endObject, so the caller must already have opened
     * the enclosing object; the fragment's fields follow in that same object with no name of their
     * own.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedJobsQuery.Data,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // obj wraps Viewer's fields in their own nested object, and nullable() writes a JSON null
      // when value.viewer is null instead of leaving the key out.
      writer.name("viewer")
      Viewer.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.viewer)

      PriorityApplyCreditFragmentImpl_ResponseAdapter.PriorityApplyCreditFragment.toJson(writer,
          customScalarAdapters, value.priorityApplyCreditFragment)
    }
  }

  public object Viewer : Adapter<GetAppliedJobsQuery.Viewer> {
    /**
     * Indices 0, 1 and 2 match the three when branches below, so this list and those branches must
     * change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "appliedJobs",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAppliedJobsQuery.Viewer {
      var __typename: String? = null
      var id: Int? = null
      var appliedJobs: GetAppliedJobsQuery.AppliedJobs? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id is read as an Int through IntAdapter, unlike the String ids read by Node, Job and
          // Advertiser.
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() without buffering is enough here, because AppliedJobs never rewinds its
          // reader.
          2 -> appliedJobs = AppliedJobs.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Second pass over the viewer object for the fragment; this works because Data read viewer
      // through obj(true), which buffered it.
      reader.rewind()
      val verificationNudgesFragment =
          VerificationNudgesFragmentImpl_ResponseAdapter.VerificationNudgesFragment.fromJson(reader,
          customScalarAdapters)

      // All three of the viewer's own fields are required; since the fragment pass has already
      // run, a viewer missing id or appliedJobs throws here even after the fragment read
      // succeeded.
      return GetAppliedJobsQuery.Viewer(
        __typename = __typename!!,
        id = id!!,
        appliedJobs = appliedJobs!!,
        verificationNudgesFragment = verificationNudgesFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedJobsQuery.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("appliedJobs")
      AppliedJobs.obj().toJson(writer, customScalarAdapters, value.appliedJobs)

      // The fragment's fields are appended to the viewer object after appliedJobs and share that
      // object rather than nesting inside it.
      VerificationNudgesFragmentImpl_ResponseAdapter.VerificationNudgesFragment.toJson(writer,
          customScalarAdapters, value.verificationNudgesFragment)
    }
  }

  public object AppliedJobs : Adapter<GetAppliedJobsQuery.AppliedJobs> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "edges",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAppliedJobsQuery.AppliedJobs {
      var edges: List<GetAppliedJobsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Edge.obj() to each element in order; an empty
          // array gives an empty list.
          0 -> edges =
              Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing edges key throws, but an empty list passes the !! check, so a viewer with no
      // applied jobs still parses.
      return GetAppliedJobsQuery.AppliedJobs(
        edges = edges!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedJobsQuery.AppliedJobs,
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Wraps exactly one node, and that node is required.
   */
  public object Edge : Adapter<GetAppliedJobsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "node",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAppliedJobsQuery.Edge {
      var node: GetAppliedJobsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each edge's node is opened and closed as its own object by obj() before Node reads the
          // fields inside it.
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAppliedJobsQuery.Edge(
        node = node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedJobsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<GetAppliedJobsQuery.Node> {
    /**
     * Nine names map to branches 0 through 8; for example, the key applicationRequestId sits at
     * index 5, so selectName returns 5 and the value is read as a String.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "isExternal",
      "isActive",
      "isPreferredApplicationEligible",
      "priorityApplyState",
      "applicationRequestId",
      "events",
      "appliedAt",
      "job",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAppliedJobsQuery.Node {
      var id: String? = null
      var isExternal: Boolean? = null
      var isActive: Boolean? = null
      var isPreferredApplicationEligible: Boolean? = null
      var priorityApplyState: GetAppliedJobsQuery.PriorityApplyState? = null
      var applicationRequestId: String? = null
      var events: List<GetAppliedJobsQuery.Event>? = null
      var appliedAt: GetAppliedJobsQuery.AppliedAt? = null
      var job: GetAppliedJobsQuery.Job? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isExternal = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isPreferredApplicationEligible = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // This is Node's only optional field: a JSON null or an absent key both leave
          // priorityApplyState null, which the constructor takes without !!.
          4 ->
              priorityApplyState =
                  PriorityApplyState.obj().nullable().fromJson(reader,
                      customScalarAdapters)
          5 -> applicationRequestId = StringAdapter.fromJson(reader,
              customScalarAdapters)
          // Events keep the order of the JSON array, and each element is decoded by Event.obj().
          6 -> events =
              Event.obj().list().fromJson(reader, customScalarAdapters)
          7 -> appliedAt = AppliedAt.obj().fromJson(reader, customScalarAdapters)
          8 -> job = Job.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Eight of the nine fields use !!, so any one of them missing throws a NullPointerException;
      // it propagates out through the list, Edge, AppliedJobs and Viewer adapters, none of which
      // catches it.
      return GetAppliedJobsQuery.Node(
        id = id!!,
        isExternal = isExternal!!,
        isActive = isActive!!,
        isPreferredApplicationEligible = isPreferredApplicationEligible!!,
        priorityApplyState = priorityApplyState,
        applicationRequestId = applicationRequestId!!,
        events = events!!,
        appliedAt = appliedAt!!,
        job = job!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedJobsQuery.Node,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, so a written Node reads back with
      // selectName indices in ascending order.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isExternal")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExternal)

      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)

      writer.name("isPreferredApplicationEligible")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isPreferredApplicationEligible)

      // A null priorityApplyState is written as an explicit JSON null rather than dropped, so the
      // key is always present in the output.
      writer.name("priorityApplyState")
      PriorityApplyState.obj().nullable().toJson(writer, customScalarAdapters,
          value.priorityApplyState)

      writer.name("applicationRequestId")
      StringAdapter.toJson(writer, customScalarAdapters, value.applicationRequestId)

      writer.name("events")
      Event.obj().list().toJson(writer, customScalarAdapters, value.events)

      writer.name("appliedAt")
      AppliedAt.obj().toJson(writer, customScalarAdapters, value.appliedAt)

      writer.name("job")
      Job.obj().toJson(writer, customScalarAdapters, value.job)
    }
  }

  public object PriorityApplyState : Adapter<GetAppliedJobsQuery.PriorityApplyState> {
    /**
     * state is index 0 and required, and updatedAt is index 1 and nullable.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "state",
      "updatedAt",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAppliedJobsQuery.PriorityApplyState {
      var state: String? = null
      var updatedAt: GetAppliedJobsQuery.UpdatedAt? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets updatedAt be JSON null, so a state with no update time still parses.
          1 ->
              updatedAt =
                  UpdatedAt.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only state is asserted; for example, an object holding only state gives a
      // PriorityApplyState with a null updatedAt.
      return GetAppliedJobsQuery.PriorityApplyState(
        state = state!!,
        updatedAt = updatedAt
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedJobsQuery.PriorityApplyState,
    ) {
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("updatedAt")
      UpdatedAt.obj().nullable().toJson(writer, customScalarAdapters,
          value.updatedAt)
    }
  }

  public object UpdatedAt : Adapter<GetAppliedJobsQuery.UpdatedAt> {
    /**
     * This list puts dateTimeUtc at 0, while AppliedAt and Timestamp put shortAbsoluteLabel at 0;
     * each when block follows its own list, so their branch numbers are not interchangeable.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "dateTimeUtc",
      "shortAbsoluteLabel",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAppliedJobsQuery.UpdatedAt {
      var dateTimeUtc: String? = null
      var shortAbsoluteLabel: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dateTimeUtc = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> shortAbsoluteLabel = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required, so an updatedAt object missing either one throws even though
      // updatedAt itself is optional in PriorityApplyState.
      return GetAppliedJobsQuery.UpdatedAt(
        dateTimeUtc = dateTimeUtc!!,
        shortAbsoluteLabel = shortAbsoluteLabel!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedJobsQuery.UpdatedAt,
    ) {
      writer.name("dateTimeUtc")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateTimeUtc)

      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)
    }
  }

  public object AppliedAt : Adapter<GetAppliedJobsQuery.AppliedAt> {
    /**
     * shortAbsoluteLabel is index 0 and dateTimeUtc is index 1, which is the reverse of UpdatedAt.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "shortAbsoluteLabel",
      "dateTimeUtc",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAppliedJobsQuery.AppliedAt {
      var shortAbsoluteLabel: String? = null
      var dateTimeUtc: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shortAbsoluteLabel = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> dateTimeUtc = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both labels are required, and appliedAt itself is required by Node, so every node must
      // carry both strings here.
      return GetAppliedJobsQuery.AppliedAt(
        shortAbsoluteLabel = shortAbsoluteLabel!!,
        dateTimeUtc = dateTimeUtc!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedJobsQuery.AppliedAt,
    ) {
      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)

      writer.name("dateTimeUtc")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateTimeUtc)
    }
  }

  public object Job : Adapter<GetAppliedJobsQuery.Job> {
    /**
     * Six names map to branches 0 through 5; salary, at index 5, is the only one that may be
     * absent or null.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "location",
      "createdAt",
      "advertiser",
      "salary",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAppliedJobsQuery.Job {
      var id: String? = null
      var title: String? = null
      var location: GetAppliedJobsQuery.Location? = null
      var createdAt: GetAppliedJobsQuery.CreatedAt? = null
      var advertiser: GetAppliedJobsQuery.Advertiser? = null
      var salary: GetAppliedJobsQuery.Salary? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // location, createdAt and advertiser each arrive as nested JSON objects, which is why
          // they go through obj() wrappers.
          2 -> location = Location.obj().fromJson(reader, customScalarAdapters)
          3 -> createdAt = CreatedAt.obj().fromJson(reader, customScalarAdapters)
          4 -> advertiser = Advertiser.obj().fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null for salary, leaving the field null in the built Job.
          5 -> salary = Salary.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every field except salary is asserted, so a job missing, for example, its advertiser
      // throws and fails the whole node.
      return GetAppliedJobsQuery.Job(
        id = id!!,
        title = title!!,
        location = location!!,
        createdAt = createdAt!!,
        advertiser = advertiser!!,
        salary = salary
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedJobsQuery.Job,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("location")
      Location.obj().toJson(writer, customScalarAdapters, value.location)

      writer.name("createdAt")
      CreatedAt.obj().toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("advertiser")
      Advertiser.obj().toJson(writer, customScalarAdapters, value.advertiser)

      writer.name("salary")
      Salary.obj().nullable().toJson(writer, customScalarAdapters, value.salary)
    }
  }

  public object Location : Adapter<GetAppliedJobsQuery.Location> {
    /**
     * The single name label is index 0, so any other key ends the loop through the else branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "label",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAppliedJobsQuery.Location {
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAppliedJobsQuery.Location(
        label = label!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedJobsQuery.Location,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object CreatedAt : Adapter<GetAppliedJobsQuery.CreatedAt> {
    /**
     * CreatedAt uses label with dateTimeUtc, whereas AppliedAt and Timestamp use
     * shortAbsoluteLabel with dateTimeUtc.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "label",
      "dateTimeUtc",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAppliedJobsQuery.CreatedAt {
      var label: String? = null
      var dateTimeUtc: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> dateTimeUtc = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; a createdAt object with only a label throws at dateTimeUtc!!.
      return GetAppliedJobsQuery.CreatedAt(
        label = label!!,
        dateTimeUtc = dateTimeUtc!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedJobsQuery.CreatedAt,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("dateTimeUtc")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateTimeUtc)
    }
  }

  public object Advertiser : Adapter<GetAppliedJobsQuery.Advertiser> {
    /**
     * Advertiser's id is a String, and both id and name are required.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAppliedJobsQuery.Advertiser {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAppliedJobsQuery.Advertiser(
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedJobsQuery.Advertiser,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Salary : Adapter<GetAppliedJobsQuery.Salary> {
    /**
     * label is required and currencyLabel is optional, so the two use different string adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "label",
      "currencyLabel",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAppliedJobsQuery.Salary {
      var label: String? = null
      var currencyLabel: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter keeps a JSON null as null; for example, label X with
          // currencyLabel null gives Salary(label = X, currencyLabel = null), while dropping label
          // throws at label!!.
          1 -> currencyLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAppliedJobsQuery.Salary(
        label = label!!,
        currencyLabel = currencyLabel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedJobsQuery.Salary,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("currencyLabel")
      // currencyLabel is written through NullableStringAdapter, so a null value comes out as an
      // explicit JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyLabel)
    }
  }

  public object Event : Adapter<GetAppliedJobsQuery.Event> {
    /**
     * status is index 0 and timestamp is index 1, and both are required.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "timestamp",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAppliedJobsQuery.Event {
      var status: AppliedJobStatus? = null
      var timestamp: GetAppliedJobsQuery.Timestamp? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status is decoded by AppliedJobStatus_ResponseAdapter into the AppliedJobStatus type
          // rather than kept as a plain String.
          0 -> status = AppliedJobStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> timestamp = Timestamp.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAppliedJobsQuery.Event(
        status = status!!,
        timestamp = timestamp!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedJobsQuery.Event,
    ) {
      writer.name("status")
      // The same status adapter encodes the value on write, so reading and writing stay symmetric.
      AppliedJobStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("timestamp")
      Timestamp.obj().toJson(writer, customScalarAdapters, value.timestamp)
    }
  }

  public object Timestamp : Adapter<GetAppliedJobsQuery.Timestamp> {
    /**
     * Same key order as AppliedAt, shortAbsoluteLabel first, but with its own adapter because it
     * builds the separate Timestamp model type.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "shortAbsoluteLabel",
      "dateTimeUtc",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAppliedJobsQuery.Timestamp {
      var shortAbsoluteLabel: String? = null
      var dateTimeUtc: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shortAbsoluteLabel = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> dateTimeUtc = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required, so every event in Node's events list must carry a complete
      // timestamp.
      return GetAppliedJobsQuery.Timestamp(
        shortAbsoluteLabel = shortAbsoluteLabel!!,
        dateTimeUtc = dateTimeUtc!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedJobsQuery.Timestamp,
    ) {
      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)

      writer.name("dateTimeUtc")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateTimeUtc)
    }
  }
}
