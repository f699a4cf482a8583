package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.RecentlyAddedSeekMaxModulesV2Query
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object RecentlyAddedSeekMaxModulesV2Query_ResponseAdapter {
  public object Data : Adapter<RecentlyAddedSeekMaxModulesV2Query.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("recentlyAddedSeekMaxModulesV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentlyAddedSeekMaxModulesV2Query.Data {
      var recentlyAddedSeekMaxModulesV2: List<RecentlyAddedSeekMaxModulesV2Query.RecentlyAddedSeekMaxModulesV2>?
          = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recentlyAddedSeekMaxModulesV2 = 
              RecentlyAddedSeekMaxModulesV2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null list gives Data with a null field (the mapper reads it as empty).
      return RecentlyAddedSeekMaxModulesV2Query.Data(
        recentlyAddedSeekMaxModulesV2 = recentlyAddedSeekMaxModulesV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentlyAddedSeekMaxModulesV2Query.Data,
    ) {
      writer.name("recentlyAddedSeekMaxModulesV2")
      RecentlyAddedSeekMaxModulesV2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.recentlyAddedSeekMaxModulesV2)
    }
  }

  /**
   * A module reads only __typename itself. Every other field comes from ModuleSummaryFragment,
   * which reads the same JSON object a second time.
   */
  public object RecentlyAddedSeekMaxModulesV2 :
      Adapter<RecentlyAddedSeekMaxModulesV2Query.RecentlyAddedSeekMaxModulesV2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentlyAddedSeekMaxModulesV2Query.RecentlyAddedSeekMaxModulesV2 {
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
      return RecentlyAddedSeekMaxModulesV2Query.RecentlyAddedSeekMaxModulesV2(
        __typename = __typename!!,
        moduleSummaryFragment = moduleSummaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentlyAddedSeekMaxModulesV2Query.RecentlyAddedSeekMaxModulesV2,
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
