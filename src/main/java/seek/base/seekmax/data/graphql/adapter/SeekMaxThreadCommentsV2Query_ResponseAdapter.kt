package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import W.JsonWriter

import seek.base.seekmax.data.graphql.SeekMaxThreadCommentsV2Query
import seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2
import seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2Impl_ResponseAdapter

/**
 * Holds one adapter object per response type. The nested adapters refer to each other by object
 * name, so renaming one means updating its callers here.
 */
public object SeekMaxThreadCommentsV2Query_ResponseAdapter {
  public object Data : Adapter<SeekMaxThreadCommentsV2Query.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "seekMaxCommentsV2"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxThreadCommentsV2Query.Data {
      var _seekMaxCommentsV2: SeekMaxThreadCommentsV2Query.SeekMaxCommentsV2? = null

      // Fields are matched by their position in RESPONSE_NAMES, so the `when` branches must stay
      // aligned with that list's order. The loop ends on the first result that is not a listed
      // index.
      while (true) {
        when (reader.R0(RESPONSE_NAMES)) {
          0 -> _seekMaxCommentsV2 = Adapters.b(Adapters.d(SeekMaxCommentsV2)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, seekMaxCommentsV2 stays null rather than failing.
      return SeekMaxThreadCommentsV2Query.Data(
        seekMaxCommentsV2 = _seekMaxCommentsV2
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxThreadCommentsV2Query.Data,
    ) {
      writer.g0("seekMaxCommentsV2")
      Adapters.b(Adapters.d(SeekMaxCommentsV2)).toJson(writer, customScalarAdapters, value.seekMaxCommentsV2)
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

      // Branch 0, 1 and 2 map to "edges", "pageInfo" and "totalCount" by list position. Reordering
      // the list without the branches would assign values to the wrong fields.
      while (true) {
        when (reader.R0(RESPONSE_NAMES)) {
          0 -> _edges = Adapters.b(Adapters.a(Adapters.b(Adapters.d(Edge)))).fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = Adapters.d(PageInfo).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = Adapters.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only edges may be absent. A missing pageInfo or totalCount makes `!!` throw
      // NullPointerException.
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
      writer.g0("edges")
      Adapters.b(Adapters.a(Adapters.b(Adapters.d(Edge)))).toJson(writer, customScalarAdapters, value.edges)

      writer.g0("pageInfo")
      Adapters.d(PageInfo).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.g0("totalCount")
      Adapters.b.toJson(writer, customScalarAdapters, value.totalCount)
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
        when (reader.R0(RESPONSE_NAMES)) {
          0 -> _node = Adapters.b(Adapters.c(Node, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An edge whose node never appeared is kept with a null node instead of being dropped.
      return SeekMaxThreadCommentsV2Query.Edge(
        node = _node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxThreadCommentsV2Query.Edge,
    ) {
      writer.g0("node")
      Adapters.b(Adapters.c(Node, true)).toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object PageInfo : Adapter<SeekMaxThreadCommentsV2Query.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "endCursor",
      "hasNextPage"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxThreadCommentsV2Query.PageInfo {
      // endCursor is typed as Int here and is allowed to stay null, for example on an empty page.
      var _endCursor: Int? = null
      var _hasNextPage: Boolean? = null

      while (true) {
        when (reader.R0(RESPONSE_NAMES)) {
          0 -> _endCursor = Adapters.k.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = Adapters.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // hasNextPage is required; its absence throws NullPointerException at `!!`.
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
      writer.g0("endCursor")
      Adapters.k.toJson(writer, customScalarAdapters, value.endCursor)

      writer.g0("hasNextPage")
      Adapters.f.toJson(writer, customScalarAdapters, value.hasNextPage)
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
        when (reader.R0(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A node without __typename throws IllegalStateException with this message, before any
      // branch is tried.
      checkNotNull(`__typename`) { "__typename was not found" }

      var onDeletedSeekMaxComment: SeekMaxThreadCommentsV2Query.OnDeletedSeekMaxComment? = null
      // Each branch is checked against __typename on its own, and one that does not match stays
      // null. The two checks are independent, not an if/else chain.
      if (BooleanExpressions.a(BooleanExpressions.c("DeletedSeekMaxComment"), customScalarAdapters.e().d(), `__typename`, customScalarAdapters.e(), null)) {
        // The loop above has already consumed this object, so the reader is rewound so the branch
        // adapter can read its fields from the start.
        reader.rewind()
        onDeletedSeekMaxComment = OnDeletedSeekMaxComment.fromJson(reader, customScalarAdapters)
      }

      var onSeekMaxCommentV2: SeekMaxThreadCommentsV2Query.OnSeekMaxCommentV2? = null
      if (BooleanExpressions.a(BooleanExpressions.c("SeekMaxCommentV2"), customScalarAdapters.e().d(), `__typename`, customScalarAdapters.e(), null)) {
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
      writer.g0("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)

      // Branches are written flat into the same object after __typename, and only when set. A node
      // with neither branch writes only __typename.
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
        when (reader.R0(RESPONSE_NAMES)) {
          0 -> _id = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SeekMaxThreadCommentsV2Query.OnDeletedSeekMaxComment(
        id = _id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxThreadCommentsV2Query.OnDeletedSeekMaxComment,
    ) {
      writer.g0("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)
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
        when (reader.R0(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above consumed the object. Rewinding lets the fragment adapter read __typename
      // and every other field again from the start.
      reader.rewind()
      commentDetailFragmentV2 = CommentDetailFragmentV2Impl_ResponseAdapter.CommentDetailFragmentV2.fromJson(reader, customScalarAdapters)

      // __typename is required here even though the loop tolerates its absence; a missing value
      // throws at `!!`.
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
      writer.g0("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into this same object with no wrapping name, mirroring how
      // fromJson reads them.
      CommentDetailFragmentV2Impl_ResponseAdapter.CommentDetailFragmentV2.toJson(writer, customScalarAdapters, value.commentDetailFragmentV2)
    }
  }
}
