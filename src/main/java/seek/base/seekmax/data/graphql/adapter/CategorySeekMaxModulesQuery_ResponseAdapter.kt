/*
 * Decodes the CategorySeekMaxModulesQuery response, whose single optional field carries only a
 * module summaries collection fragment. Data reads that field through a buffered obj so the inner
 * adapter can rewind and pass the same object to the fragment adapter. toJson mirrors this, with
 * the fragment writing its own keys into the object.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.CategorySeekMaxModulesQuery
import seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment
import seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragmentImpl_ResponseAdapter

object CategorySeekMaxModulesQuery_ResponseAdapter {
    object Data : Adapter<CategorySeekMaxModulesQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("categorySeekMaxModules")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategorySeekMaxModulesQuery.Data {
            var _categorySeekMaxModules: CategorySeekMaxModulesQuery.CategorySeekMaxModules? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered because CategorySeekMaxModules.fromJson calls rewind(). JSON null
                    // or a missing key gives a null field.
                    0 -> _categorySeekMaxModules = CategorySeekMaxModules.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CategorySeekMaxModulesQuery.Data(
                categorySeekMaxModules = _categorySeekMaxModules
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategorySeekMaxModulesQuery.Data) {
            writer.name("categorySeekMaxModules")
            CategorySeekMaxModules.obj(true).nullable().toJson(writer, customScalarAdapters, value.categorySeekMaxModules)
        }
    }

    object CategorySeekMaxModules : Adapter<CategorySeekMaxModulesQuery.CategorySeekMaxModules> {
        /**
         * No own keys are selected here; all of them belong to the fragment.
         */
        val RESPONSE_NAMES: List<String> = listOf()

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategorySeekMaxModulesQuery.CategorySeekMaxModules {

            // The loop has no matching branch and simply stops. The rewind below restores the
            // start of the object so the fragment adapter reads every key.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    else -> break
                }
            }

            reader.rewind()
            val _moduleSummariesCollectionFragment = ModuleSummariesCollectionFragmentImpl_ResponseAdapter.ModuleSummariesCollectionFragment.fromJson(reader, customScalarAdapters)

            return CategorySeekMaxModulesQuery.CategorySeekMaxModules(
                moduleSummariesCollectionFragment = _moduleSummariesCollectionFragment
            )
        }

        /**
         * Adds no keys itself and delegates the whole object to the fragment adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategorySeekMaxModulesQuery.CategorySeekMaxModules) {
            ModuleSummariesCollectionFragmentImpl_ResponseAdapter.ModuleSummariesCollectionFragment.toJson(writer, customScalarAdapters, value.moduleSummariesCollectionFragment)
        }
    }

}
