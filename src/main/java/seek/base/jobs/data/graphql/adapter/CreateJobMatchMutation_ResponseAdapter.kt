/*
 * Converts the JSON response of the create-job-match mutation into generated Kotlin objects and
 * back, using Apollo's Adapter interface. Data reads the one top-level field and passes its object
 * to CreateCandidateJobMatchRequest. That adapter reads __typename first, then, for each of five
 * result types that the name matches, rewinds the reader and lets that type's adapter parse the
 * same object again. Each adapter matches incoming keys by their index in its RESPONSE_NAMES, so
 * key order in the JSON does not matter. toJson writes fields in list order, and the fragment
 * adapters add their fields to the object that already holds __typename.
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
import seek.base.jobs.data.graphql.CreateJobMatchMutation

/**
 * Every adapter here is a stateless object, so a single instance serves all reads and writes, and
 * nested adapters are reached by name rather than passed in.
 */
object CreateJobMatchMutation_ResponseAdapter {
  // seek.base.jobs.data.graphql.CreateJobMatchMutation.Data
  object Data : Adapter<CreateJobMatchMutation.Data> {
    /**
     * The position of each name is the index that selectName returns and that the when below
     * switches on, so reordering this list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "createCandidateJobMatchRequest"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateJobMatchMutation.Data {
      var createCandidateJobMatchRequest:
          CreateJobMatchMutation.CreateCandidateJobMatchRequest? = null
      // Runs until selectName yields no further listed name; if the key never appears, the
      // variable stays null and Data holds a null request.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) wraps the nested adapter so that it handles the object's braces and buffers
          // its content, which CreateCandidateJobMatchRequest needs in order to rewind, and
          // nullable() turns a JSON null into a Kotlin null without calling the nested adapter.
          0 -> createCandidateJobMatchRequest = CreateCandidateJobMatchRequest.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreateJobMatchMutation.Data(
        createCandidateJobMatchRequest = createCandidateJobMatchRequest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateJobMatchMutation.Data
    ) {
      // The name is always written, so a null request comes out as an explicit JSON null through
      // the nullable wrapper.
      writer.name("createCandidateJobMatchRequest")
      CreateCandidateJobMatchRequest.obj(true).nullable().toJson(writer, customScalarAdapters, value.createCandidateJobMatchRequest)
    }
  }

  // seek.base.jobs.data.graphql.CreateJobMatchMutation.CreateCandidateJobMatchRequest
  object CreateCandidateJobMatchRequest : Adapter<CreateJobMatchMutation.CreateCandidateJobMatchRequest>
      {
    /**
     * Only __typename is listed, so the first pass over the object picks out the type name and
     * passes over every fragment field, leaving them for the rewound passes below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateJobMatchMutation.CreateCandidateJobMatchRequest {
      var __typename: String? = null
      var onCandidateJobMatchInProgress: CreateJobMatchMutation.OnCandidateJobMatchInProgress? =
          null
      var onCandidateJobMatchExists: CreateJobMatchMutation.OnCandidateJobMatchExists? = null
      var onCreateCandidateJobMatchAllocationExhausted:
          CreateJobMatchMutation.OnCreateCandidateJobMatchAllocationExhausted? = null
      var onCreateCandidateJobMatchJobExpired:
          CreateJobMatchMutation.OnCreateCandidateJobMatchJobExpired? = null
      var onCreateCandidateJobMatchNotEligible:
          CreateJobMatchMutation.OnCreateCandidateJobMatchNotEligible? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Without a type name none of the checks below can be evaluated, so a missing __typename
      // throws IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each check is true when __typename names that type, so for
      // {"__typename":"CandidateJobMatchInProgress","trackingId":"t","waitForMs":500} only this
      // branch runs and yields trackingId "t" and waitForMs 500, while the other four results stay
      // null.
      if (possibleTypes("CandidateJobMatchInProgress").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already consumed the object, so the reader must go back to its start
        // before the fragment adapter can find its own fields.
        reader.rewind()
        onCandidateJobMatchInProgress =
            OnCandidateJobMatchInProgress.fromJson(reader, customScalarAdapters)
      }
      // Each branch is checked independently rather than as an else chain, and each rewinds again
      // before its adapter reads.
      if (possibleTypes("CandidateJobMatchExists").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCandidateJobMatchExists = OnCandidateJobMatchExists.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("CreateCandidateJobMatchAllocationExhausted").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCreateCandidateJobMatchAllocationExhausted =
            OnCreateCandidateJobMatchAllocationExhausted.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("CreateCandidateJobMatchJobExpired").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCreateCandidateJobMatchJobExpired =
            OnCreateCandidateJobMatchJobExpired.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("CreateCandidateJobMatchNotEligible").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCreateCandidateJobMatchNotEligible =
            OnCreateCandidateJobMatchNotEligible.fromJson(reader, customScalarAdapters)
      }
      // A type name matching none of the five, such as a type added to the schema later, still
      // parses and returns an object whose five fragment fields are all null.
      return CreateJobMatchMutation.CreateCandidateJobMatchRequest(
        __typename = __typename,
        onCandidateJobMatchInProgress = onCandidateJobMatchInProgress,
        onCandidateJobMatchExists = onCandidateJobMatchExists,
        onCreateCandidateJobMatchAllocationExhausted =
            onCreateCandidateJobMatchAllocationExhausted,
        onCreateCandidateJobMatchJobExpired = onCreateCandidateJobMatchJobExpired,
        onCreateCandidateJobMatchNotEligible = onCreateCandidateJobMatchNotEligible
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateJobMatchMutation.CreateCandidateJobMatchRequest
    ) {
      // __typename goes first so that a reader of this output can dispatch on it the same way
      // fromJson does.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, and a non-null one writes its fields straight into the
      // current object because fragment adapters open no object of their own.
      if (value.onCandidateJobMatchInProgress != null) {
        OnCandidateJobMatchInProgress.toJson(writer, customScalarAdapters,
            value.onCandidateJobMatchInProgress)
      }
      if (value.onCandidateJobMatchExists != null) {
        OnCandidateJobMatchExists.toJson(writer, customScalarAdapters,
            value.onCandidateJobMatchExists)
      }
      if (value.onCreateCandidateJobMatchAllocationExhausted != null) {
        OnCreateCandidateJobMatchAllocationExhausted.toJson(writer, customScalarAdapters,
            value.onCreateCandidateJobMatchAllocationExhausted)
      }
      if (value.onCreateCandidateJobMatchJobExpired != null) {
        OnCreateCandidateJobMatchJobExpired.toJson(writer, customScalarAdapters,
            value.onCreateCandidateJobMatchJobExpired)
      }
      if (value.onCreateCandidateJobMatchNotEligible != null) {
        OnCreateCandidateJobMatchNotEligible.toJson(writer, customScalarAdapters,
            value.onCreateCandidateJobMatchNotEligible)
      }
    }
  }

  // seek.base.jobs.data.graphql.CreateJobMatchMutation.OnCandidateJobMatchInProgress
  object OnCandidateJobMatchInProgress : Adapter<CreateJobMatchMutation.OnCandidateJobMatchInProgress>
      {
    /**
     * trackingId is read as a string and waitForMs as an Int, at indices 0 and 1 in the when
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "trackingId",
        "waitForMs"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateJobMatchMutation.OnCandidateJobMatchInProgress {
      var trackingId: String? = null
      var waitForMs: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> trackingId = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> waitForMs = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required: a key missing from the JSON leaves its variable null, and the !!
      // then throws NullPointerException, so a partial object never reaches callers.
      return CreateJobMatchMutation.OnCandidateJobMatchInProgress(
        trackingId = trackingId!!,
        waitForMs = waitForMs!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateJobMatchMutation.OnCandidateJobMatchInProgress
    ) {
      // Field order here follows RESPONSE_NAMES, which keeps output readable by the index-based
      // fromJson above.
      writer.name("trackingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
      writer.name("waitForMs")
      IntAdapter.toJson(writer, customScalarAdapters, value.waitForMs)
    }
  }

  // seek.base.jobs.data.graphql.CreateJobMatchMutation.OnCandidateJobMatchExists
  object OnCandidateJobMatchExists : Adapter<CreateJobMatchMutation.OnCandidateJobMatchExists> {
    /**
     * Six fields, of which only shouldApplyMessage may be null, as the adapters chosen in fromJson
     * show.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "trackingId",
        "createdAt",
        "shouldApply",
        "shouldApplyMessage",
        "summary",
        "recommendations"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateJobMatchMutation.OnCandidateJobMatchExists {
      var trackingId: String? = null
      var createdAt: String? = null
      var shouldApply: Boolean? = null
      var shouldApplyMessage: String? = null
      var summary: String? = null
      var recommendations: String? = null
      // Keys can arrive in any order, since each is routed by its index; a key repeated in the
      // JSON overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> trackingId = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shouldApply = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, while the StringAdapter fields on
          // either side expect a string.
          3 -> shouldApplyMessage = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> summary = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> recommendations = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Five of the six fields go through !!, so the absence of any of them throws
      // NullPointerException; shouldApplyMessage may be missing or null and is passed on as null.
      return CreateJobMatchMutation.OnCandidateJobMatchExists(
        trackingId = trackingId!!,
        createdAt = createdAt!!,
        shouldApply = shouldApply!!,
        shouldApplyMessage = shouldApplyMessage,
        summary = summary!!,
        recommendations = recommendations!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateJobMatchMutation.OnCandidateJobMatchExists
    ) {
      writer.name("trackingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("shouldApply")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldApply)
      // Written even when null, so the output always carries the key with a JSON null rather than
      // omitting it.
      writer.name("shouldApplyMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.shouldApplyMessage)
      writer.name("summary")
      StringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("recommendations")
      StringAdapter.toJson(writer, customScalarAdapters, value.recommendations)
    }
  }

  // seek.base.jobs.data.graphql.CreateJobMatchMutation.OnCreateCandidateJobMatchAllocationExhausted
  object OnCreateCandidateJobMatchAllocationExhausted : Adapter<CreateJobMatchMutation.OnCreateCandidateJobMatchAllocationExhausted>
      {
    /**
     * retryAfter is read as an Int; message is a required string.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "message",
        "retryAfter"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateJobMatchMutation.OnCreateCandidateJobMatchAllocationExhausted {
      var message: String? = null
      var retryAfter: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> retryAfter = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both values must be present, so an object missing retryAfter throws NullPointerException
      // rather than producing a default.
      return CreateJobMatchMutation.OnCreateCandidateJobMatchAllocationExhausted(
        message = message!!,
        retryAfter = retryAfter!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateJobMatchMutation.OnCreateCandidateJobMatchAllocationExhausted
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("retryAfter")
      IntAdapter.toJson(writer, customScalarAdapters, value.retryAfter)
    }
  }

  // seek.base.jobs.data.graphql.CreateJobMatchMutation.OnCreateCandidateJobMatchJobExpired
  object OnCreateCandidateJobMatchJobExpired : Adapter<CreateJobMatchMutation.OnCreateCandidateJobMatchJobExpired>
      {
    /**
     * The expired-job result carries a single required message.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateJobMatchMutation.OnCreateCandidateJobMatchJobExpired {
      var message: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing message key leaves the variable null and the !! throws NullPointerException.
      return CreateJobMatchMutation.OnCreateCandidateJobMatchJobExpired(
        message = message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateJobMatchMutation.OnCreateCandidateJobMatchJobExpired
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  // seek.base.jobs.data.graphql.CreateJobMatchMutation.OnCreateCandidateJobMatchNotEligible
  object OnCreateCandidateJobMatchNotEligible : Adapter<CreateJobMatchMutation.OnCreateCandidateJobMatchNotEligible>
      {
    /**
     * qualifiers is a JSON array of strings, read whole at index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "message",
        "qualifiers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateJobMatchMutation.OnCreateCandidateJobMatchNotEligible {
      var message: String? = null
      var qualifiers: List<String>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads the array element by element with StringAdapter, so a JSON null inside
          // the array is not accepted as an element, and an empty array gives an empty list.
          1 -> qualifiers =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required; for {"message":"m","qualifiers":["a","b"]} this yields message
      // "m" and a two-element list.
      return CreateJobMatchMutation.OnCreateCandidateJobMatchNotEligible(
        message = message!!,
        qualifiers = qualifiers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateJobMatchMutation.OnCreateCandidateJobMatchNotEligible
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("qualifiers")
      // Writes the list back as a JSON array in the same element order it holds.
      StringAdapter.list().toJson(writer,
          customScalarAdapters, value.qualifiers)
    }
  }
}
