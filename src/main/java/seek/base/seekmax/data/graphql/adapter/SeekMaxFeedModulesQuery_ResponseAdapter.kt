package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

import Y.d_2

import seek.base.seekmax.data.graphql.SeekMaxFeedModulesQuery
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object SeekMaxFeedModulesQuery_ResponseAdapter {
  public object Data : Adapter<SeekMaxFeedModulesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("seekMaxFeedModules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxFeedModulesQuery.Data {
      var seekMaxFeedModules: SeekMaxFeedModulesQuery.SeekMaxFeedModules? = null
      while (true) {
        when (reader.Q0(RESPONSE_NAMES)) {
          0 -> seekMaxFeedModules =
              Adapters.b(Adapters.c(SeekMaxFeedModules)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // seekMaxFeedModules has no `!!`, so a response without the key yields Data with a null
      // value instead of failing.
      return SeekMaxFeedModulesQuery.Data(
        seekMaxFeedModules = seekMaxFeedModules
      )
    }

    override fun toJson(
      writer: d_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxFeedModulesQuery.Data,
    ) {
      writer.j0("seekMaxFeedModules")
      Adapters.b(Adapters.c(SeekMaxFeedModules)).toJson(writer, customScalarAdapters,
          value.seekMaxFeedModules)
    }
  }

  public object SeekMaxFeedModules :
      Adapter<SeekMaxFeedModulesQuery.SeekMaxFeedModules> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxFeedModulesQuery.SeekMaxFeedModules {
      // Both the list and each entry may be null, so a response shaped like [edge, null] keeps its
      // null slot.
      var edges: List<SeekMaxFeedModulesQuery.Edge?>? = null
      while (true) {
        when (reader.Q0(RESPONSE_NAMES)) {
          0 -> edges =
              Adapters.b(
                          Adapters.a(Adapters.b(Adapters.c(Edge)))
                      )
                      .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // edges is passed through as read, so it stays null when the key is absent.
      return SeekMaxFeedModulesQuery.SeekMaxFeedModules(
        edges = edges
      )
    }

    override fun toJson(
      writer: d_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxFeedModulesQuery.SeekMaxFeedModules,
    ) {
      writer.j0("edges")
      Adapters.b(
      Adapters.a(Adapters.b(Adapters.c(Edge)))).toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object Edge : Adapter<SeekMaxFeedModulesQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxFeedModulesQuery.Edge
        {
      var node: SeekMaxFeedModulesQuery.Node? = null
      while (true) {
        when (reader.Q0(RESPONSE_NAMES)) {
          0 -> node = Adapters.c(Node).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // node is required, and a missing one makes `!!` throw. So a non-null edge must always carry
      // a node.
      return SeekMaxFeedModulesQuery.Edge(
        node = node!!
      )
    }

    override fun toJson(
      writer: d_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxFeedModulesQuery.Edge,
    ) {
      writer.j0("node")
      Adapters.c(Node).toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<SeekMaxFeedModulesQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxFeedModulesQuery.Node
        {
      var content: SeekMaxFeedModulesQuery.Content? = null
      while (true) {
        when (reader.Q0(RESPONSE_NAMES)) {
          0 -> content = Adapters.c(Content, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // content is required as well, so a node without it throws here.
      return SeekMaxFeedModulesQuery.Node(
        content = content!!
      )
    }

    override fun toJson(
      writer: d_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxFeedModulesQuery.Node,
    ) {
      writer.j0("content")
      Adapters.c(Content, true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * Like RecentlyAddedSeekMaxModule, Content reads only __typename and delegates all other fields
   * to the shared fragment.
   */
  public object Content : Adapter<SeekMaxFeedModulesQuery.Content> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxFeedModulesQuery.Content {
      var __typename: String? = null
      while (true) {
        when (reader.Q0(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind above lets the fragment adapter see fields the __typename loop did not consume.
      val moduleSummaryFragment =
          ModuleSummaryFragmentImpl_ResponseAdapter.ModuleSummaryFragment.fromJson(reader,
          customScalarAdapters)

      return SeekMaxFeedModulesQuery.Content(
        __typename = __typename!!,
        moduleSummaryFragment = moduleSummaryFragment
      )
    }

    override fun toJson(
      writer: d_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxFeedModulesQuery.Content,
    ) {
      writer.j0("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow __typename in the same object, so the written shape matches
      // what fromJson reads.
      ModuleSummaryFragmentImpl_ResponseAdapter.ModuleSummaryFragment.toJson(writer,
          customScalarAdapters, value.moduleSummaryFragment)
    }
  }
}
