/*
 * Decodes the SeekMaxRepliesQuery response from JSON into its Data, SeekMaxReplies and Reply
 * models, and encodes those models back. Data reads the seekMaxReplies object, which yields the
 * replies list plus resultCount and lastCursor. Each reply goes through a buffered object adapter,
 * so Reply can first take __typename and then rewind to give the same reply to the fragment
 * adapter. Each fromJson loops on selectName until it returns an index not in RESPONSE_NAMES. Any
 * required field still null at that point fails on the !! when the model is built.
 */
@file:Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE",
    "UNCHECKED_CAST"
)

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.SeekMaxRepliesQuery
import seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragmentImpl_ResponseAdapter

public object SeekMaxRepliesQuery_ResponseAdapter {
  public object Data : Adapter<SeekMaxRepliesQuery.Data> {
    /**
     * Index order here must match the when branches in fromJson, where index 0 maps to
     * seekMaxReplies.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "seekMaxReplies",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxRepliesQuery.Data {
      // Stays null if the key never appears, in which case the !! below throws
      // NullPointerException.
      var _seekMaxReplies: SeekMaxRepliesQuery.SeekMaxReplies? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _seekMaxReplies = SeekMaxReplies.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeekMaxRepliesQuery.Data(
        seekMaxReplies = _seekMaxReplies!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxRepliesQuery.Data
    ) {
      writer.name("seekMaxReplies")
      SeekMaxReplies.obj().toJson(writer, customScalarAdapters, value.seekMaxReplies)
    }
  }

  public object SeekMaxReplies : Adapter<SeekMaxRepliesQuery.SeekMaxReplies> {
    /**
     * Positions 0, 1 and 2 select replies, resultCount and lastCursor in the when below.
     * Reordering this list without also reordering the branches would put values in the wrong
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "replies",
      "resultCount",
      "lastCursor",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxRepliesQuery.SeekMaxReplies {
      var _replies: List<SeekMaxRepliesQuery.Reply>? = null
      var _resultCount: Int? = null
      var _lastCursor: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each reply so Reply.fromJson can rewind for the fragment.
          0 -> _replies = Reply.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _resultCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // lastCursor is read as an Int just like resultCount, so {"resultCount": 42,
          // "lastCursor": 20} sets each field from its own key.
          2 -> _lastCursor = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeekMaxRepliesQuery.SeekMaxReplies(
        replies = _replies!!,
        resultCount = _resultCount!!,
        lastCursor = _lastCursor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxRepliesQuery.SeekMaxReplies
    ) {
      writer.name("replies")
      // Uses the same buffered list adapter as reading, so each reply is written as its own object
      // holding __typename and the fragment's fields.
      Reply.obj(true).list().toJson(writer, customScalarAdapters, value.replies)

      writer.name("resultCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.resultCount)

      writer.name("lastCursor")
      IntAdapter.toJson(writer, customScalarAdapters, value.lastCursor)
    }
  }

  public object Reply : Adapter<SeekMaxRepliesQuery.Reply> {
    /**
     * Only __typename is selected here; every other field of a reply is left for the fragment
     * adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxRepliesQuery.Reply {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the whole reply again.
      reader.rewind()
      val seekMaxReplyFragment = SeekMaxReplyFragmentImpl_ResponseAdapter.SeekMaxReplyFragment.fromJson(reader, customScalarAdapters)

      // __typename is required, so a reply object with no __typename key fails on the !!.
      return SeekMaxRepliesQuery.Reply(
        __typename = __typename!!,
        seekMaxReplyFragment = seekMaxReplyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxRepliesQuery.Reply
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written into the same JSON object right after __typename, not nested
      // under a key, mirroring how fromJson reads them from the rewound reply.
      SeekMaxReplyFragmentImpl_ResponseAdapter.SeekMaxReplyFragment.toJson(writer, customScalarAdapters, value.seekMaxReplyFragment)
    }
  }
}
