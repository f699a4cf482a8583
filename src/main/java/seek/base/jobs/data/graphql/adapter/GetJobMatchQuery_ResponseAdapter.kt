/*
 * Converts the JSON response of GetJobMatchQuery into GetJobMatchQuery model objects and back,
 * with one adapter object for each selection level. Reading descends Data → JobDetails →
 * Personalised → CandidateJobMatch, and each level wraps the next in obj() and nullable(), so a
 * JSON null at that key becomes a Kotlin null. CandidateJobMatch is where the type varies: it
 * reads __typename first, rewinds the reader, and lets the fragment adapter that matches that type
 * parse the same object again. Writing follows the same nesting, and fragment fields go inline
 * into the enclosing object.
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
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.jobs.data.graphql.GetJobMatchQuery

object GetJobMatchQuery_ResponseAdapter {
  object Data : Adapter<GetJobMatchQuery.Data> {
    /**
     * The index of a key in RESPONSE_NAMES is what selectName returns for it, so the order here
     * must match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("jobDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobMatchQuery.Data {
      var _jobDetails: GetJobMatchQuery.JobDetails? = null
      while(true) {
        // selectName gives the index of the next wanted key, and any other result, such as
        // reaching the end of the object, leaves the loop. If the key is missing, jobDetails stays
        // null instead of failing.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the JobDetails adapter open and close the nested JSON object, and
          // nullable() turns a JSON null into null before JobDetails is called.
          0 -> _jobDetails = JobDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobMatchQuery.Data(
        jobDetails = _jobDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobMatchQuery.Data,
    ) {
      writer.name("jobDetails")
      // The key is written even when jobDetails is null, so the output always has "jobDetails",
      // with a null value in that case.
      JobDetails.obj().nullable().toJson(writer, customScalarAdapters, value.jobDetails)
    }
  }

  object Personalised : Adapter<GetJobMatchQuery.Personalised> {
    val RESPONSE_NAMES: List<String> = listOf("candidateJobMatch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetJobMatchQuery.Personalised {
      var _candidateJobMatch: GetJobMatchQuery.CandidateJobMatch? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the candidateJobMatch object so CandidateJobMatch.fromJson can call
          // reader.rewind() and read the same object more than once. The plain obj() used at the
          // other levels does not allow that.
          0 -> _candidateJobMatch = CandidateJobMatch.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobMatchQuery.Personalised(
        candidateJobMatch = _candidateJobMatch
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobMatchQuery.Personalised,
    ) {
      writer.name("candidateJobMatch")
      CandidateJobMatch.obj(true).nullable().toJson(writer, customScalarAdapters, value.candidateJobMatch)
    }
  }

  object JobDetails : Adapter<GetJobMatchQuery.JobDetails> {
    val RESPONSE_NAMES: List<String> = listOf("personalised")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetJobMatchQuery.JobDetails {
      var _personalised: GetJobMatchQuery.Personalised? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Personalised is read with plain obj(), because the buffering that rewind needs is
          // applied one level lower, in Personalised.fromJson.
          0 -> _personalised = Personalised.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobMatchQuery.JobDetails(
        personalised = _personalised
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobMatchQuery.JobDetails,
    ) {
      writer.name("personalised")
      Personalised.obj().nullable().toJson(writer, customScalarAdapters, value.personalised)
    }
  }

  object CandidateJobMatch : Adapter<GetJobMatchQuery.CandidateJobMatch> {
    /**
     * This first pass reads only __typename, and the fragment fields are read on a second pass
     * after rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetJobMatchQuery.CandidateJobMatch {
      var _typename: String? = null
      var _onCandidateJobMatchInProgress : GetJobMatchQuery.OnCandidateJobMatchInProgress? = null
      var _onCandidateJobMatchExists : GetJobMatchQuery.OnCandidateJobMatchExists? = null
      var _onCandidateJobMatchNotExists : GetJobMatchQuery.OnCandidateJobMatchNotExists? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other fields in this file, a missing __typename fails here with
      // IllegalStateException, because without it no fragment can be chosen.
      val typename = _typename ?: throw IllegalStateException("__typename was not found")
      // Each check asks whether typename is in the single-name set it is given. For example,
      // typename "CandidateJobMatchExists" passes only the second check, so only
      // onCandidateJobMatchExists becomes non-null and the other two stay null. A typename that
      // matches none of them leaves all three null, and since the three names differ, at most one
      // check passes.
      if(possibleTypes("CandidateJobMatchInProgress").evaluate(customScalarAdapters.adapterContext.variables(),
          typename, customScalarAdapters.adapterContext, null)) {
        // rewind() moves the buffered reader back to the start of this object, so the fragment
        // adapter sees all of its keys, including any that came before __typename.
        reader.rewind()
        _onCandidateJobMatchInProgress = OnCandidateJobMatchInProgress.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("CandidateJobMatchExists").evaluate(customScalarAdapters.adapterContext.variables(),
          typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onCandidateJobMatchExists = OnCandidateJobMatchExists.fromJson(reader, customScalarAdapters)
      }

      if(possibleTypes("CandidateJobMatchNotExists").evaluate(customScalarAdapters.adapterContext.variables(),
          typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onCandidateJobMatchNotExists = OnCandidateJobMatchNotExists.fromJson(reader, customScalarAdapters)
      }

      return GetJobMatchQuery.CandidateJobMatch(
        __typename = typename,
        onCandidateJobMatchInProgress = _onCandidateJobMatchInProgress,
        onCandidateJobMatchExists = _onCandidateJobMatchExists,
        onCandidateJobMatchNotExists = _onCandidateJobMatchNotExists
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobMatchQuery.CandidateJobMatch,
    ) {
      // __typename is written first, then the fields of whichever fragment is present go into the
      // same JSON object, because the fragment adapters are called without obj() and so open no
      // object of their own.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if(value.onCandidateJobMatchInProgress != null) {
        OnCandidateJobMatchInProgress.toJson(writer, customScalarAdapters,
            value.onCandidateJobMatchInProgress)
      }
      if(value.onCandidateJobMatchExists != null) {
        OnCandidateJobMatchExists.toJson(writer, customScalarAdapters, value.onCandidateJobMatchExists)
      }
      if(value.onCandidateJobMatchNotExists != null) {
        OnCandidateJobMatchNotExists.toJson(writer, customScalarAdapters,
            value.onCandidateJobMatchNotExists)
      }
    }
  }

  object OnCandidateJobMatchInProgress : Adapter<GetJobMatchQuery.OnCandidateJobMatchInProgress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetJobMatchQuery.OnCandidateJobMatchInProgress {
      var _trackingId: String? = null
      var _waitForMs: Int? = null
      while(true) {
        // RESPONSE_NAMES is declared below fromJson, but it is still initialised with the object,
        // before fromJson can run. Index 0 is trackingId and index 1 is waitForMs.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _trackingId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _waitForMs = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, and `!!` throws NullPointerException if trackingId or waitForMs
      // was absent from the object.
      return GetJobMatchQuery.OnCandidateJobMatchInProgress(
        trackingId = _trackingId!!,
        waitForMs = _waitForMs!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobMatchQuery.OnCandidateJobMatchInProgress,
    ) {
      // Writes only this fragment's keys, without opening an object, so they land in the object
      // that CandidateJobMatch.toJson is already writing.
      writer.name("trackingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingId)

      writer.name("waitForMs")
      IntAdapter.toJson(writer, customScalarAdapters, value.waitForMs)
    }

    val RESPONSE_NAMES: List<String> = listOf("trackingId", "waitForMs")
  }

  object OnCandidateJobMatchExists : Adapter<GetJobMatchQuery.OnCandidateJobMatchExists> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetJobMatchQuery.OnCandidateJobMatchExists {
      var _trackingId: String? = null
      var _createdAt: String? = null
      var _shouldApply: Boolean? = null
      var _shouldApplyMessage: String? = null
      var _summary: String? = null
      var _recommendations: String? = null
      while(true) {
        // The branch numbers follow the order of RESPONSE_NAMES below, so adding or reordering a
        // field means changing both.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _trackingId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shouldApply = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // shouldApplyMessage is the only optional field in this fragment: NullableStringAdapter
          // accepts a JSON null, and the value is passed on without `!!`.
          3 -> _shouldApplyMessage = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _summary = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _recommendations = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every field except shouldApplyMessage must have been read, or `!!` throws
      // NullPointerException.
      return GetJobMatchQuery.OnCandidateJobMatchExists(
        trackingId = _trackingId!!,
        createdAt = _createdAt!!,
        shouldApply = _shouldApply!!,
        shouldApplyMessage = _shouldApplyMessage,
        summary = _summary!!,
        recommendations = _recommendations!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobMatchQuery.OnCandidateJobMatchExists,
    ) {
      writer.name("trackingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingId)

      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("shouldApply")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldApply)

      // The key is written even when shouldApplyMessage is null, with a JSON null value.
      writer.name("shouldApplyMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.shouldApplyMessage)

      writer.name("summary")
      StringAdapter.toJson(writer, customScalarAdapters, value.summary)

      writer.name("recommendations")
      StringAdapter.toJson(writer, customScalarAdapters, value.recommendations)
    }

    val RESPONSE_NAMES: List<String> = listOf("trackingId", "createdAt", "shouldApply",
        "shouldApplyMessage", "summary", "recommendations")
  }

  object OnCandidateJobMatchNotExists : Adapter<GetJobMatchQuery.OnCandidateJobMatchNotExists> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetJobMatchQuery.OnCandidateJobMatchNotExists {
      // This fragment carries only __typename, read again from the rewound object.
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `!!` throws NullPointerException if __typename was not found on this pass.
      return GetJobMatchQuery.OnCandidateJobMatchNotExists(
        __typename = _typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobMatchQuery.OnCandidateJobMatchNotExists,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
