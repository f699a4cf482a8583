/*
 * Parses the response of RelatedSeekMaxModulesQuery. Data reads the relatedSeekMaxModules array
 * and hands each element to RelatedSeekMaxModule, which takes __typename and then rereads the same
 * element through the shared ModuleSummaryFragment adapter. Each element is wrapped with
 * obj(true), which buffers the object in memory, and that buffering is what lets reader.rewind()
 * return to the object's start. toJson reverses the path, writing __typename followed by the
 * fragment fields flattened into the same object.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.RelatedSeekMaxModulesQuery
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragmentImpl_ResponseAdapter

object RelatedSeekMaxModulesQuery_ResponseAdapter {
    object Data : Adapter<RelatedSeekMaxModulesQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("relatedSeekMaxModules")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedSeekMaxModulesQuery.Data {
            var _relatedSeekMaxModules: List<RelatedSeekMaxModulesQuery.RelatedSeekMaxModule>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // selectName returns the index of the matched key in RESPONSE_NAMES and -1
                    // once the object is exhausted, which ends the loop. Neither the list nor its
                    // elements are nullable, and an empty array simply gives an empty list.
                    0 -> _relatedSeekMaxModules = RelatedSeekMaxModule.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response without relatedSeekMaxModules leaves the local null, and `!!` throws
            // NullPointerException.
            return RelatedSeekMaxModulesQuery.Data(
                relatedSeekMaxModules = _relatedSeekMaxModules!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedSeekMaxModulesQuery.Data) {
            writer.name("relatedSeekMaxModules")
            RelatedSeekMaxModule.obj(true).list().toJson(writer, customScalarAdapters, value.relatedSeekMaxModules)
        }
    }

    object RelatedSeekMaxModule : Adapter<RelatedSeekMaxModulesQuery.RelatedSeekMaxModule> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedSeekMaxModulesQuery.RelatedSeekMaxModule {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Moves back to the start of this element so the fragment adapter sees every key,
            // including the ones the loop above passed over.
            reader.rewind()
            val _moduleSummaryFragment = ModuleSummaryFragmentImpl_ResponseAdapter.ModuleSummaryFragment.fromJson(reader, customScalarAdapters)

            return RelatedSeekMaxModulesQuery.RelatedSeekMaxModule(
                __typename = ___typename!!,
                moduleSummaryFragment = _moduleSummaryFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedSeekMaxModulesQuery.RelatedSeekMaxModule) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ModuleSummaryFragmentImpl_ResponseAdapter.ModuleSummaryFragment.toJson(writer, customScalarAdapters, value.moduleSummaryFragment)
        }
    }

}
