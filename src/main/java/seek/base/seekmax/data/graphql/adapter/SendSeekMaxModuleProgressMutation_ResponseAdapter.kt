/*
 * Converts the JSON response of the module-progress mutation into the
 * SendSeekMaxModuleProgressMutation model classes, and writes those classes back out as JSON. Data
 * reads the single root field and passes its object to SendSeekMaxModuleProgress through a
 * buffered adapter. That adapter reads __typename first, then rewinds the same object and lets
 * OnSeekMaxModuleProgressSuccess or OnSeekMaxModuleProgressFailure read it again, depending on the
 * type name. The failure branch reads a list of Error objects. Each required field is checked with
 * !! after its read loop, so a missing field throws NullPointerException rather than producing a
 * partial object.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.SendSeekMaxModuleProgressMutation

object SendSeekMaxModuleProgressMutation_ResponseAdapter {
    object Data : Adapter<SendSeekMaxModuleProgressMutation.Data> {
        /**
         * selectName returns a position in this list, so the index branches in fromJson must keep
         * the same order as these names.
         */
        val RESPONSE_NAMES: List<String> = listOf("sendSeekMaxModuleProgress")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSeekMaxModuleProgressMutation.Data {
            var _sendSeekMaxModuleProgress: SendSeekMaxModuleProgressMutation.SendSeekMaxModuleProgress? = null

            // The loop runs until selectName returns an index with no branch below. Index 0 stores
            // the root field, and any other result ends the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) hands the nested adapter a buffered reader.
                    // SendSeekMaxModuleProgress.fromJson calls rewind on that reader, and rewind
                    // needs this buffering.
                    0 -> _sendSeekMaxModuleProgress = SendSeekMaxModuleProgress.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response without sendSeekMaxModuleProgress leaves the variable null, and !! then
            // throws NullPointerException.
            return SendSeekMaxModuleProgressMutation.Data(
                sendSeekMaxModuleProgress = _sendSeekMaxModuleProgress!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendSeekMaxModuleProgressMutation.Data) {
            // Only a name and value are written here, so the caller must already have opened the
            // enclosing object. obj(true) wraps the nested value in its own begin and end markers.
            writer.name("sendSeekMaxModuleProgress")
            SendSeekMaxModuleProgress.obj(true).toJson(writer, customScalarAdapters, value.sendSeekMaxModuleProgress)
        }
    }

    object SendSeekMaxModuleProgress : Adapter<SendSeekMaxModuleProgressMutation.SendSeekMaxModuleProgress> {
        /**
         * The first pass looks only for __typename. Fragment fields are left for the fragment
         * adapters, which read them after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSeekMaxModuleProgressMutation.SendSeekMaxModuleProgress {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: for {"__typename":"SeekMaxModuleProgressSuccess","id":"m1"}, the first pass
            // records the type. The success branch rewinds and reads id "m1", and the failure
            // branch is skipped, so its property stays null.
            var _onSeekMaxModuleProgressSuccess: SendSeekMaxModuleProgressMutation.OnSeekMaxModuleProgressSuccess? = null
            if (___typename in listOf("SeekMaxModuleProgressSuccess")) {
                // rewind moves the reader back to the start of the current object.
                // OnSeekMaxModuleProgressSuccess then sees every field, including any that came
                // before __typename.
                reader.rewind()
                _onSeekMaxModuleProgressSuccess = OnSeekMaxModuleProgressSuccess.fromJson(reader, customScalarAdapters)
            }

            var _onSeekMaxModuleProgressFailure: SendSeekMaxModuleProgressMutation.OnSeekMaxModuleProgressFailure? = null
            if (___typename in listOf("SeekMaxModuleProgressFailure")) {
                // Each branch rewinds on its own, so it does not depend on where an earlier branch
                // left the reader.
                reader.rewind()
                _onSeekMaxModuleProgressFailure = OnSeekMaxModuleProgressFailure.fromJson(reader, customScalarAdapters)
            }

            // A type name that matches neither list still produces an object with both fragments
            // null. A missing __typename makes both `in` checks false, and !! then throws.
            return SendSeekMaxModuleProgressMutation.SendSeekMaxModuleProgress(
                __typename = ___typename!!,
                onSeekMaxModuleProgressSuccess = _onSeekMaxModuleProgressSuccess,
                onSeekMaxModuleProgressFailure = _onSeekMaxModuleProgressFailure
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendSeekMaxModuleProgressMutation.SendSeekMaxModuleProgress) {
            // Fragment fields are written into this same object right after __typename, not
            // nested. This mirrors fromJson, which reads them from one flat object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onSeekMaxModuleProgressSuccess?.let { OnSeekMaxModuleProgressSuccess.toJson(writer, customScalarAdapters, it) }
            value.onSeekMaxModuleProgressFailure?.let { OnSeekMaxModuleProgressFailure.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnSeekMaxModuleProgressSuccess : Adapter<SendSeekMaxModuleProgressMutation.OnSeekMaxModuleProgressSuccess> {
        /**
         * The success fragment reads a single field, id, from the object that has just been
         * rewound.
         */
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSeekMaxModuleProgressMutation.OnSeekMaxModuleProgressSuccess {
            var _id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id is required. A success object without it throws here, even though __typename
            // matched.
            return SendSeekMaxModuleProgressMutation.OnSeekMaxModuleProgressSuccess(
                id = _id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendSeekMaxModuleProgressMutation.OnSeekMaxModuleProgressSuccess) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object OnSeekMaxModuleProgressFailure : Adapter<SendSeekMaxModuleProgressMutation.OnSeekMaxModuleProgressFailure> {
        /**
         * The failure fragment reads only the errors array from the rewound object.
         */
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSeekMaxModuleProgressMutation.OnSeekMaxModuleProgressFailure {
            var _errors: List<SendSeekMaxModuleProgressMutation.Error>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Reads a JSON array and passes each element through Error.fromJson. This
                    // obj() is unbuffered because Error never rewinds.
                    0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An errors field that is missing makes this !! throw. An empty array is accepted and
            // gives an empty list.
            return SendSeekMaxModuleProgressMutation.OnSeekMaxModuleProgressFailure(
                errors = _errors!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendSeekMaxModuleProgressMutation.OnSeekMaxModuleProgressFailure) {
            writer.name("errors")
            // Writes the list as a JSON array of objects, one per Error, in list order.
            Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<SendSeekMaxModuleProgressMutation.Error> {
        /**
         * Each element of the errors array holds one required message string.
         */
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSeekMaxModuleProgressMutation.Error {
            var _message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Any array element that lacks message throws here, and that aborts the whole
            // enclosing list.
            return SendSeekMaxModuleProgressMutation.Error(
                message = _message!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendSeekMaxModuleProgressMutation.Error) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

}
