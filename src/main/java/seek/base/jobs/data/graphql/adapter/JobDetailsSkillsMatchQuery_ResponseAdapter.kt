/*
 * Decodes the JSON response of the skills-match query into JobDetailsSkillsMatchQuery models, and
 * writes them back as JSON. Data holds an optional jobDetails and an optional viewer. JobDetails
 * pairs a required Job with optional Personalised data, whose MatchedSkills carries a request
 * token and three skill lists: matched, inferred and unmatched. Viewer carries a required list of
 * resumes, each with a required id. Every fromJson fills nullable locals in a loop driven by
 * selectName and RESPONSE_NAMES, then builds the model with `!!` on required fields. The three
 * skill lists accept null both for the whole list and for any single entry.
 */
package seek.base.jobs.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.jobs.data.graphql.JobDetailsSkillsMatchQuery

public object JobDetailsSkillsMatchQuery_ResponseAdapter {
  public object Data : Adapter<JobDetailsSkillsMatchQuery.Data> {
    /**
     * "jobDetails" is index 0 and "viewer" is index 1, matching the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("jobDetails", "viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsSkillsMatchQuery.Data {
      var _jobDetails: JobDetailsSkillsMatchQuery.JobDetails? = null
      var _viewer: JobDetailsSkillsMatchQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both top-level fields pass through nullable(), so either subtree can be missing on its
          // own. For example, a response containing only jobDetails gives a null viewer.
          0 -> _jobDetails = JobDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsSkillsMatchQuery.Data(
        jobDetails = _jobDetails,
        viewer = _viewer
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsSkillsMatchQuery.Data) {
      writer.name("jobDetails")
      JobDetails.obj().nullable().toJson(writer, customScalarAdapters, value.jobDetails)
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object JobDetails : Adapter<JobDetailsSkillsMatchQuery.JobDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("job", "personalised")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsSkillsMatchQuery.JobDetails {
      var _job: JobDetailsSkillsMatchQuery.Job? = null
      var _personalised: JobDetailsSkillsMatchQuery.Personalised? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // job uses obj() without nullable() and is forced with `!!` below, so JobDetails
          // requires a job object, while personalised may be null.
          0 -> _job = Job.obj().fromJson(reader, customScalarAdapters)
          1 -> _personalised = Personalised.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response whose jobDetails lacks a "job" key throws a NullPointerException here.
      return JobDetailsSkillsMatchQuery.JobDetails(
        job = _job!!,
        personalised = _personalised
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsSkillsMatchQuery.JobDetails) {
      writer.name("job")
      Job.obj().toJson(writer, customScalarAdapters, value.job)
      writer.name("personalised")
      Personalised.obj().nullable().toJson(writer, customScalarAdapters, value.personalised)
    }
  }

  public object Job : Adapter<JobDetailsSkillsMatchQuery.Job> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsSkillsMatchQuery.Job {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required, so a job object without "id" throws here.
      return JobDetailsSkillsMatchQuery.Job(
        id = _id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsSkillsMatchQuery.Job) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Personalised : Adapter<JobDetailsSkillsMatchQuery.Personalised> {
    public val RESPONSE_NAMES: List<String> = listOf("matchedSkills")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsSkillsMatchQuery.Personalised {
      var _matchedSkills: JobDetailsSkillsMatchQuery.MatchedSkills? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // matchedSkills may be null, so a personalised object without skills still parses.
          0 -> _matchedSkills = MatchedSkills.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsSkillsMatchQuery.Personalised(
        matchedSkills = _matchedSkills
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsSkillsMatchQuery.Personalised) {
      writer.name("matchedSkills")
      MatchedSkills.obj().nullable().toJson(writer, customScalarAdapters, value.matchedSkills)
    }
  }

  public object MatchedSkills : Adapter<JobDetailsSkillsMatchQuery.MatchedSkills> {
    /**
     * Index 0 is the token, 1 is matched, 2 is inferred and 3 is unmatched, and the when branches
     * below rely on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("matchedQualitiesRequestToken", "matched", "inferred", "unmatched")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsSkillsMatchQuery.MatchedSkills {
      var _matchedQualitiesRequestToken: String? = null
      var _matched: List<JobDetailsSkillsMatchQuery.Matched?>? = null
      var _inferred: List<JobDetailsSkillsMatchQuery.Inferred?>? = null
      var _unmatched: List<JobDetailsSkillsMatchQuery.Unmatched?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so the token is a String? and is not forced
          // with `!!`.
          0 -> _matchedQualitiesRequestToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers read from the inside out: each entry goes through
          // Matched.obj().nullable(), the entries are collected by list(), and the whole list
          // passes through nullable(). So `[null, {...}]` gives a two-entry list whose first entry
          // is null, and a JSON null gives a null list.
          1 -> _matched = Matched.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _inferred = Inferred.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _unmatched = Unmatched.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are optional, so an empty matchedSkills object gives a MatchedSkills with
      // every field null.
      return JobDetailsSkillsMatchQuery.MatchedSkills(
        matchedQualitiesRequestToken = _matchedQualitiesRequestToken,
        matched = _matched,
        inferred = _inferred,
        unmatched = _unmatched
      )
    }

    /**
     * Writes all four keys in order, and absent values are written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsSkillsMatchQuery.MatchedSkills) {
      writer.name("matchedQualitiesRequestToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.matchedQualitiesRequestToken)
      writer.name("matched")
      Matched.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.matched)
      writer.name("inferred")
      Inferred.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.inferred)
      writer.name("unmatched")
      Unmatched.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.unmatched)
    }
  }

  /**
   * Matched, Inferred and Unmatched read the same two required strings, ontologyId and
   * displayLabel, and differ only in the model type they build.
   */
  public object Matched : Adapter<JobDetailsSkillsMatchQuery.Matched> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "displayLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsSkillsMatchQuery.Matched {
      var _ontologyId: String? = null
      var _displayLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ontologyId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A list entry missing either field throws and fails the whole parse. A null entry does not,
      // because nullable() handles it before this adapter runs.
      return JobDetailsSkillsMatchQuery.Matched(
        ontologyId = _ontologyId!!,
        displayLabel = _displayLabel!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsSkillsMatchQuery.Matched) {
      writer.name("ontologyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("displayLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayLabel)
    }
  }

  public object Inferred : Adapter<JobDetailsSkillsMatchQuery.Inferred> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "displayLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsSkillsMatchQuery.Inferred {
      var _ontologyId: String? = null
      var _displayLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ontologyId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsSkillsMatchQuery.Inferred(
        ontologyId = _ontologyId!!,
        displayLabel = _displayLabel!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsSkillsMatchQuery.Inferred) {
      writer.name("ontologyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("displayLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayLabel)
    }
  }

  public object Unmatched : Adapter<JobDetailsSkillsMatchQuery.Unmatched> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "displayLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsSkillsMatchQuery.Unmatched {
      var _ontologyId: String? = null
      var _displayLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ontologyId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsSkillsMatchQuery.Unmatched(
        ontologyId = _ontologyId!!,
        displayLabel = _displayLabel!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsSkillsMatchQuery.Unmatched) {
      writer.name("ontologyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("displayLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayLabel)
    }
  }

  public object Viewer : Adapter<JobDetailsSkillsMatchQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("resumes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsSkillsMatchQuery.Viewer {
      var _resumes: List<JobDetailsSkillsMatchQuery.Resume>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // resumes has no nullable() at either level and is forced with `!!` below, so viewer
          // needs a resumes array of objects. An empty array is accepted and gives an empty list.
          0 -> _resumes = Resume.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsSkillsMatchQuery.Viewer(
        resumes = _resumes!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsSkillsMatchQuery.Viewer) {
      writer.name("resumes")
      Resume.obj().list().toJson(writer, customScalarAdapters, value.resumes)
    }
  }

  public object Resume : Adapter<JobDetailsSkillsMatchQuery.Resume> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsSkillsMatchQuery.Resume {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each resume must carry an id, or this throws.
      return JobDetailsSkillsMatchQuery.Resume(
        id = _id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsSkillsMatchQuery.Resume) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
