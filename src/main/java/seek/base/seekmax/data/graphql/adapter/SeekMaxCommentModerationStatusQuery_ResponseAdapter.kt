/*
 * Parses and writes the response of the comment moderation-status query, where the status object
 * is one of two GraphQL types told apart by __typename. Data reads the top-level field through a
 * buffered object adapter. That buffering lets SeekMaxCommentModerationStatus read __typename
 * first, then rewind and read the same object again as a success or a fail shape. The fail shape
 * nests Flags, which holds an optional list of Text entries. Each fromJson loops on selectName
 * over its RESPONSE_NAMES, stores matches in locals and asserts the required ones with !!, so a
 * missing required field ends in a NullPointerException.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.SeekMaxCommentModerationStatusQuery

object SeekMaxCommentModerationStatusQuery_ResponseAdapter {
    object Data : Adapter<SeekMaxCommentModerationStatusQuery.Data> {
        /**
         * A name's position in this list is the number selectName returns in fromJson, so the when
         * branches must follow the same order.
         */
        val RESPONSE_NAMES: List<String> = listOf("seekMaxCommentModerationStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentModerationStatusQuery.Data {
            var _seekMaxCommentModerationStatus: SeekMaxCommentModerationStatusQuery.SeekMaxCommentModerationStatus? = null

            // selectName returns the index of the next key found in RESPONSE_NAMES and skips other
            // keys. At the end of the object it returns a negative value, which falls to else and
            // ends the loop. A repeated key overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole status object so that the nested adapter can
                    // call reader.rewind() on it. nullable() lets a JSON null become a null
                    // status.
                    0 -> _seekMaxCommentModerationStatus = SeekMaxCommentModerationStatus.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxCommentModerationStatusQuery.Data(
                seekMaxCommentModerationStatus = _seekMaxCommentModerationStatus
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxCommentModerationStatusQuery.Data) {
            writer.name("seekMaxCommentModerationStatus")
            // obj opens and closes the nested JSON object around the fields that
            // SeekMaxCommentModerationStatus writes.
            SeekMaxCommentModerationStatus.obj(true).nullable().toJson(writer, customScalarAdapters, value.seekMaxCommentModerationStatus)
        }
    }

    object SeekMaxCommentModerationStatus : Adapter<SeekMaxCommentModerationStatusQuery.SeekMaxCommentModerationStatus> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentModerationStatusQuery.SeekMaxCommentModerationStatus {
            var ___typename: String? = null

            // With only __typename in the list, this loop skips every other key and stops at the
            // end of the object, so __typename may appear anywhere in it.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _onSeekMaxModerationStatusSuccess: SeekMaxCommentModerationStatusQuery.OnSeekMaxModerationStatusSuccess? = null
            // This is an exact string match. Only "SeekMaxModerationStatusSuccess" fills the
            // success fragment; a type name matching neither check leaves both fragments null.
            if (___typename in listOf("SeekMaxModerationStatusSuccess")) {
                // rewind() returns to the start of the buffered object, which the loop above has
                // already read to its end. Without it, the fragment adapter would find no keys
                // left.
                reader.rewind()
                _onSeekMaxModerationStatusSuccess = OnSeekMaxModerationStatusSuccess.fromJson(reader, customScalarAdapters)
            }

            var _onSeekMaxModerationStatusFail: SeekMaxCommentModerationStatusQuery.OnSeekMaxModerationStatusFail? = null
            // For {"id":"c1","__typename":"SeekMaxModerationStatusFail","flags":{"text":[]}}, the
            // first loop skips id and flags and finds the type name. After the rewind,
            // OnSeekMaxModerationStatusFail reads id "c1" and an empty text list, and the success
            // fragment stays null.
            if (___typename in listOf("SeekMaxModerationStatusFail")) {
                reader.rewind()
                _onSeekMaxModerationStatusFail = OnSeekMaxModerationStatusFail.fromJson(reader, customScalarAdapters)
            }

            // __typename is required: if the object had no such key, !! throws here.
            return SeekMaxCommentModerationStatusQuery.SeekMaxCommentModerationStatus(
                __typename = ___typename!!,
                onSeekMaxModerationStatusSuccess = _onSeekMaxModerationStatusSuccess,
                onSeekMaxModerationStatusFail = _onSeekMaxModerationStatusFail
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxCommentModerationStatusQuery.SeekMaxCommentModerationStatus) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written straight into the object that already holds __typename,
            // with no wrapping object, so a success value's id sits beside __typename.
            value.onSeekMaxModerationStatusSuccess?.let { OnSeekMaxModerationStatusSuccess.toJson(writer, customScalarAdapters, it) }
            value.onSeekMaxModerationStatusFail?.let { OnSeekMaxModerationStatusFail.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnSeekMaxModerationStatusSuccess : Adapter<SeekMaxCommentModerationStatusQuery.OnSeekMaxModerationStatusSuccess> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentModerationStatusQuery.OnSeekMaxModerationStatusSuccess {
            var _id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxCommentModerationStatusQuery.OnSeekMaxModerationStatusSuccess(
                id = _id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxCommentModerationStatusQuery.OnSeekMaxModerationStatusSuccess) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object OnSeekMaxModerationStatusFail : Adapter<SeekMaxCommentModerationStatusQuery.OnSeekMaxModerationStatusFail> {
        val RESPONSE_NAMES: List<String> = listOf("id", "flags")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentModerationStatusQuery.OnSeekMaxModerationStatusFail {
            var _id: String? = null
            var _flags: SeekMaxCommentModerationStatusQuery.Flags? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // flags is a required nested object; obj() opens it before Flags reads its
                    // text key.
                    1 -> _flags = Flags.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both id and flags must have been seen, or !! throws and the whole status fails to
            // parse.
            return SeekMaxCommentModerationStatusQuery.OnSeekMaxModerationStatusFail(
                id = _id!!,
                flags = _flags!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxCommentModerationStatusQuery.OnSeekMaxModerationStatusFail) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("flags")
            Flags.obj().toJson(writer, customScalarAdapters, value.flags)
        }
    }

    object Flags : Adapter<SeekMaxCommentModerationStatusQuery.Flags> {
        val RESPONSE_NAMES: List<String> = listOf("text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentModerationStatusQuery.Flags {
            var _text: List<SeekMaxCommentModerationStatusQuery.Text>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // text may be null or an array, and each array element must be an object
                    // carrying both flagCategory and flagReason.
                    0 -> _text = Text.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxCommentModerationStatusQuery.Flags(
                text = _text
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxCommentModerationStatusQuery.Flags) {
            writer.name("text")
            Text.obj().list().nullable().toJson(writer, customScalarAdapters, value.text)
        }
    }

    object Text : Adapter<SeekMaxCommentModerationStatusQuery.Text> {
        val RESPONSE_NAMES: List<String> = listOf("flagCategory", "flagReason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentModerationStatusQuery.Text {
            var _flagCategory: String? = null
            var _flagReason: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _flagCategory = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _flagReason = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both strings are required in every entry, so one incomplete entry makes the whole
            // text list fail.
            return SeekMaxCommentModerationStatusQuery.Text(
                flagCategory = _flagCategory!!,
                flagReason = _flagReason!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxCommentModerationStatusQuery.Text) {
            writer.name("flagCategory")
            StringAdapter.toJson(writer, customScalarAdapters, value.flagCategory)
            writer.name("flagReason")
            StringAdapter.toJson(writer, customScalarAdapters, value.flagReason)
        }
    }
}
