/*
 * Reads and writes the response of SeekMaxThreadAttachmentStatusQuery. Data reads the one nullable
 * top-level field and passes its object to SeekMaxThreadAttachmentStatus. That adapter reads only
 * __typename first. Then, depending on the name, it rewinds the buffered object so that
 * OnSeekMaxAttachmentFailed or OnSeekMaxAttachmentPublished can read their own fields from that
 * same object. The rewind only works because Data wraps the status adapter with obj(true). Writing
 * follows the same path: the type name comes first, and whichever fragment is present adds its
 * fields beside it in one object.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.SeekMaxThreadAttachmentStatusQuery

object SeekMaxThreadAttachmentStatusQuery_ResponseAdapter {
    object Data : Adapter<SeekMaxThreadAttachmentStatusQuery.Data> {
        /**
         * selectName returns the position of a name in this list, so the when branches below must
         * follow its order.
         */
        val RESPONSE_NAMES: List<String> = listOf("seekMaxThreadAttachmentStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxThreadAttachmentStatusQuery.Data {
            var _seekMaxThreadAttachmentStatus: SeekMaxThreadAttachmentStatusQuery.SeekMaxThreadAttachmentStatus? = null

            // selectName skips any field not listed and returns -1 once the object has no more
            // names, which ends the loop. A repeated field overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole status object so that
                    // SeekMaxThreadAttachmentStatus can rewind over it. nullable() turns a JSON
                    // null into a null status instead of a failure.
                    0 -> _seekMaxThreadAttachmentStatus = SeekMaxThreadAttachmentStatus.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the field is absent altogether, the status stays null rather than raising an
            // error.
            return SeekMaxThreadAttachmentStatusQuery.Data(
                seekMaxThreadAttachmentStatus = _seekMaxThreadAttachmentStatus
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxThreadAttachmentStatusQuery.Data) {
            writer.name("seekMaxThreadAttachmentStatus")
            SeekMaxThreadAttachmentStatus.obj(true).nullable().toJson(writer, customScalarAdapters, value.seekMaxThreadAttachmentStatus)
        }
    }

    object SeekMaxThreadAttachmentStatus : Adapter<SeekMaxThreadAttachmentStatusQuery.SeekMaxThreadAttachmentStatus> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxThreadAttachmentStatusQuery.SeekMaxThreadAttachmentStatus {
            var ___typename: String? = null

            // This first pass keeps only __typename and skips every other field, which leaves the
            // reader at the end of the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _onSeekMaxAttachmentFailed: SeekMaxThreadAttachmentStatusQuery.OnSeekMaxAttachmentFailed? = null
            // Example: for {"__typename":"SeekMaxAttachmentFailed","failureReason":"r"}, this
            // branch rewinds and reads failureReason "r". The next check fails, so
            // onSeekMaxAttachmentPublished stays null. A type name that matches neither list
            // leaves both fragments null.
            if (___typename in listOf("SeekMaxAttachmentFailed")) {
                // rewind goes back to the start of the buffered object so the fragment adapter can
                // find its fields. The fragment adapter is called directly, without obj(), because
                // the reader is already inside this object.
                reader.rewind()
                _onSeekMaxAttachmentFailed = OnSeekMaxAttachmentFailed.fromJson(reader, customScalarAdapters)
            }

            var _onSeekMaxAttachmentPublished: SeekMaxThreadAttachmentStatusQuery.OnSeekMaxAttachmentPublished? = null
            if (___typename in listOf("SeekMaxAttachmentPublished")) {
                reader.rewind()
                _onSeekMaxAttachmentPublished = OnSeekMaxAttachmentPublished.fromJson(reader, customScalarAdapters)
            }

            // __typename is required: if it is missing, !! throws NullPointerException even when a
            // fragment was read.
            return SeekMaxThreadAttachmentStatusQuery.SeekMaxThreadAttachmentStatus(
                __typename = ___typename!!,
                onSeekMaxAttachmentFailed = _onSeekMaxAttachmentFailed,
                onSeekMaxAttachmentPublished = _onSeekMaxAttachmentPublished
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxThreadAttachmentStatusQuery.SeekMaxThreadAttachmentStatus) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written flat into the current object, not nested, which matches
            // how fromJson reads them from that same object.
            value.onSeekMaxAttachmentFailed?.let { OnSeekMaxAttachmentFailed.toJson(writer, customScalarAdapters, it) }
            value.onSeekMaxAttachmentPublished?.let { OnSeekMaxAttachmentPublished.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnSeekMaxAttachmentFailed : Adapter<SeekMaxThreadAttachmentStatusQuery.OnSeekMaxAttachmentFailed> {
        val RESPONSE_NAMES: List<String> = listOf("failureReason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxThreadAttachmentStatusQuery.OnSeekMaxAttachmentFailed {
            var _failureReason: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _failureReason = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // failureReason must be present and non-null; otherwise !! throws
            // NullPointerException.
            return SeekMaxThreadAttachmentStatusQuery.OnSeekMaxAttachmentFailed(
                failureReason = _failureReason!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxThreadAttachmentStatusQuery.OnSeekMaxAttachmentFailed) {
            writer.name("failureReason")
            StringAdapter.toJson(writer, customScalarAdapters, value.failureReason)
        }
    }

    object OnSeekMaxAttachmentPublished : Adapter<SeekMaxThreadAttachmentStatusQuery.OnSeekMaxAttachmentPublished> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxThreadAttachmentStatusQuery.OnSeekMaxAttachmentPublished {
            var _url: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A published status without a url fails here in the same way.
            return SeekMaxThreadAttachmentStatusQuery.OnSeekMaxAttachmentPublished(
                url = _url!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxThreadAttachmentStatusQuery.OnSeekMaxAttachmentPublished) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
