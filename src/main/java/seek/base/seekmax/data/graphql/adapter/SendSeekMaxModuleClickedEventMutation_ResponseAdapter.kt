/*
 * Reads and writes the response of SendSeekMaxModuleClickedEventMutation. Data requires the single
 * sendSeekMaxModuleClickedEvent object and reads it with obj(true). This lets
 * SendSeekMaxModuleClickedEvent read __typename first and then rewind for
 * OnSendSeekMaxModuleClickedEventSuccess or OnSendSeekMaxModuleClickedEventFailure. A success
 * yields a moduleId; a failure yields a required list of Error entries, each with a required
 * message. Writing walks the same path and puts fragment fields beside __typename in one object.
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
import seek.base.seekmax.data.graphql.SendSeekMaxModuleClickedEventMutation

object SendSeekMaxModuleClickedEventMutation_ResponseAdapter {
    object Data : Adapter<SendSeekMaxModuleClickedEventMutation.Data> {
        /**
         * The index selectName returns refers to this list, so the when branches must keep its
         * order.
         */
        val RESPONSE_NAMES: List<String> = listOf("sendSeekMaxModuleClickedEvent")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSeekMaxModuleClickedEventMutation.Data {
            var _sendSeekMaxModuleClickedEvent: SendSeekMaxModuleClickedEventMutation.SendSeekMaxModuleClickedEvent? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike the query adapters in this package, this result is not wrapped with
                    // nullable(), so a JSON null here fails when read as an object. obj(true)
                    // buffers it for the rewind below.
                    0 -> _sendSeekMaxModuleClickedEvent = SendSeekMaxModuleClickedEvent.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An absent field leaves the variable null and !! throws NullPointerException, so
            // every successful parse has a result object.
            return SendSeekMaxModuleClickedEventMutation.Data(
                sendSeekMaxModuleClickedEvent = _sendSeekMaxModuleClickedEvent!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendSeekMaxModuleClickedEventMutation.Data) {
            writer.name("sendSeekMaxModuleClickedEvent")
            SendSeekMaxModuleClickedEvent.obj(true).toJson(writer, customScalarAdapters, value.sendSeekMaxModuleClickedEvent)
        }
    }

    object SendSeekMaxModuleClickedEvent : Adapter<SendSeekMaxModuleClickedEventMutation.SendSeekMaxModuleClickedEvent> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSeekMaxModuleClickedEventMutation.SendSeekMaxModuleClickedEvent {
            var ___typename: String? = null

            // The first pass skips everything but __typename, then stops at the end of the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _onSendSeekMaxModuleClickedEventSuccess: SendSeekMaxModuleClickedEventMutation.OnSendSeekMaxModuleClickedEventSuccess? = null
            // Example: for {"__typename":"SendSeekMaxModuleClickedEventSuccess","moduleId":"m1"},
            // this branch yields moduleId "m1" and the failure check leaves its fragment null. An
            // unknown type name leaves both fragments null, so callers cannot assume one of them
            // is set.
            if (___typename in listOf("SendSeekMaxModuleClickedEventSuccess")) {
                // Returning to the start of the buffered object lets the fragment adapter find
                // moduleId, which the first pass skipped.
                reader.rewind()
                _onSendSeekMaxModuleClickedEventSuccess = OnSendSeekMaxModuleClickedEventSuccess.fromJson(reader, customScalarAdapters)
            }

            var _onSendSeekMaxModuleClickedEventFailure: SendSeekMaxModuleClickedEventMutation.OnSendSeekMaxModuleClickedEventFailure? = null
            if (___typename in listOf("SendSeekMaxModuleClickedEventFailure")) {
                reader.rewind()
                _onSendSeekMaxModuleClickedEventFailure = OnSendSeekMaxModuleClickedEventFailure.fromJson(reader, customScalarAdapters)
            }

            // __typename must be present, or !! throws NullPointerException.
            return SendSeekMaxModuleClickedEventMutation.SendSeekMaxModuleClickedEvent(
                __typename = ___typename!!,
                onSendSeekMaxModuleClickedEventSuccess = _onSendSeekMaxModuleClickedEventSuccess,
                onSendSeekMaxModuleClickedEventFailure = _onSendSeekMaxModuleClickedEventFailure
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendSeekMaxModuleClickedEventMutation.SendSeekMaxModuleClickedEvent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragments write their fields straight into the current object, so a failure
            // result comes out as __typename followed by errors.
            value.onSendSeekMaxModuleClickedEventSuccess?.let { OnSendSeekMaxModuleClickedEventSuccess.toJson(writer, customScalarAdapters, it) }
            value.onSendSeekMaxModuleClickedEventFailure?.let { OnSendSeekMaxModuleClickedEventFailure.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnSendSeekMaxModuleClickedEventSuccess : Adapter<SendSeekMaxModuleClickedEventMutation.OnSendSeekMaxModuleClickedEventSuccess> {
        val RESPONSE_NAMES: List<String> = listOf("moduleId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSeekMaxModuleClickedEventMutation.OnSendSeekMaxModuleClickedEventSuccess {
            var _moduleId: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _moduleId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A success without moduleId fails here with NullPointerException.
            return SendSeekMaxModuleClickedEventMutation.OnSendSeekMaxModuleClickedEventSuccess(
                moduleId = _moduleId!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendSeekMaxModuleClickedEventMutation.OnSendSeekMaxModuleClickedEventSuccess) {
            writer.name("moduleId")
            StringAdapter.toJson(writer, customScalarAdapters, value.moduleId)
        }
    }

    object OnSendSeekMaxModuleClickedEventFailure : Adapter<SendSeekMaxModuleClickedEventMutation.OnSendSeekMaxModuleClickedEventFailure> {
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSeekMaxModuleClickedEventMutation.OnSendSeekMaxModuleClickedEventFailure {
            var _errors: List<SendSeekMaxModuleClickedEventMutation.Error>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // errors must be a list of objects: list() without nullable() fails on a JSON
                    // null, and an absent field makes the !! below throw. An empty list is
                    // accepted.
                    0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SendSeekMaxModuleClickedEventMutation.OnSendSeekMaxModuleClickedEventFailure(
                errors = _errors!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendSeekMaxModuleClickedEventMutation.OnSendSeekMaxModuleClickedEventFailure) {
            writer.name("errors")
            // The list is written as given; an empty list produces an empty JSON array.
            Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<SendSeekMaxModuleClickedEventMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSeekMaxModuleClickedEventMutation.Error {
            var _message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Each error entry needs a message; a missing one makes !! throw NullPointerException.
            return SendSeekMaxModuleClickedEventMutation.Error(
                message = _message!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendSeekMaxModuleClickedEventMutation.Error) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

}
