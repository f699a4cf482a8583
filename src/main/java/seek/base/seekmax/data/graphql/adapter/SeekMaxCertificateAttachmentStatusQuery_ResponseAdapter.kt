/*
 * Converts the certificate attachment status response between JSON and its Kotlin models, in both
 * directions. Data reads the one top-level field and passes its object to the status adapter in
 * buffered form. The status adapter reads __typename and id, then rewinds that same object for
 * whichever of the Failed, Pending or Published variants matches __typename, and parses it again
 * with that variant's adapter. Each check compares against a different single name, so at most one
 * variant is filled, and an unrecognised type leaves all three null. Writing mirrors this by
 * appending the present variant's fields to the status object.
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
import seek.base.seekmax.data.graphql.SeekMaxCertificateAttachmentStatusQuery

/**
 * Holds one stateless adapter per model class of the query; each keeps only its own RESPONSE_NAMES
 * list.
 */
object SeekMaxCertificateAttachmentStatusQuery_ResponseAdapter {
    object Data : Adapter<SeekMaxCertificateAttachmentStatusQuery.Data> {
        /**
         * Only these keys are read, and selectName skips any other key together with its value.
         */
        val RESPONSE_NAMES: List<String> = listOf("seekMaxCertificateAttachmentStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCertificateAttachmentStatusQuery.Data {
            var _seekMaxCertificateAttachmentStatus: SeekMaxCertificateAttachmentStatusQuery.SeekMaxCertificateAttachmentStatus? = null

            // selectName returns the index of the next known key in RESPONSE_NAMES, so keys may
            // arrive in any order. It returns -1 once the object has no more keys, which falls to
            // else and ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole status object, which
                    // SeekMaxCertificateAttachmentStatus.fromJson needs because it calls
                    // reader.rewind(). Through nullable(), a JSON null gives a null status.
                    0 -> _seekMaxCertificateAttachmentStatus = SeekMaxCertificateAttachmentStatus.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing key and an explicit JSON null both leave the status null here.
            return SeekMaxCertificateAttachmentStatusQuery.Data(
                seekMaxCertificateAttachmentStatus = _seekMaxCertificateAttachmentStatus
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxCertificateAttachmentStatusQuery.Data) {
            writer.name("seekMaxCertificateAttachmentStatus")
            // nullable() writes JSON null when there is no status.
            SeekMaxCertificateAttachmentStatus.obj(true).nullable().toJson(writer, customScalarAdapters, value.seekMaxCertificateAttachmentStatus)
        }
    }

    object SeekMaxCertificateAttachmentStatus : Adapter<SeekMaxCertificateAttachmentStatusQuery.SeekMaxCertificateAttachmentStatus> {
        /**
         * __typename is read together with id so that the variant can be chosen after this first
         * pass over the keys.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCertificateAttachmentStatusQuery.SeekMaxCertificateAttachmentStatus {
            var ___typename: String? = null
            var _id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _onSeekMaxCertificateAttachmentFailed: SeekMaxCertificateAttachmentStatusQuery.OnSeekMaxCertificateAttachmentFailed? = null
            // Each variant check compares __typename with exactly one name. A null __typename
            // fails all three checks and then throws at the !! in the return below.
            if (___typename in listOf("SeekMaxCertificateAttachmentFailed")) {
                // rewind() restarts the buffered object at its first key, so the variant adapter
                // sees the keys the loop above already consumed. This only works because Data
                // wrapped the object with obj(true).
                reader.rewind()
                _onSeekMaxCertificateAttachmentFailed = OnSeekMaxCertificateAttachmentFailed.fromJson(reader, customScalarAdapters)
            }

            var _onSeekMaxCertificateAttachmentPending: SeekMaxCertificateAttachmentStatusQuery.OnSeekMaxCertificateAttachmentPending? = null
            if (___typename in listOf("SeekMaxCertificateAttachmentPending")) {
                reader.rewind()
                _onSeekMaxCertificateAttachmentPending = OnSeekMaxCertificateAttachmentPending.fromJson(reader, customScalarAdapters)
            }

            var _onSeekMaxCertificateAttachmentPublished: SeekMaxCertificateAttachmentStatusQuery.OnSeekMaxCertificateAttachmentPublished? = null
            // Example: for
            // {"__typename":"SeekMaxCertificateAttachmentPublished","id":"a","url":"u"}, only this
            // third check passes, so Failed and Pending stay null and Published gets id "a" and
            // url "u".
            if (___typename in listOf("SeekMaxCertificateAttachmentPublished")) {
                reader.rewind()
                _onSeekMaxCertificateAttachmentPublished = OnSeekMaxCertificateAttachmentPublished.fromJson(reader, customScalarAdapters)
            }

            // __typename and id are both required; if either key was missing, !! throws a
            // NullPointerException and the whole status fails to parse.
            return SeekMaxCertificateAttachmentStatusQuery.SeekMaxCertificateAttachmentStatus(
                __typename = ___typename!!,
                id = _id!!,
                onSeekMaxCertificateAttachmentFailed = _onSeekMaxCertificateAttachmentFailed,
                onSeekMaxCertificateAttachmentPending = _onSeekMaxCertificateAttachmentPending,
                onSeekMaxCertificateAttachmentPublished = _onSeekMaxCertificateAttachmentPublished
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxCertificateAttachmentStatusQuery.SeekMaxCertificateAttachmentStatus) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            // Variant fields are written into the same JSON object as __typename and id, not
            // nested under a key, so whichever variant is present writes its own id key a second
            // time.
            value.onSeekMaxCertificateAttachmentFailed?.let { OnSeekMaxCertificateAttachmentFailed.toJson(writer, customScalarAdapters, it) }
            value.onSeekMaxCertificateAttachmentPending?.let { OnSeekMaxCertificateAttachmentPending.toJson(writer, customScalarAdapters, it) }
            value.onSeekMaxCertificateAttachmentPublished?.let { OnSeekMaxCertificateAttachmentPublished.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnSeekMaxCertificateAttachmentFailed : Adapter<SeekMaxCertificateAttachmentStatusQuery.OnSeekMaxCertificateAttachmentFailed> {
        /**
         * failureReason and id are both required, and a Failed object missing either one throws at
         * the !! in the return.
         */
        val RESPONSE_NAMES: List<String> = listOf("failureReason", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCertificateAttachmentStatusQuery.OnSeekMaxCertificateAttachmentFailed {
            var _failureReason: String? = null
            var _id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _failureReason = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxCertificateAttachmentStatusQuery.OnSeekMaxCertificateAttachmentFailed(
                failureReason = _failureReason!!,
                id = _id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxCertificateAttachmentStatusQuery.OnSeekMaxCertificateAttachmentFailed) {
            writer.name("failureReason")
            StringAdapter.toJson(writer, customScalarAdapters, value.failureReason)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object OnSeekMaxCertificateAttachmentPending : Adapter<SeekMaxCertificateAttachmentStatusQuery.OnSeekMaxCertificateAttachmentPending> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCertificateAttachmentStatusQuery.OnSeekMaxCertificateAttachmentPending {
            var _id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxCertificateAttachmentStatusQuery.OnSeekMaxCertificateAttachmentPending(
                id = _id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxCertificateAttachmentStatusQuery.OnSeekMaxCertificateAttachmentPending) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object OnSeekMaxCertificateAttachmentPublished : Adapter<SeekMaxCertificateAttachmentStatusQuery.OnSeekMaxCertificateAttachmentPublished> {
        /**
         * id and url must both be present; url is read as a plain string with no format check.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCertificateAttachmentStatusQuery.OnSeekMaxCertificateAttachmentPublished {
            var _id: String? = null
            var _url: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxCertificateAttachmentStatusQuery.OnSeekMaxCertificateAttachmentPublished(
                id = _id!!,
                url = _url!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxCertificateAttachmentStatusQuery.OnSeekMaxCertificateAttachmentPublished) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

}
