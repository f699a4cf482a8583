/*
 * Reads and writes the response of SeekMaxThreadModerationStatusQuery. Data reads one nullable
 * status object buffered with obj(true). SeekMaxThreadModerationStatus reads its __typename, then
 * rewinds and lets OnSeekMaxModerationStatusSuccess or OnSeekMaxModerationStatusFail read the rest
 * of that same object. A success carries an optional list of Attachment objects, each with a
 * required url. A failure carries a required Flags object whose optional text and image lists hold
 * Text and Image entries, each with a required category and reason. toJson retraces the same tree
 * and writes fragment fields flat into the status object.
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
import seek.base.seekmax.data.graphql.SeekMaxThreadModerationStatusQuery

object SeekMaxThreadModerationStatusQuery_ResponseAdapter {
    object Data : Adapter<SeekMaxThreadModerationStatusQuery.Data> {
        /**
         * The when branches rely on this list's order, because selectName answers with an index
         * into it.
         */
        val RESPONSE_NAMES: List<String> = listOf("seekMaxThreadModerationStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxThreadModerationStatusQuery.Data {
            var _seekMaxThreadModerationStatus: SeekMaxThreadModerationStatusQuery.SeekMaxThreadModerationStatus? = null

            // Fields not named in RESPONSE_NAMES are skipped by selectName. The -1 it returns at
            // the end of the object breaks the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering with obj(true) is what allows the later rewind inside the status
                    // adapter. nullable() maps a JSON null to a null status.
                    0 -> _seekMaxThreadModerationStatus = SeekMaxThreadModerationStatus.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxThreadModerationStatusQuery.Data(
                seekMaxThreadModerationStatus = _seekMaxThreadModerationStatus
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxThreadModerationStatusQuery.Data) {
            writer.name("seekMaxThreadModerationStatus")
            SeekMaxThreadModerationStatus.obj(true).nullable().toJson(writer, customScalarAdapters, value.seekMaxThreadModerationStatus)
        }
    }

    object SeekMaxThreadModerationStatus : Adapter<SeekMaxThreadModerationStatusQuery.SeekMaxThreadModerationStatus> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxThreadModerationStatusQuery.SeekMaxThreadModerationStatus {
            var ___typename: String? = null

            // Only __typename is taken in this pass; when the loop ends, the reader sits past the
            // last field of the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _onSeekMaxModerationStatusSuccess: SeekMaxThreadModerationStatusQuery.OnSeekMaxModerationStatusSuccess? = null
            // Example: for
            // {"__typename":"SeekMaxModerationStatusFail","flags":{"text":null,"image":[]}}, this
            // success check fails. The fail branch then rewinds and gets Flags with text null and
            // an empty image list.
            if (___typename in listOf("SeekMaxModerationStatusSuccess")) {
                // Without this rewind, the fragment adapter would start at the end of the object
                // and find none of its fields.
                reader.rewind()
                _onSeekMaxModerationStatusSuccess = OnSeekMaxModerationStatusSuccess.fromJson(reader, customScalarAdapters)
            }

            var _onSeekMaxModerationStatusFail: SeekMaxThreadModerationStatusQuery.OnSeekMaxModerationStatusFail? = null
            // The two checks are separate ifs, so each name is compared against both lists. With
            // these two distinct names, at most one fragment is filled, and an unknown name fills
            // neither.
            if (___typename in listOf("SeekMaxModerationStatusFail")) {
                reader.rewind()
                _onSeekMaxModerationStatusFail = OnSeekMaxModerationStatusFail.fromJson(reader, customScalarAdapters)
            }

            // A status object without __typename makes !! throw NullPointerException.
            return SeekMaxThreadModerationStatusQuery.SeekMaxThreadModerationStatus(
                __typename = ___typename!!,
                onSeekMaxModerationStatusSuccess = _onSeekMaxModerationStatusSuccess,
                onSeekMaxModerationStatusFail = _onSeekMaxModerationStatusFail
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxThreadModerationStatusQuery.SeekMaxThreadModerationStatus) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Whichever fragment is set writes its fields next to __typename, not under a nested
            // name, matching the single-object form fromJson reads.
            value.onSeekMaxModerationStatusSuccess?.let { OnSeekMaxModerationStatusSuccess.toJson(writer, customScalarAdapters, it) }
            value.onSeekMaxModerationStatusFail?.let { OnSeekMaxModerationStatusFail.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnSeekMaxModerationStatusSuccess : Adapter<SeekMaxThreadModerationStatusQuery.OnSeekMaxModerationStatusSuccess> {
        val RESPONSE_NAMES: List<String> = listOf("attachments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxThreadModerationStatusQuery.OnSeekMaxModerationStatusSuccess {
            var _attachments: List<SeekMaxThreadModerationStatusQuery.Attachment>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // attachments may be null or a list, but each element must be a non-null
                    // object. Plain obj() without buffering suffices because Attachment never
                    // rewinds.
                    0 -> _attachments = Attachment.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An absent attachments field leaves the property null, the same as an explicit JSON
            // null.
            return SeekMaxThreadModerationStatusQuery.OnSeekMaxModerationStatusSuccess(
                attachments = _attachments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxThreadModerationStatusQuery.OnSeekMaxModerationStatusSuccess) {
            writer.name("attachments")
            Attachment.obj().list().nullable().toJson(writer, customScalarAdapters, value.attachments)
        }
    }

    object Attachment : Adapter<SeekMaxThreadModerationStatusQuery.Attachment> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxThreadModerationStatusQuery.Attachment {
            var _url: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Every attachment needs a url; a missing one makes !! throw NullPointerException.
            return SeekMaxThreadModerationStatusQuery.Attachment(
                url = _url!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxThreadModerationStatusQuery.Attachment) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    object OnSeekMaxModerationStatusFail : Adapter<SeekMaxThreadModerationStatusQuery.OnSeekMaxModerationStatusFail> {
        val RESPONSE_NAMES: List<String> = listOf("flags")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxThreadModerationStatusQuery.OnSeekMaxModerationStatusFail {
            var _flags: SeekMaxThreadModerationStatusQuery.Flags? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // flags is not wrapped with nullable(), so a JSON null here fails when read as
                    // an object. An absent flags field leaves _flags null, and the !! below
                    // throws.
                    0 -> _flags = Flags.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxThreadModerationStatusQuery.OnSeekMaxModerationStatusFail(
                flags = _flags!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxThreadModerationStatusQuery.OnSeekMaxModerationStatusFail) {
            writer.name("flags")
            Flags.obj().toJson(writer, customScalarAdapters, value.flags)
        }
    }

    object Flags : Adapter<SeekMaxThreadModerationStatusQuery.Flags> {
        /**
         * selectName returns 0 for text and 1 for image, matching the two branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("text", "image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxThreadModerationStatusQuery.Flags {
            var _text: List<SeekMaxThreadModerationStatusQuery.Text>? = null
            var _image: List<SeekMaxThreadModerationStatusQuery.Image>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Either list may be absent or null, which leaves its property null; an empty
                    // list stays an empty list.
                    0 -> _text = Text.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _image = Image.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxThreadModerationStatusQuery.Flags(
                text = _text,
                image = _image
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxThreadModerationStatusQuery.Flags) {
            // Both names are always written, with a JSON null for a null list, so a
            // read-then-write round trip keeps both keys.
            writer.name("text")
            Text.obj().list().nullable().toJson(writer, customScalarAdapters, value.text)
            writer.name("image")
            Image.obj().list().nullable().toJson(writer, customScalarAdapters, value.image)
        }
    }

    object Text : Adapter<SeekMaxThreadModerationStatusQuery.Text> {
        val RESPONSE_NAMES: List<String> = listOf("flagCategory", "flagReason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxThreadModerationStatusQuery.Text {
            var _flagCategory: String? = null
            var _flagReason: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _flagCategory = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _flagReason = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both strings are required: a missing flagCategory or flagReason makes !! throw
            // NullPointerException.
            return SeekMaxThreadModerationStatusQuery.Text(
                flagCategory = _flagCategory!!,
                flagReason = _flagReason!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxThreadModerationStatusQuery.Text) {
            writer.name("flagCategory")
            StringAdapter.toJson(writer, customScalarAdapters, value.flagCategory)
            writer.name("flagReason")
            StringAdapter.toJson(writer, customScalarAdapters, value.flagReason)
        }
    }

    object Image : Adapter<SeekMaxThreadModerationStatusQuery.Image> {
        /**
         * Image reads the same two names as Text but builds a separate type, so a change to one
         * adapter does not carry over to the other.
         */
        val RESPONSE_NAMES: List<String> = listOf("flagCategory", "flagReason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxThreadModerationStatusQuery.Image {
            var _flagCategory: String? = null
            var _flagReason: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _flagCategory = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _flagReason = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // As with Text, both strings must be present and non-null, or !! throws.
            return SeekMaxThreadModerationStatusQuery.Image(
                flagCategory = _flagCategory!!,
                flagReason = _flagReason!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxThreadModerationStatusQuery.Image) {
            writer.name("flagCategory")
            StringAdapter.toJson(writer, customScalarAdapters, value.flagCategory)
            writer.name("flagReason")
            StringAdapter.toJson(writer, customScalarAdapters, value.flagReason)
        }
    }
}
