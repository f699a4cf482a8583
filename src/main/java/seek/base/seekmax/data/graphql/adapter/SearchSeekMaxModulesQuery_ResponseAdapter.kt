/*
 * Reads and writes the JSON of a module search response. Data holds one result object, which holds
 * a list of modules, a next cursor and a total count; each module holds its duration and an
 * optional view count. Every fromJson loops over selectName, stores each recognised key in any
 * order, stops at the first result outside RESPONSE_NAMES, and then builds the model with !! on
 * required fields, so a missing one throws NullPointerException. Each toJson writes keys in
 * RESPONSE_NAMES order, including optional values that are null. No object here is polymorphic, so
 * none is buffered with obj(true) or rewinds the reader.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.SearchSeekMaxModulesQuery

object SearchSeekMaxModulesQuery_ResponseAdapter {
    /**
     * searchSeekMaxModules is required here: if the key is absent, the !! below throws, and the
     * object is read without a nullable wrapper.
     */
    object Data : Adapter<SearchSeekMaxModulesQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("searchSeekMaxModules")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxModulesQuery.Data {
            var _searchSeekMaxModules: SearchSeekMaxModulesQuery.SearchSeekMaxModules? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _searchSeekMaxModules = SearchSeekMaxModules.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SearchSeekMaxModulesQuery.Data(
                searchSeekMaxModules = _searchSeekMaxModules!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxModulesQuery.Data) {
            writer.name("searchSeekMaxModules")
            SearchSeekMaxModules.obj().toJson(writer, customScalarAdapters, value.searchSeekMaxModules)
        }
    }

    /**
     * modules and totalCount are required, while nextCursor may be null or absent because it uses
     * the nullable Int adapter.
     */
    object SearchSeekMaxModules : Adapter<SearchSeekMaxModulesQuery.SearchSeekMaxModules> {
        val RESPONSE_NAMES: List<String> = listOf("modules", "nextCursor", "totalCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxModulesQuery.SearchSeekMaxModules {
            var _modules: List<SearchSeekMaxModulesQuery.Module>? = null
            var _nextCursor: Int? = null
            var _totalCount: Int? = null

            while (true) {
                // Each index here is a position in RESPONSE_NAMES, so reordering that list means
                // renumbering these branches.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _modules = Module.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> _nextCursor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: {"modules":[],"totalCount":0} gives modules = [], nextCursor = null and
            // totalCount = 0. Removing totalCount from that input would make the !! throw.
            return SearchSeekMaxModulesQuery.SearchSeekMaxModules(
                modules = _modules!!,
                nextCursor = _nextCursor,
                totalCount = _totalCount!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxModulesQuery.SearchSeekMaxModules) {
            writer.name("modules")
            Module.obj().list().toJson(writer, customScalarAdapters, value.modules)
            writer.name("nextCursor")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextCursor)
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    /**
     * Module fields. thumbnailImageSrc and viewCount are optional, and id, title, author,
     * totalDuration and videoCount are required.
     */
    object Module : Adapter<SearchSeekMaxModulesQuery.Module> {
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "author", "totalDuration", "thumbnailImageSrc", "videoCount", "viewCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxModulesQuery.Module {
            var _id: String? = null
            var _title: String? = null
            var _author: String? = null
            var _totalDuration: SearchSeekMaxModulesQuery.TotalDuration? = null
            var _thumbnailImageSrc: String? = null
            var _videoCount: Int? = null
            var _viewCount: SearchSeekMaxModulesQuery.ViewCount? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _author = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _totalDuration = TotalDuration.obj().fromJson(reader, customScalarAdapters)
                    4 -> _thumbnailImageSrc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _videoCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // viewCount is a nested object, and nullable() outside obj() turns a JSON null
                    // into null. When the object is present, both its count and label must be
                    // there.
                    6 -> _viewCount = ViewCount.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! checks run in argument order, so the first missing required field, starting
            // with id, raises the NullPointerException.
            return SearchSeekMaxModulesQuery.Module(
                id = _id!!,
                title = _title!!,
                author = _author!!,
                totalDuration = _totalDuration!!,
                thumbnailImageSrc = _thumbnailImageSrc,
                videoCount = _videoCount!!,
                viewCount = _viewCount
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxModulesQuery.Module) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("author")
            StringAdapter.toJson(writer, customScalarAdapters, value.author)
            writer.name("totalDuration")
            TotalDuration.obj().toJson(writer, customScalarAdapters, value.totalDuration)
            writer.name("thumbnailImageSrc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailImageSrc)
            writer.name("videoCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.videoCount)
            writer.name("viewCount")
            ViewCount.obj().nullable().toJson(writer, customScalarAdapters, value.viewCount)
        }
    }

    /**
     * Here the duration is read from a label key, not labelV2 as in the content search adapter,
     * and it must be present.
     */
    object TotalDuration : Adapter<SearchSeekMaxModulesQuery.TotalDuration> {
        val RESPONSE_NAMES: List<String> = listOf("label")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxModulesQuery.TotalDuration {
            var _label: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SearchSeekMaxModulesQuery.TotalDuration(
                label = _label!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxModulesQuery.TotalDuration) {
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
        }
    }

    /**
     * count and label are both required whenever viewCount is present.
     */
    object ViewCount : Adapter<SearchSeekMaxModulesQuery.ViewCount> {
        val RESPONSE_NAMES: List<String> = listOf("count", "label")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxModulesQuery.ViewCount {
            var _count: Int? = null
            var _label: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: {"count":12,"label":"12"} gives ViewCount(count = 12, label = "12"); if
            // label is missing, the !! throws.
            return SearchSeekMaxModulesQuery.ViewCount(
                count = _count!!,
                label = _label!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxModulesQuery.ViewCount) {
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
        }
    }

}
