/*
 * Decodes the BookmarkedSeekMaxModulesQuery response, whose one optional field holds nothing but a
 * module summaries collection fragment. Data wraps the inner adapter in a buffered obj. The inner
 * adapter then reads no keys of its own, rewinds, and hands the whole object to the fragment
 * adapter. Writing reverses this by emitting the fragment's fields directly into the object.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.BookmarkedSeekMaxModulesQuery
import seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment
import seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragmentImpl_ResponseAdapter

object BookmarkedSeekMaxModulesQuery_ResponseAdapter {
    object Data : Adapter<BookmarkedSeekMaxModulesQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("bookmarkedSeekMaxModules")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedSeekMaxModulesQuery.Data {
            var _bookmarkedSeekMaxModules: BookmarkedSeekMaxModulesQuery.BookmarkedSeekMaxModules? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering is needed because BookmarkedSeekMaxModules.fromJson rewinds the
                    // reader. JSON null or a missing key leaves the field null.
                    0 -> _bookmarkedSeekMaxModules = BookmarkedSeekMaxModules.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return BookmarkedSeekMaxModulesQuery.Data(
                bookmarkedSeekMaxModules = _bookmarkedSeekMaxModules
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarkedSeekMaxModulesQuery.Data) {
            writer.name("bookmarkedSeekMaxModules")
            BookmarkedSeekMaxModules.obj(true).nullable().toJson(writer, customScalarAdapters, value.bookmarkedSeekMaxModules)
        }
    }

    object BookmarkedSeekMaxModules : Adapter<BookmarkedSeekMaxModulesQuery.BookmarkedSeekMaxModules> {
        /**
         * Empty because this level selects no fields of its own; every key belongs to the
         * fragment.
         */
        val RESPONSE_NAMES: List<String> = listOf()

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedSeekMaxModulesQuery.BookmarkedSeekMaxModules {

            // With no names to match, the loop just reaches the else branch and stops. The rewind
            // below then guarantees the fragment adapter starts at the first key.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    else -> break
                }
            }

            reader.rewind()
            val _moduleSummariesCollectionFragment = ModuleSummariesCollectionFragmentImpl_ResponseAdapter.ModuleSummariesCollectionFragment.fromJson(reader, customScalarAdapters)

            return BookmarkedSeekMaxModulesQuery.BookmarkedSeekMaxModules(
                moduleSummariesCollectionFragment = _moduleSummariesCollectionFragment
            )
        }

        /**
         * Writes no keys of its own; the fragment adapter fills the object the caller has opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarkedSeekMaxModulesQuery.BookmarkedSeekMaxModules) {
            ModuleSummariesCollectionFragmentImpl_ResponseAdapter.ModuleSummariesCollectionFragment.toJson(writer, customScalarAdapters, value.moduleSummariesCollectionFragment)
        }
    }

}
