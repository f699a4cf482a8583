/*
 * Turns the JSON response of the feed modules query into the nested SeekMaxFeedModulesQuery models
 * and writes them back. Parsing walks the connection shape one level at a time: Data reads
 * seekMaxFeedModules, SeekMaxFeedModules reads the edges list, each Edge reads its node, and each
 * Node reads its content. Content reads __typename and then rewinds to parse the module summary
 * fragment from the same object. Each level wraps the next one with obj(), and only Content gets
 * obj(true), so its object is buffered for that rewind. Nullability differs by level: the feed and
 * the edges list may be null, while node, content and __typename are required.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.SeekMaxFeedModulesQuery
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object SeekMaxFeedModulesQuery_ResponseAdapter {
  public object Data : Adapter<SeekMaxFeedModulesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("seekMaxFeedModules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxFeedModulesQuery.Data {
      var seekMaxFeedModules: SeekMaxFeedModulesQuery.SeekMaxFeedModules? = null
      // The loop stops at the first selectName result other than 0. A response without
      // seekMaxFeedModules leaves it null, which the model accepts.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() passes a JSON null through as Kotlin null instead of calling
          // SeekMaxFeedModules.
          0 -> seekMaxFeedModules =
              SeekMaxFeedModules.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SeekMaxFeedModulesQuery.Data(
        seekMaxFeedModules = seekMaxFeedModules
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxFeedModulesQuery.Data,
    ) {
      writer.name("seekMaxFeedModules")
      SeekMaxFeedModules.obj().nullable().toJson(writer, customScalarAdapters,
          value.seekMaxFeedModules)
    }
  }

  public object SeekMaxFeedModules :
      Adapter<SeekMaxFeedModulesQuery.SeekMaxFeedModules> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxFeedModulesQuery.SeekMaxFeedModules {
      var edges: List<SeekMaxFeedModulesQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the outside in: nullable() allows null for the whole list, list()
          // reads an array, and obj() reads each element as an Edge. There is no nullable() on the
          // elements themselves.
          0 -> edges =
              Edge.obj().list().nullable()
                      .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SeekMaxFeedModulesQuery.SeekMaxFeedModules(
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxFeedModulesQuery.SeekMaxFeedModules,
    ) {
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object Edge : Adapter<SeekMaxFeedModulesQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxFeedModulesQuery.Edge
        {
      var node: SeekMaxFeedModulesQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the list above, node is required, so a missing key makes !! throw
      // NullPointerException.
      return SeekMaxFeedModulesQuery.Edge(
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxFeedModulesQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<SeekMaxFeedModulesQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxFeedModulesQuery.Node
        {
      var content: SeekMaxFeedModulesQuery.Content? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the content object so Content.fromJson can rewind over it.
          0 -> content = Content.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // content is required, so its absence throws from !!.
      return SeekMaxFeedModulesQuery.Node(
        content = content!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxFeedModulesQuery.Node,
    ) {
      writer.name("content")
      Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  public object Content : Adapter<SeekMaxFeedModulesQuery.Content> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxFeedModulesQuery.Content {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val moduleSummaryFragment =
          ModuleSummaryFragmentImpl_ResponseAdapter.ModuleSummaryFragment.fromJson(reader,
          customScalarAdapters)

      // Both __typename and the fragment come from one JSON object, and __typename must be present
      // or !! throws.
      return SeekMaxFeedModulesQuery.Content(
        __typename = __typename!!,
        moduleSummaryFragment = moduleSummaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeekMaxFeedModulesQuery.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writing keeps the same order as reading: __typename first, then the fragment's fields
      // through its own adapter.
      ModuleSummaryFragmentImpl_ResponseAdapter.ModuleSummaryFragment.toJson(writer,
          customScalarAdapters, value.moduleSummaryFragment)
    }
  }
}
