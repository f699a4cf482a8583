/*
 * Reads the JSON result of the bookmark-deletion mutation into DeleteSeekMaxModuleBookmarkMutation
 * models and writes them back. Data reads its single field and passes the nested object to Result,
 * which collects moduleId and bookmarked. Both levels loop over selectName until no known name is
 * left. Both also use `!!` to require every field, so a missing one throws a NullPointerException
 * when the model is built.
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
import seek.base.seekmax.data.graphql.DeleteSeekMaxModuleBookmarkMutation

object DeleteSeekMaxModuleBookmarkMutation_ResponseAdapter {
    object Data : Adapter<DeleteSeekMaxModuleBookmarkMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("deleteSeekMaxModuleBookmark")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSeekMaxModuleBookmarkMutation.Data {
            var _deleteSeekMaxModuleBookmark: DeleteSeekMaxModuleBookmarkMutation.Result? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Result reads its object once and never rewinds, so plain obj() without
                    // buffering is enough here.
                    0 -> _deleteSeekMaxModuleBookmark = Result.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return DeleteSeekMaxModuleBookmarkMutation.Data(
                deleteSeekMaxModuleBookmark = _deleteSeekMaxModuleBookmark!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSeekMaxModuleBookmarkMutation.Data) {
            writer.name("deleteSeekMaxModuleBookmark")
            Result.obj().toJson(writer, customScalarAdapters, value.deleteSeekMaxModuleBookmark)
        }
    }

    object Result : Adapter<DeleteSeekMaxModuleBookmarkMutation.Result> {
        val RESPONSE_NAMES: List<String> = listOf("moduleId", "bookmarked")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSeekMaxModuleBookmarkMutation.Result {
            var _moduleId: String? = null
            var _bookmarked: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _moduleId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _bookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // bookmarked is taken exactly as the server sends it; nothing here forces it to false
            // after a deletion. A result that holds moduleId but lacks bookmarked fails at the
            // `!!` below.
            return DeleteSeekMaxModuleBookmarkMutation.Result(
                moduleId = _moduleId!!,
                bookmarked = _bookmarked!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSeekMaxModuleBookmarkMutation.Result) {
            writer.name("moduleId")
            StringAdapter.toJson(writer, customScalarAdapters, value.moduleId)
            writer.name("bookmarked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.bookmarked)
        }
    }

}
