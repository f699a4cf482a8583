/*
 * Parses and rewrites the response of the thread liked-status mutation. Data requires the root
 * payload and passes it, buffered, to SetSeekMaxThreadLikedStatus, which reads __typename first
 * and then rewinds so the success or failure adapter can read the same object. Success carries the
 * thread id, a LikeCount with a number and label, and the liked flag; failure carries a list of
 * Error messages. toJson writes the same shape back, flattening the chosen fragment into the
 * payload object.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.SetSeekMaxThreadLikedStatusMutation

object SetSeekMaxThreadLikedStatusMutation_ResponseAdapter {
    object Data : Adapter<SetSeekMaxThreadLikedStatusMutation.Data> {
        /**
         * A name's position in this list is the index selectName returns, which picks the when
         * branch.
         */
        val RESPONSE_NAMES: List<String> = listOf("setSeekMaxThreadLikedStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxThreadLikedStatusMutation.Data {
            var _setSeekMaxThreadLikedStatus: SetSeekMaxThreadLikedStatusMutation.SetSeekMaxThreadLikedStatus? = null

            // Ends once selectName returns anything but 0, meaning no listed field remains in the
            // object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the payload so its adapter can rewind. There is no
                    // nullable() here, so a JSON null is not passed through as null.
                    0 -> _setSeekMaxThreadLikedStatus = SetSeekMaxThreadLikedStatus.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The payload is required: if the key never appears, !! throws NullPointerException.
            return SetSeekMaxThreadLikedStatusMutation.Data(
                setSeekMaxThreadLikedStatus = _setSeekMaxThreadLikedStatus!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxThreadLikedStatusMutation.Data) {
            writer.name("setSeekMaxThreadLikedStatus")
            SetSeekMaxThreadLikedStatus.obj(true).toJson(writer, customScalarAdapters, value.setSeekMaxThreadLikedStatus)
        }
    }

    object SetSeekMaxThreadLikedStatus : Adapter<SetSeekMaxThreadLikedStatusMutation.SetSeekMaxThreadLikedStatus> {
        /**
         * The first pass reads only __typename and passes over the other keys, which the fragment
         * adapters read after rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxThreadLikedStatusMutation.SetSeekMaxThreadLikedStatus {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename is read as a plain string and compared below against exact type
                    // names.
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _onSeekMaxThreadLikedStatusSuccess: SetSeekMaxThreadLikedStatusMutation.OnSeekMaxThreadLikedStatusSuccess? = null
            // Example:
            // {"__typename":"SeekMaxThreadLikedStatusSuccess","id":"t1","likeCount":{...},"liked":true}
            // matches here, rewinds and fills this field. It then fails the next check, so the
            // failure field stays null.
            if (___typename in listOf("SeekMaxThreadLikedStatusSuccess")) {
                // rewind() restarts the buffered object so the fragment sees every key, including
                // any placed before __typename.
                reader.rewind()
                _onSeekMaxThreadLikedStatusSuccess = OnSeekMaxThreadLikedStatusSuccess.fromJson(reader, customScalarAdapters)
            }

            var _onSeekMaxThreadLikedStatusFailure: SetSeekMaxThreadLikedStatusMutation.OnSeekMaxThreadLikedStatusFailure? = null
            // A typename in neither list leaves both fragment fields null, while __typename itself
            // is still kept.
            if (___typename in listOf("SeekMaxThreadLikedStatusFailure")) {
                reader.rewind()
                _onSeekMaxThreadLikedStatusFailure = OnSeekMaxThreadLikedStatusFailure.fromJson(reader, customScalarAdapters)
            }

            // __typename!! makes the key mandatory even when no fragment matches.
            return SetSeekMaxThreadLikedStatusMutation.SetSeekMaxThreadLikedStatus(
                __typename = ___typename!!,
                onSeekMaxThreadLikedStatusSuccess = _onSeekMaxThreadLikedStatusSuccess,
                onSeekMaxThreadLikedStatusFailure = _onSeekMaxThreadLikedStatusFailure
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxThreadLikedStatusMutation.SetSeekMaxThreadLikedStatus) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Only the non-null fragment is written, with its fields placed straight after
            // __typename in the same object, the flat shape fromJson expects.
            value.onSeekMaxThreadLikedStatusSuccess?.let { OnSeekMaxThreadLikedStatusSuccess.toJson(writer, customScalarAdapters, it) }
            value.onSeekMaxThreadLikedStatusFailure?.let { OnSeekMaxThreadLikedStatusFailure.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnSeekMaxThreadLikedStatusSuccess : Adapter<SetSeekMaxThreadLikedStatusMutation.OnSeekMaxThreadLikedStatusSuccess> {
        /**
         * All three fields are required; missing any of them fails on the !! checks in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "likeCount", "liked")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxThreadLikedStatusMutation.OnSeekMaxThreadLikedStatusSuccess {
            var _id: String? = null
            var _likeCount: SetSeekMaxThreadLikedStatusMutation.LikeCount? = null
            var _liked: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // likeCount is a nested object read without buffering, since LikeCount never
                    // rewinds.
                    1 -> _likeCount = LikeCount.obj().fromJson(reader, customScalarAdapters)
                    2 -> _liked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! checks run in argument order, so when several fields are missing the
            // exception comes from the first one, id.
            return SetSeekMaxThreadLikedStatusMutation.OnSeekMaxThreadLikedStatusSuccess(
                id = _id!!,
                likeCount = _likeCount!!,
                liked = _liked!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxThreadLikedStatusMutation.OnSeekMaxThreadLikedStatusSuccess) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("likeCount")
            // The write order follows RESPONSE_NAMES, though fromJson accepts the keys in any
            // order.
            LikeCount.obj().toJson(writer, customScalarAdapters, value.likeCount)
            writer.name("liked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.liked)
        }
    }

    object LikeCount : Adapter<SetSeekMaxThreadLikedStatusMutation.LikeCount> {
        /**
         * count and label arrive together in one object and both are required.
         */
        val RESPONSE_NAMES: List<String> = listOf("count", "label")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxThreadLikedStatusMutation.LikeCount {
            var _count: Int? = null
            var _label: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SetSeekMaxThreadLikedStatusMutation.LikeCount(
                count = _count!!,
                label = _label!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxThreadLikedStatusMutation.LikeCount) {
            // Writes count then label, mirroring the two required fields fromJson reads.
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
        }
    }

    object OnSeekMaxThreadLikedStatusFailure : Adapter<SetSeekMaxThreadLikedStatusMutation.OnSeekMaxThreadLikedStatusFailure> {
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxThreadLikedStatusMutation.OnSeekMaxThreadLikedStatusFailure {
            var _errors: List<SetSeekMaxThreadLikedStatusMutation.Error>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The errors list and every element in it must be non-null Error objects.
                    0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SetSeekMaxThreadLikedStatusMutation.OnSeekMaxThreadLikedStatusFailure(
                errors = _errors!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxThreadLikedStatusMutation.OnSeekMaxThreadLikedStatusFailure) {
            writer.name("errors")
            // Writes the errors list back with the same non-null element adapter used for reading.
            Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<SetSeekMaxThreadLikedStatusMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxThreadLikedStatusMutation.Error {
            // message is required and read as a String; a missing key fails on the !! below.
            var _message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SetSeekMaxThreadLikedStatusMutation.Error(
                message = _message!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxThreadLikedStatusMutation.Error) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

}
