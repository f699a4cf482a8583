/*
 * Reads the featured-collection query result into FeaturedSeekMaxCollectionQuery models and writes
 * it back. Data holds a nullable collection, and the collection holds a required list of modules.
 * Each module is split between its own __typename and the shared ModuleSummaryFragment adapter,
 * which reads the same object again. The obj(true) on the module list is what makes that second
 * read possible.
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
import seek.base.seekmax.data.graphql.FeaturedSeekMaxCollectionQuery
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object FeaturedSeekMaxCollectionQuery_ResponseAdapter {
  public object Data : Adapter<FeaturedSeekMaxCollectionQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("featuredSeekMaxCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeaturedSeekMaxCollectionQuery.Data {
      var featuredSeekMaxCollection: FeaturedSeekMaxCollectionQuery.FeaturedSeekMaxCollection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets featuredSeekMaxCollection be JSON null, and Data then holds null
          // instead of failing; required checks only start one level down, at modules.
          0 -> featuredSeekMaxCollection =
              FeaturedSeekMaxCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent key also leaves the variable null, which gives the same result as an explicit
      // JSON null.
      return FeaturedSeekMaxCollectionQuery.Data(
        featuredSeekMaxCollection = featuredSeekMaxCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeaturedSeekMaxCollectionQuery.Data,
    ) {
      writer.name("featuredSeekMaxCollection")
      // The same nullable wrapper writes a JSON null when the collection is null.
      FeaturedSeekMaxCollection.obj().nullable().toJson(writer, customScalarAdapters, value.featuredSeekMaxCollection)
    }
  }

  public object FeaturedSeekMaxCollection : Adapter<FeaturedSeekMaxCollectionQuery.FeaturedSeekMaxCollection> {
    public val RESPONSE_NAMES: List<String> = listOf("modules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeaturedSeekMaxCollectionQuery.FeaturedSeekMaxCollection {
      var modules: List<FeaturedSeekMaxCollectionQuery.Module>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so Module can rewind to the start of that
          // element. modules has no nullable() wrapper, so it is required: an empty array gives an
          // empty list, and a missing key throws at `!!`.
          0 -> modules = Module.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeaturedSeekMaxCollectionQuery.FeaturedSeekMaxCollection(
        modules = modules!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeaturedSeekMaxCollectionQuery.FeaturedSeekMaxCollection,
    ) {
      writer.name("modules")
      // Writing uses the same buffered list wrapper as reading, and each Module.toJson writes
      // __typename followed by the fragment fields.
      Module.obj(true).list().toJson(writer, customScalarAdapters, value.modules)
    }
  }

  /**
   * A module reads only __typename itself. Every other field comes from ModuleSummaryFragment,
   * which reads the same JSON object a second time.
   */
  public object Module :
      Adapter<FeaturedSeekMaxCollectionQuery.Module> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeaturedSeekMaxCollectionQuery.Module {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // This must run after the rewind so the fragment adapter starts at the beginning of the
      // object, not where the loop above stopped.
      val moduleSummaryFragment =
          ModuleSummaryFragmentImpl_ResponseAdapter.ModuleSummaryFragment.fromJson(reader,
          customScalarAdapters)

      // __typename is required, so a module without it makes `!!` throw.
      return FeaturedSeekMaxCollectionQuery.Module(
        __typename = __typename!!,
        moduleSummaryFragment = moduleSummaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeaturedSeekMaxCollectionQuery.Module,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields go into the same object right after __typename, mirroring how fromJson
      // splits the object.
      ModuleSummaryFragmentImpl_ResponseAdapter.ModuleSummaryFragment.toJson(writer,
          customScalarAdapters, value.moduleSummaryFragment)
    }
  }
}
