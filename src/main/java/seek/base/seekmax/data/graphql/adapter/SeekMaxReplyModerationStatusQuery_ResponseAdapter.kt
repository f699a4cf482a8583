/*
 * Decodes the SeekMaxReplyModerationStatusQuery response and encodes it back. It walks from Data
 * to a nullable moderation status, then to an optional fail branch, its flags, and a list of text
 * flags. The status object is read buffered, so once its __typename is known the reader can
 * rewind. Only when the type is SeekMaxModerationStatusFail does it parse the same object again as
 * OnSeekMaxModerationStatusFail; any other typename leaves that branch null. Each fromJson loops
 * on selectName until it returns an index outside RESPONSE_NAMES, and required fields still null
 * then fail on !!.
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
import seek.base.seekmax.data.graphql.SeekMaxReplyModerationStatusQuery

object SeekMaxReplyModerationStatusQuery_ResponseAdapter {
    object Data : Adapter<SeekMaxReplyModerationStatusQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("seekMaxReplyModerationStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxReplyModerationStatusQuery.Data {
            var _seekMaxReplyModerationStatus: SeekMaxReplyModerationStatusQuery.SeekMaxReplyModerationStatus? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the status object, which the rewind after its typename
                    // check depends on. nullable() lets a JSON null become a null status instead
                    // of an error.
                    0 -> _seekMaxReplyModerationStatus = SeekMaxReplyModerationStatus.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // There is no !! here, so a missing or null seekMaxReplyModerationStatus yields Data
            // with a null status.
            return SeekMaxReplyModerationStatusQuery.Data(
                seekMaxReplyModerationStatus = _seekMaxReplyModerationStatus
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxReplyModerationStatusQuery.Data) {
            writer.name("seekMaxReplyModerationStatus")
            SeekMaxReplyModerationStatus.obj(true).nullable().toJson(writer, customScalarAdapters, value.seekMaxReplyModerationStatus)
        }
    }

    object SeekMaxReplyModerationStatus : Adapter<SeekMaxReplyModerationStatusQuery.SeekMaxReplyModerationStatus> {
        /**
         * Only __typename is read in this first pass; flags are picked up after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxReplyModerationStatusQuery.SeekMaxReplyModerationStatus {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For example, {"__typename":"SeekMaxModerationStatusFail","flags":{"text":[]}} fills
            // this branch, while a status with any other __typename leaves it null.
            var _onSeekMaxModerationStatusFail: SeekMaxReplyModerationStatusQuery.OnSeekMaxModerationStatusFail? = null
            if (___typename in listOf("SeekMaxModerationStatusFail")) {
                // Rewind returns to the start of the buffered status, so the fail adapter can
                // select flags, which the loop above did not read.
                reader.rewind()
                _onSeekMaxModerationStatusFail = OnSeekMaxModerationStatusFail.fromJson(reader, customScalarAdapters)
            }

            return SeekMaxReplyModerationStatusQuery.SeekMaxReplyModerationStatus(
                __typename = ___typename!!,
                onSeekMaxModerationStatusFail = _onSeekMaxModerationStatusFail
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxReplyModerationStatusQuery.SeekMaxReplyModerationStatus) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fail fields go into the same object after __typename, and a null branch writes only
            // __typename.
            value.onSeekMaxModerationStatusFail?.let { OnSeekMaxModerationStatusFail.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnSeekMaxModerationStatusFail : Adapter<SeekMaxReplyModerationStatusQuery.OnSeekMaxModerationStatusFail> {
        val RESPONSE_NAMES: List<String> = listOf("flags")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxReplyModerationStatusQuery.OnSeekMaxModerationStatusFail {
            // flags is required whenever the fail branch is parsed, so a fail status without flags
            // throws on the !!.
            var _flags: SeekMaxReplyModerationStatusQuery.Flags? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _flags = Flags.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxReplyModerationStatusQuery.OnSeekMaxModerationStatusFail(
                flags = _flags!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxReplyModerationStatusQuery.OnSeekMaxModerationStatusFail) {
            writer.name("flags")
            Flags.obj().toJson(writer, customScalarAdapters, value.flags)
        }
    }

    object Flags : Adapter<SeekMaxReplyModerationStatusQuery.Flags> {
        val RESPONSE_NAMES: List<String> = listOf("text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxReplyModerationStatusQuery.Flags {
            var _text: List<SeekMaxReplyModerationStatusQuery.Text>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The outer nullable lets text be JSON null; a null value and a missing key
                    // both leave text null.
                    0 -> _text = Text.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxReplyModerationStatusQuery.Flags(
                text = _text
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxReplyModerationStatusQuery.Flags) {
            writer.name("text")
            Text.obj().list().nullable().toJson(writer, customScalarAdapters, value.text)
        }
    }

    object Text : Adapter<SeekMaxReplyModerationStatusQuery.Text> {
        /**
         * Index 0 fills flagCategory and index 1 fills flagReason; both are required.
         */
        val RESPONSE_NAMES: List<String> = listOf("flagCategory", "flagReason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxReplyModerationStatusQuery.Text {
            var _flagCategory: String? = null
            var _flagReason: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _flagCategory = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _flagReason = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A text entry missing either key fails here, so {"flagCategory":"x"} alone throws
            // NullPointerException on flagReason.
            return SeekMaxReplyModerationStatusQuery.Text(
                flagCategory = _flagCategory!!,
                flagReason = _flagReason!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxReplyModerationStatusQuery.Text) {
            // Writes both keys in the same order as RESPONSE_NAMES, each through StringAdapter.
            writer.name("flagCategory")
            StringAdapter.toJson(writer, customScalarAdapters, value.flagCategory)
            writer.name("flagReason")
            StringAdapter.toJson(writer, customScalarAdapters, value.flagReason)
        }
    }
}
