/*
 * Converts between JSON and the typed result of the thread comments query, in both directions.
 * Reading starts at Data, which passes the seekMaxCommentsV2 object to SeekMaxCommentsV2, which
 * reads a list of Edge objects, a PageInfo and a count; each Edge reads one Node. Node reads
 * __typename first, then rewinds the reader and reads the same object again through
 * OnDeletedSeekMaxComment or OnSeekMaxCommentV2 when the type matches. OnSeekMaxCommentV2 rewinds
 * once more to hand the whole object to the shared comment fragment adapter. Writing walks the
 * same tree in the same order.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.seekmax.data.graphql.SeekMaxThreadCommentsV2Query
import seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2
import seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2Impl_ResponseAdapter

public object SeekMaxThreadCommentsV2Query_ResponseAdapter {
  public object Data : Adapter<SeekMaxThreadCommentsV2Query.Data> {
    /**
     * The position of each name in this list is the index that selectName returns and the when
     * branches test for.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "seekMaxCommentsV2"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxThreadCommentsV2Query.Data {
      var _seekMaxCommentsV2: SeekMaxThreadCommentsV2Query.SeekMaxCommentsV2? = null

      // Loops until selectName returns an index with no branch, which ends this object; a field
      // absent from the JSON leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The whole comments object may be null in the response, so null is kept rather than
          // treated as an error.
          0 -> _seekMaxCommentsV2 = SeekMaxCommentsV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SeekMaxThreadCommentsV2Query.Data(
        seekMaxCommentsV2 = _seekMaxCommentsV2
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxThreadCommentsV2Query.Data,
    ) {
      writer.name("seekMaxCommentsV2")
      SeekMaxCommentsV2.obj().nullable().toJson(writer, customScalarAdapters, value.seekMaxCommentsV2)
    }
  }

  public object SeekMaxCommentsV2 : Adapter<SeekMaxThreadCommentsV2Query.SeekMaxCommentsV2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "edges",
      "pageInfo",
      "totalCount"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxThreadCommentsV2Query.SeekMaxCommentsV2 {
      var _edges: List<SeekMaxThreadCommentsV2Query.Edge>? = null
      var _pageInfo: SeekMaxThreadCommentsV2Query.PageInfo? = null
      var _totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // edges may be null as a whole; list() reads each element through Edge.
          0 -> _edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo and totalCount are required: if either was missing from the JSON, the !! throws a
      // NullPointerException instead of building a partial result.
      return SeekMaxThreadCommentsV2Query.SeekMaxCommentsV2(
        edges = _edges,
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxThreadCommentsV2Query.SeekMaxCommentsV2,
    ) {
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)

      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object Edge : Adapter<SeekMaxThreadCommentsV2Query.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxThreadCommentsV2Query.Edge {
      var _node: SeekMaxThreadCommentsV2Query.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object, so Node can rewind and read it more than once; the
          // node itself may be null.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SeekMaxThreadCommentsV2Query.Edge(
        node = _node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxThreadCommentsV2Query.Edge,
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object PageInfo : Adapter<SeekMaxThreadCommentsV2Query.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "endCursor",
      "hasNextPage"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxThreadCommentsV2Query.PageInfo {
      // endCursor may be missing or null, while hasNextPage must be present or the !! below
      // throws.
      var _endCursor: Int? = null
      var _hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SeekMaxThreadCommentsV2Query.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxThreadCommentsV2Query.PageInfo,
    ) {
      writer.name("endCursor")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  public object Node : Adapter<SeekMaxThreadCommentsV2Query.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxThreadCommentsV2Query.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A node without __typename cannot be matched to a type, so this throws
      // IllegalStateException with the given message.
      checkNotNull(`__typename`) { "__typename was not found" }

      var onDeletedSeekMaxComment: SeekMaxThreadCommentsV2Query.OnDeletedSeekMaxComment? = null
      // True when __typename is DeletedSeekMaxComment. For __typename "SeekMaxCommentV2" only the
      // second check passes, and onDeletedSeekMaxComment stays null. A type matching neither check
      // leaves both null and keeps only __typename.
      if (possibleTypes("DeletedSeekMaxComment").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        // Goes back to the start of the buffered object, because the loop above has already
        // consumed the fields the type adapter needs.
        reader.rewind()
        onDeletedSeekMaxComment = OnDeletedSeekMaxComment.fromJson(reader, customScalarAdapters)
      }

      var onSeekMaxCommentV2: SeekMaxThreadCommentsV2Query.OnSeekMaxCommentV2? = null
      if (possibleTypes("SeekMaxCommentV2").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSeekMaxCommentV2 = OnSeekMaxCommentV2.fromJson(reader, customScalarAdapters)
      }

      return SeekMaxThreadCommentsV2Query.Node(
        __typename = __typename,
        onDeletedSeekMaxComment = onDeletedSeekMaxComment,
        onSeekMaxCommentV2 = onSeekMaxCommentV2
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxThreadCommentsV2Query.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only the non-null branch is written, and its fields go into the same JSON object as
      // __typename rather than a nested one, matching how fromJson read them from one object.
      if (value.onDeletedSeekMaxComment != null) {
        OnDeletedSeekMaxComment.toJson(writer, customScalarAdapters, value.onDeletedSeekMaxComment)
      }

      if (value.onSeekMaxCommentV2 != null) {
        OnSeekMaxCommentV2.toJson(writer, customScalarAdapters, value.onSeekMaxCommentV2)
      }
    }
  }

  public object OnDeletedSeekMaxComment : Adapter<SeekMaxThreadCommentsV2Query.OnDeletedSeekMaxComment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxThreadCommentsV2Query.OnDeletedSeekMaxComment {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A deleted comment must carry an id; if it is missing, the !! throws.
      return SeekMaxThreadCommentsV2Query.OnDeletedSeekMaxComment(
        id = _id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxThreadCommentsV2Query.OnDeletedSeekMaxComment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OnSeekMaxCommentV2 : Adapter<SeekMaxThreadCommentsV2Query.OnSeekMaxCommentV2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxThreadCommentsV2Query.OnSeekMaxCommentV2 {
      var __typename: String? = null

      var commentDetailFragmentV2: CommentDetailFragmentV2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the fragment adapter sees every field of the object, including those this loop
      // skipped. This depends on Edge having read the node with obj(true).
      reader.rewind()
      commentDetailFragmentV2 = CommentDetailFragmentV2Impl_ResponseAdapter.CommentDetailFragmentV2.fromJson(reader, customScalarAdapters)

      // __typename must have been present, or the !! throws.
      return SeekMaxThreadCommentsV2Query.OnSeekMaxCommentV2(
        __typename = __typename!!,
        commentDetailFragmentV2 = commentDetailFragmentV2!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxThreadCommentsV2Query.OnSeekMaxCommentV2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written straight after __typename, inside the same object.
      CommentDetailFragmentV2Impl_ResponseAdapter.CommentDetailFragmentV2.toJson(writer, customScalarAdapters, value.commentDetailFragmentV2)
    }
  }
}
