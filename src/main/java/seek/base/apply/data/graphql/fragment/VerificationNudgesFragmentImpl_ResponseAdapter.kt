/*
 * Reads a verificationNudges list from a response object into VerificationNudgesFragment models,
 * and writes such models back to JSON. The outer adapter handles the list and passes each element
 * to VerificationNudge, which maps six fields. Every field at both levels goes through !!, so any
 * missing key fails the whole parse.
 */
package seek.base.apply.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object VerificationNudgesFragmentImpl_ResponseAdapter {
  /**
   * @see [seek.base.apply.data.graphql.fragment.VerificationNudgesFragment]
   */
  public object VerificationNudgesFragment : Adapter<seek.base.apply.data.graphql.fragment.VerificationNudgesFragment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "verificationNudges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.apply.data.graphql.fragment.VerificationNudgesFragment {
      var _verificationNudges: List<seek.base.apply.data.graphql.fragment.VerificationNudgesFragment.VerificationNudge>? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj().list() expects a JSON array of objects; each element is opened, read by
          // VerificationNudge.fromJson and closed, and an empty array gives an empty list.
          0 -> _verificationNudges = VerificationNudge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing verificationNudges key leaves the variable null, and !! then throws
      // NullPointerException.
      return seek.base.apply.data.graphql.fragment.VerificationNudgesFragment(
        verificationNudges = _verificationNudges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.apply.data.graphql.fragment.VerificationNudgesFragment
    ) {
      writer.name("verificationNudges")
      VerificationNudge.obj().list().toJson(writer, customScalarAdapters, value.verificationNudges)
    }
  }

  /**
   * @see [seek.base.apply.data.graphql.fragment.VerificationNudgesFragment.VerificationNudge]
   */
  public object VerificationNudge : Adapter<seek.base.apply.data.graphql.fragment.VerificationNudgesFragment.VerificationNudge> {
    /**
     * Positions in this list match the when branches in fromJson, from 0 for uri to 5 for
     * verificationType.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "uri",
      "ctaLabel",
      "ctaUrl",
      "description",
      "rank",
      "verificationType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.apply.data.graphql.fragment.VerificationNudgesFragment.VerificationNudge {
      var _uri: String? = null
      var _ctaLabel: String? = null
      var _ctaUrl: String? = null
      var _description: String? = null
      var _rank: Int? = null
      var _verificationType: List<String>? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ctaLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ctaUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _rank = IntAdapter.fromJson(reader, customScalarAdapters)
          // verificationType is read with StringAdapter.list(), so it must be a JSON array of
          // strings, not a single string.
          5 -> _verificationType = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // All six values must have been seen; if rank is absent, for instance, !! throws
      // NullPointerException and no nudge is built.
      return seek.base.apply.data.graphql.fragment.VerificationNudgesFragment.VerificationNudge(
        uri = _uri!!, 
        ctaLabel = _ctaLabel!!, 
        ctaUrl = _ctaUrl!!, 
        description = _description!!, 
        rank = _rank!!, 
        verificationType = _verificationType!!
      )
    }

    /**
     * Writes the six fields in a fixed order into an object that the caller's obj() wrapper has
     * already opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.apply.data.graphql.fragment.VerificationNudgesFragment.VerificationNudge
    ) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
      writer.name("ctaLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaLabel)
      writer.name("ctaUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("rank")
      IntAdapter.toJson(writer, customScalarAdapters, value.rank)
      writer.name("verificationType")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.verificationType)
    }
  }
}
