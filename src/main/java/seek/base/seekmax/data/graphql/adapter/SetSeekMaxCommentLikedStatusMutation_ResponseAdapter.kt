/*
 * Converts the JSON response of the comment like-status mutation into the
 * SetSeekMaxCommentLikedStatusMutation model classes, and writes them back as JSON. Data reads the
 * root field through a buffered adapter. SetSeekMaxCommentLikedStatus reads __typename, then
 * rewinds the object and passes it to the success adapter or the failure adapter, according to the
 * type name. The success path reads id, liked and a nested LikeCount object holding count and
 * label. The failure path reads a list of Error objects holding messages. Required fields are
 * checked with !!, so a missing one throws NullPointerException.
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
import seek.base.seekmax.data.graphql.SetSeekMaxCommentLikedStatusMutation

object SetSeekMaxCommentLikedStatusMutation_ResponseAdapter {
    object Data : Adapter<SetSeekMaxCommentLikedStatusMutation.Data> {
        /**
         * The root loop accepts only index 0, and any other result ends it.
         */
        val RESPONSE_NAMES: List<String> = listOf("setSeekMaxCommentLikedStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxCommentLikedStatusMutation.Data {
            var _setSeekMaxCommentLikedStatus: SetSeekMaxCommentLikedStatusMutation.SetSeekMaxCommentLikedStatus? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object, because the adapter it calls rewinds
                    // the reader after reading the type name.
                    0 -> _setSeekMaxCommentLikedStatus = SetSeekMaxCommentLikedStatus.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the root field is absent, the variable is still null and !! throws.
            return SetSeekMaxCommentLikedStatusMutation.Data(
                setSeekMaxCommentLikedStatus = _setSeekMaxCommentLikedStatus!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxCommentLikedStatusMutation.Data) {
            writer.name("setSeekMaxCommentLikedStatus")
            // Writes into an object the caller has opened. The nested object gets its own begin
            // and end from obj(true).
            SetSeekMaxCommentLikedStatus.obj(true).toJson(writer, customScalarAdapters, value.setSeekMaxCommentLikedStatus)
        }
    }

    object SetSeekMaxCommentLikedStatus : Adapter<SetSeekMaxCommentLikedStatusMutation.SetSeekMaxCommentLikedStatus> {
        /**
         * The first pass reads just the type name. Fragment fields are read later, from the same
         * buffered object.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxCommentLikedStatusMutation.SetSeekMaxCommentLikedStatus {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example:
            // {"__typename":"SeekMaxCommentLikedStatusFailure","errors":[{"message":"x"}]} skips
            // the success branch, rewinds in the failure branch, and yields one Error with message
            // "x".
            var _onSeekMaxCommentLikedStatusSuccess: SetSeekMaxCommentLikedStatusMutation.OnSeekMaxCommentLikedStatusSuccess? = null
            if (___typename in listOf("SeekMaxCommentLikedStatusSuccess")) {
                // rewind returns to the first field of the current object, so the success adapter
                // also sees fields placed before __typename.
                reader.rewind()
                _onSeekMaxCommentLikedStatusSuccess = OnSeekMaxCommentLikedStatusSuccess.fromJson(reader, customScalarAdapters)
            }

            var _onSeekMaxCommentLikedStatusFailure: SetSeekMaxCommentLikedStatusMutation.OnSeekMaxCommentLikedStatusFailure? = null
            if (___typename in listOf("SeekMaxCommentLikedStatusFailure")) {
                // This branch rewinds independently, so it starts from the first field no matter
                // what the previous branch did.
                reader.rewind()
                _onSeekMaxCommentLikedStatusFailure = OnSeekMaxCommentLikedStatusFailure.fromJson(reader, customScalarAdapters)
            }

            // An unrecognised type name gives an object with both fragments null. A missing
            // __typename throws at !!.
            return SetSeekMaxCommentLikedStatusMutation.SetSeekMaxCommentLikedStatus(
                __typename = ___typename!!,
                onSeekMaxCommentLikedStatusSuccess = _onSeekMaxCommentLikedStatusSuccess,
                onSeekMaxCommentLikedStatusFailure = _onSeekMaxCommentLikedStatusFailure
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxCommentLikedStatusMutation.SetSeekMaxCommentLikedStatus) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are appended to the same object after __typename, the flat shape
            // that fromJson expects.
            value.onSeekMaxCommentLikedStatusSuccess?.let { OnSeekMaxCommentLikedStatusSuccess.toJson(writer, customScalarAdapters, it) }
            value.onSeekMaxCommentLikedStatusFailure?.let { OnSeekMaxCommentLikedStatusFailure.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnSeekMaxCommentLikedStatusSuccess : Adapter<SetSeekMaxCommentLikedStatusMutation.OnSeekMaxCommentLikedStatusSuccess> {
        /**
         * Branch indices 0, 1 and 2 follow this order: id, likeCount, liked.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "likeCount", "liked")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxCommentLikedStatusMutation.OnSeekMaxCommentLikedStatusSuccess {
            var _id: String? = null
            var _likeCount: SetSeekMaxCommentLikedStatusMutation.LikeCount? = null
            var _liked: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // LikeCount.obj() is unbuffered because LikeCount reads its fields in one pass
                    // and never rewinds.
                    1 -> _likeCount = LikeCount.obj().fromJson(reader, customScalarAdapters)
                    2 -> _liked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id, likeCount and liked are all required. Any one missing makes !! throw.
            return SetSeekMaxCommentLikedStatusMutation.OnSeekMaxCommentLikedStatusSuccess(
                id = _id!!,
                likeCount = _likeCount!!,
                liked = _liked!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxCommentLikedStatusMutation.OnSeekMaxCommentLikedStatusSuccess) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("likeCount")
            // obj() writes likeCount as a nested object containing count and label.
            LikeCount.obj().toJson(writer, customScalarAdapters, value.likeCount)
            writer.name("liked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.liked)
        }
    }

    object LikeCount : Adapter<SetSeekMaxCommentLikedStatusMutation.LikeCount> {
        /**
         * count comes first at index 0 and label at index 1, which the branches below depend on.
         */
        val RESPONSE_NAMES: List<String> = listOf("count", "label")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxCommentLikedStatusMutation.LikeCount {
            var _count: Int? = null
            var _label: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter reads the JSON number into an Int.
                    0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both count and label are required, so a like count without its label throws here.
            return SetSeekMaxCommentLikedStatusMutation.LikeCount(
                count = _count!!,
                label = _label!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxCommentLikedStatusMutation.LikeCount) {
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
        }
    }

    object OnSeekMaxCommentLikedStatusFailure : Adapter<SetSeekMaxCommentLikedStatusMutation.OnSeekMaxCommentLikedStatusFailure> {
        /**
         * The failure fragment reads only the errors array from the rewound object.
         */
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxCommentLikedStatusMutation.OnSeekMaxCommentLikedStatusFailure {
            var _errors: List<SetSeekMaxCommentLikedStatusMutation.Error>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Reads a JSON array, decoding each element with Error.fromJson into a list in
                    // array order.
                    0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing errors field throws here. An empty array is accepted as an empty list.
            return SetSeekMaxCommentLikedStatusMutation.OnSeekMaxCommentLikedStatusFailure(
                errors = _errors!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxCommentLikedStatusMutation.OnSeekMaxCommentLikedStatusFailure) {
            writer.name("errors")
            // Writes the errors as a JSON array with one object per Error.
            Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<SetSeekMaxCommentLikedStatusMutation.Error> {
        /**
         * Each array element must carry a message string.
         */
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxCommentLikedStatusMutation.Error {
            var _message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An element without message throws, and that aborts reading the whole errors list.
            return SetSeekMaxCommentLikedStatusMutation.Error(
                message = _message!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxCommentLikedStatusMutation.Error) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

}
