/*
 * Converts the JSON response of the module like-status mutation into the
 * SetSeekMaxModuleLikedStatusMutation model classes, and writes them back as JSON. Data reads the
 * root field through a buffered adapter, and SetSeekMaxModuleLikedStatus reads __typename. It then
 * rewinds the same object and passes it to the success adapter, which reads moduleThreadId, liked
 * and a nested LikeCount, or to the failure adapter, which reads a list of Error messages. Any
 * other type name leaves both fragments null. Required fields are enforced with !!, so a missing
 * one throws NullPointerException.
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
import seek.base.seekmax.data.graphql.SetSeekMaxModuleLikedStatusMutation

object SetSeekMaxModuleLikedStatusMutation_ResponseAdapter {
    object Data : Adapter<SetSeekMaxModuleLikedStatusMutation.Data> {
        /**
         * This single name maps to index 0, and the loop stops on any other result.
         */
        val RESPONSE_NAMES: List<String> = listOf("setSeekMaxModuleLikedStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxModuleLikedStatusMutation.Data {
            var _setSeekMaxModuleLikedStatus: SetSeekMaxModuleLikedStatusMutation.SetSeekMaxModuleLikedStatus? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The buffered reader from obj(true) is what allows the rewind calls in
                    // SetSeekMaxModuleLikedStatus.fromJson.
                    0 -> _setSeekMaxModuleLikedStatus = SetSeekMaxModuleLikedStatus.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws at !! when the response has no setSeekMaxModuleLikedStatus field.
            return SetSeekMaxModuleLikedStatusMutation.Data(
                setSeekMaxModuleLikedStatus = _setSeekMaxModuleLikedStatus!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxModuleLikedStatusMutation.Data) {
            writer.name("setSeekMaxModuleLikedStatus")
            // obj(true) adds the begin and end markers around the nested object. The outer object
            // belongs to the caller.
            SetSeekMaxModuleLikedStatus.obj(true).toJson(writer, customScalarAdapters, value.setSeekMaxModuleLikedStatus)
        }
    }

    object SetSeekMaxModuleLikedStatus : Adapter<SetSeekMaxModuleLikedStatusMutation.SetSeekMaxModuleLikedStatus> {
        /**
         * Reads just the type name on the first pass. The fragment adapters read the rest after a
         * rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxModuleLikedStatusMutation.SetSeekMaxModuleLikedStatus {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example:
            // {"__typename":"SeekMaxModuleLikedStatusSuccess","moduleThreadId":"t","liked":true,"likeCount":{"count":3,"label":"3"}}
            // fills only the success fragment, with count 3 and liked true.
            var _onSeekMaxModuleLikedStatusSuccess: SetSeekMaxModuleLikedStatusMutation.OnSeekMaxModuleLikedStatusSuccess? = null
            if (___typename in listOf("SeekMaxModuleLikedStatusSuccess")) {
                // Rewinding to the start of the object lets the success adapter read fields that
                // appeared before __typename.
                reader.rewind()
                _onSeekMaxModuleLikedStatusSuccess = OnSeekMaxModuleLikedStatusSuccess.fromJson(reader, customScalarAdapters)
            }

            var _onSeekMaxModuleLikedStatusFailure: SetSeekMaxModuleLikedStatusMutation.OnSeekMaxModuleLikedStatusFailure? = null
            if (___typename in listOf("SeekMaxModuleLikedStatusFailure")) {
                // A separate rewind keeps this branch independent of wherever the success branch
                // stopped.
                reader.rewind()
                _onSeekMaxModuleLikedStatusFailure = OnSeekMaxModuleLikedStatusFailure.fromJson(reader, customScalarAdapters)
            }

            // If neither type name matches, both fragments stay null. Without a __typename, !!
            // throws.
            return SetSeekMaxModuleLikedStatusMutation.SetSeekMaxModuleLikedStatus(
                __typename = ___typename!!,
                onSeekMaxModuleLikedStatusSuccess = _onSeekMaxModuleLikedStatusSuccess,
                onSeekMaxModuleLikedStatusFailure = _onSeekMaxModuleLikedStatusFailure
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxModuleLikedStatusMutation.SetSeekMaxModuleLikedStatus) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written flat into this object after __typename, the shape that
            // fromJson reads.
            value.onSeekMaxModuleLikedStatusSuccess?.let { OnSeekMaxModuleLikedStatusSuccess.toJson(writer, customScalarAdapters, it) }
            value.onSeekMaxModuleLikedStatusFailure?.let { OnSeekMaxModuleLikedStatusFailure.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnSeekMaxModuleLikedStatusSuccess : Adapter<SetSeekMaxModuleLikedStatusMutation.OnSeekMaxModuleLikedStatusSuccess> {
        /**
         * The branches below map index 0 to moduleThreadId, 1 to likeCount and 2 to liked, so they
         * must keep this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("moduleThreadId", "likeCount", "liked")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxModuleLikedStatusMutation.OnSeekMaxModuleLikedStatusSuccess {
            var _moduleThreadId: String? = null
            var _likeCount: SetSeekMaxModuleLikedStatusMutation.LikeCount? = null
            var _liked: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _moduleThreadId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // An unbuffered obj() is enough here, because LikeCount reads its object once
                    // without rewinding.
                    1 -> _likeCount = LikeCount.obj().fromJson(reader, customScalarAdapters)
                    2 -> _liked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All three fields must be present, and any one missing throws at !!.
            return SetSeekMaxModuleLikedStatusMutation.OnSeekMaxModuleLikedStatusSuccess(
                moduleThreadId = _moduleThreadId!!,
                likeCount = _likeCount!!,
                liked = _liked!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxModuleLikedStatusMutation.OnSeekMaxModuleLikedStatusSuccess) {
            writer.name("moduleThreadId")
            StringAdapter.toJson(writer, customScalarAdapters, value.moduleThreadId)
            writer.name("likeCount")
            // likeCount is written as its own nested object holding count and label.
            LikeCount.obj().toJson(writer, customScalarAdapters, value.likeCount)
            writer.name("liked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.liked)
        }
    }

    object LikeCount : Adapter<SetSeekMaxModuleLikedStatusMutation.LikeCount> {
        /**
         * Index 0 is count and index 1 is label. The when branches rely on this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("count", "label")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxModuleLikedStatusMutation.LikeCount {
            var _count: Int? = null
            var _label: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The count value is read as a JSON number into an Int.
                    0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required, so a count without a label throws.
            return SetSeekMaxModuleLikedStatusMutation.LikeCount(
                count = _count!!,
                label = _label!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxModuleLikedStatusMutation.LikeCount) {
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
        }
    }

    object OnSeekMaxModuleLikedStatusFailure : Adapter<SetSeekMaxModuleLikedStatusMutation.OnSeekMaxModuleLikedStatusFailure> {
        /**
         * Reads only the errors array from the object after the type-dispatch rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxModuleLikedStatusMutation.OnSeekMaxModuleLikedStatusFailure {
            var _errors: List<SetSeekMaxModuleLikedStatusMutation.Error>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each element of the JSON array goes through Error.fromJson. The resulting
                    // list keeps the array's order.
                    0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing errors field throws here, while an empty array gives an empty list.
            return SetSeekMaxModuleLikedStatusMutation.OnSeekMaxModuleLikedStatusFailure(
                errors = _errors!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxModuleLikedStatusMutation.OnSeekMaxModuleLikedStatusFailure) {
            writer.name("errors")
            // Writes one JSON object per Error inside an array.
            Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<SetSeekMaxModuleLikedStatusMutation.Error> {
        /**
         * The only field of an error element is message, and it is required.
         */
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxModuleLikedStatusMutation.Error {
            var _message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An element lacking message throws, and that stops the whole errors list from being
            // read.
            return SetSeekMaxModuleLikedStatusMutation.Error(
                message = _message!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxModuleLikedStatusMutation.Error) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

}
