/*
 * Parses the response of the bookmark-creating mutation and writes it back out as JSON. Data reads
 * the createSeekMaxModuleBookmark field and passes its object to Result, which reads moduleId and
 * bookmarked. Both adapters loop on selectName until they get an index they do not handle, and
 * they fail with a NullPointerException if a required field never appeared.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.CreateSeekMaxModuleBookmarkMutation

object CreateSeekMaxModuleBookmarkMutation_ResponseAdapter {
    object Data : Adapter<CreateSeekMaxModuleBookmarkMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("createSeekMaxModuleBookmark")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxModuleBookmarkMutation.Data {
            var _createSeekMaxModuleBookmark: CreateSeekMaxModuleBookmarkMutation.Result? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() without buffering is enough here, because Result reads each key once
                    // in a single pass and never rewinds.
                    0 -> _createSeekMaxModuleBookmark = Result.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreateSeekMaxModuleBookmarkMutation.Data(
                createSeekMaxModuleBookmark = _createSeekMaxModuleBookmark!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSeekMaxModuleBookmarkMutation.Data) {
            writer.name("createSeekMaxModuleBookmark")
            Result.obj().toJson(writer, customScalarAdapters, value.createSeekMaxModuleBookmark)
        }
    }

    object Result : Adapter<CreateSeekMaxModuleBookmarkMutation.Result> {
        val RESPONSE_NAMES: List<String> = listOf("moduleId", "bookmarked")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxModuleBookmarkMutation.Result {
            var _moduleId: String? = null
            var _bookmarked: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _moduleId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // BooleanAdapter reads a JSON boolean. A false value is kept, and only a
                    // missing key leaves _bookmarked null.
                    1 -> _bookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required, so a response that lacks moduleId or bookmarked throws
            // here instead of giving a partial Result.
            return CreateSeekMaxModuleBookmarkMutation.Result(
                moduleId = _moduleId!!,
                bookmarked = _bookmarked!!
            )
        }

        /**
         * Writes the two fields in a fixed order into the object that the obj() call in Data has
         * opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSeekMaxModuleBookmarkMutation.Result) {
            writer.name("moduleId")
            StringAdapter.toJson(writer, customScalarAdapters, value.moduleId)
            writer.name("bookmarked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.bookmarked)
        }
    }

}
