/*
 * Parses and writes the response of the signed-in recommended modules query. Data.fromJson reads
 * the one top-level key as a list and hands each element to RecommendedSeekMaxModule. That adapter
 * reads __typename, rewinds, and lets the ModuleSummaryFragment adapter read the same object a
 * second time for the summary fields. toJson goes the other way and writes __typename and the
 * fragment fields side by side in one JSON object.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.SignedInRecommendedSeekMaxModulesQuery
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object SignedInRecommendedSeekMaxModulesQuery_ResponseAdapter {
  public object Data : Adapter<SignedInRecommendedSeekMaxModulesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("recommendedSeekMaxModules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignedInRecommendedSeekMaxModulesQuery.Data {
      var recommendedSeekMaxModules: List<SignedInRecommendedSeekMaxModulesQuery.RecommendedSeekMaxModule>?
          = null
      while (true) {
        // selectName gives the key's position in RESPONSE_NAMES, which here can only be 0; any
        // other result breaks the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element so that RecommendedSeekMaxModule.fromJson can
          // rewind and read it twice; list() reads the JSON array, so an empty array gives an
          // empty list, not null.
          0 -> recommendedSeekMaxModules = 
              RecommendedSeekMaxModule.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // recommendedSeekMaxModules is required. If the response never supplied the key, `!!`
      // throws NullPointerException instead of building Data.
      return SignedInRecommendedSeekMaxModulesQuery.Data(
        recommendedSeekMaxModules = recommendedSeekMaxModules!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignedInRecommendedSeekMaxModulesQuery.Data,
    ) {
      writer.name("recommendedSeekMaxModules")
      // This uses the same buffered element adapter as fromJson, so each element is written as one
      // object holding both __typename and the fragment fields.
      RecommendedSeekMaxModule.obj(true).list().toJson(writer, customScalarAdapters, value.recommendedSeekMaxModules)
    }
  }

  public object RecommendedSeekMaxModule :
      Adapter<SignedInRecommendedSeekMaxModulesQuery.RecommendedSeekMaxModule> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignedInRecommendedSeekMaxModulesQuery.RecommendedSeekMaxModule {
      // This first pass matches only __typename; the module summary keys are left for the fragment
      // adapter after the rewind.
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

      // __typename!! throws NullPointerException when the object has no __typename key, even if
      // the fragment fields parsed.
      return SignedInRecommendedSeekMaxModulesQuery.RecommendedSeekMaxModule(
        __typename = __typename!!,
        moduleSummaryFragment = moduleSummaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignedInRecommendedSeekMaxModulesQuery.RecommendedSeekMaxModule,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields without opening an object of its own, so they land
      // in the same object as the __typename written just above.
      ModuleSummaryFragmentImpl_ResponseAdapter.ModuleSummaryFragment.toJson(writer,
          customScalarAdapters, value.moduleSummaryFragment)
    }
  }
}
