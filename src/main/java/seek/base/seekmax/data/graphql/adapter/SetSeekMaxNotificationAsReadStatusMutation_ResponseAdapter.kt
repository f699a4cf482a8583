/*
 * Parses and rewrites the response of the notification read-status mutation. Data reads the single
 * root field and passes it, buffered, to the SetSeekMaxNotificationAsReadStatus adapter. That
 * adapter reads __typename, rewinds, and lets the success or failure adapter read the same object
 * again; the failure adapter in turn reads a list of Error objects. Writing mirrors this, putting
 * __typename and the matching fragment's fields into one flat object.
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
import seek.base.seekmax.data.graphql.SetSeekMaxNotificationAsReadStatusMutation

object SetSeekMaxNotificationAsReadStatusMutation_ResponseAdapter {
    object Data : Adapter<SetSeekMaxNotificationAsReadStatusMutation.Data> {
        /**
         * Field names looked up by selectName; a name's position in this list is the branch number
         * used in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("setSeekMaxNotificationAsReadStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxNotificationAsReadStatusMutation.Data {
            var _setSeekMaxNotificationAsReadStatus: SetSeekMaxNotificationAsReadStatusMutation.SetSeekMaxNotificationAsReadStatus? = null

            // Loops until selectName stops returning a listed index. Keys not in RESPONSE_NAMES
            // are never assigned, and a repeated key overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object so the nested adapter can rewind over it.
                    // nullable() turns a JSON null into null, and if the key never appears the
                    // variable also stays null.
                    0 -> _setSeekMaxNotificationAsReadStatus = SetSeekMaxNotificationAsReadStatus.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // There is no !! here, unlike the thread mutations' root fields, so a missing or null
            // payload yields Data with a null field instead of an exception.
            return SetSeekMaxNotificationAsReadStatusMutation.Data(
                setSeekMaxNotificationAsReadStatus = _setSeekMaxNotificationAsReadStatus
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxNotificationAsReadStatusMutation.Data) {
            writer.name("setSeekMaxNotificationAsReadStatus")
            // Must mirror fromJson: the same buffered, nullable adapter writes null when the
            // payload is absent.
            SetSeekMaxNotificationAsReadStatus.obj(true).nullable().toJson(writer, customScalarAdapters, value.setSeekMaxNotificationAsReadStatus)
        }
    }

    object SetSeekMaxNotificationAsReadStatus : Adapter<SetSeekMaxNotificationAsReadStatusMutation.SetSeekMaxNotificationAsReadStatus> {
        /**
         * Only __typename is selected on this first pass; every other key is passed over and read
         * later by the fragment adapters after rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxNotificationAsReadStatusMutation.SetSeekMaxNotificationAsReadStatus {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _onSetSeekMaxNotificationAsReadStatusPayloadSuccess: SetSeekMaxNotificationAsReadStatusMutation.OnSetSeekMaxNotificationAsReadStatusPayloadSuccess? = null
            // Example: __typename "SetSeekMaxNotificationAsReadStatusPayloadSuccess" rewinds and
            // reads notificationId, while the failure field stays null. A typename in neither list
            // leaves both fragments null.
            if (___typename in listOf("SetSeekMaxNotificationAsReadStatusPayloadSuccess")) {
                // rewind() returns to the object's start so the fragment sees all of its keys.
                // This works only because Data handed over a buffered reader via obj(true).
                reader.rewind()
                _onSetSeekMaxNotificationAsReadStatusPayloadSuccess = OnSetSeekMaxNotificationAsReadStatusPayloadSuccess.fromJson(reader, customScalarAdapters)
            }

            var _onSetSeekMaxNotificationAsReadStatusPayloadFailure: SetSeekMaxNotificationAsReadStatusMutation.OnSetSeekMaxNotificationAsReadStatusPayloadFailure? = null
            if (___typename in listOf("SetSeekMaxNotificationAsReadStatusPayloadFailure")) {
                reader.rewind()
                _onSetSeekMaxNotificationAsReadStatusPayloadFailure = OnSetSeekMaxNotificationAsReadStatusPayloadFailure.fromJson(reader, customScalarAdapters)
            }

            // __typename!! throws if the payload had no __typename key. At most one fragment is
            // non-null, since the typename can match only one list.
            return SetSeekMaxNotificationAsReadStatusMutation.SetSeekMaxNotificationAsReadStatus(
                __typename = ___typename!!,
                onSetSeekMaxNotificationAsReadStatusPayloadSuccess = _onSetSeekMaxNotificationAsReadStatusPayloadSuccess,
                onSetSeekMaxNotificationAsReadStatusPayloadFailure = _onSetSeekMaxNotificationAsReadStatusPayloadFailure
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxNotificationAsReadStatusMutation.SetSeekMaxNotificationAsReadStatus) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written into the same object right after __typename, with no
            // nested object, matching the flat shape fromJson reads.
            value.onSetSeekMaxNotificationAsReadStatusPayloadSuccess?.let { OnSetSeekMaxNotificationAsReadStatusPayloadSuccess.toJson(writer, customScalarAdapters, it) }
            value.onSetSeekMaxNotificationAsReadStatusPayloadFailure?.let { OnSetSeekMaxNotificationAsReadStatusPayloadFailure.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnSetSeekMaxNotificationAsReadStatusPayloadSuccess : Adapter<SetSeekMaxNotificationAsReadStatusMutation.OnSetSeekMaxNotificationAsReadStatusPayloadSuccess> {
        val RESPONSE_NAMES: List<String> = listOf("notificationId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxNotificationAsReadStatusMutation.OnSetSeekMaxNotificationAsReadStatusPayloadSuccess {
            // notificationId is required: if the key is missing, the !! below throws
            // NullPointerException.
            var _notificationId: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _notificationId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SetSeekMaxNotificationAsReadStatusMutation.OnSetSeekMaxNotificationAsReadStatusPayloadSuccess(
                notificationId = _notificationId!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxNotificationAsReadStatusMutation.OnSetSeekMaxNotificationAsReadStatusPayloadSuccess) {
            writer.name("notificationId")
            StringAdapter.toJson(writer, customScalarAdapters, value.notificationId)
        }
    }

    object OnSetSeekMaxNotificationAsReadStatusPayloadFailure : Adapter<SetSeekMaxNotificationAsReadStatusMutation.OnSetSeekMaxNotificationAsReadStatusPayloadFailure> {
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxNotificationAsReadStatusMutation.OnSetSeekMaxNotificationAsReadStatusPayloadFailure {
            var _errors: List<SetSeekMaxNotificationAsReadStatusMutation.Error>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each list element is parsed as a non-null Error object. obj() without
                    // buffering is enough because Error never rewinds.
                    0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SetSeekMaxNotificationAsReadStatusMutation.OnSetSeekMaxNotificationAsReadStatusPayloadFailure(
                errors = _errors!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxNotificationAsReadStatusMutation.OnSetSeekMaxNotificationAsReadStatusPayloadFailure) {
            writer.name("errors")
            Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<SetSeekMaxNotificationAsReadStatusMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxNotificationAsReadStatusMutation.Error {
            // message is required; an Error without it fails on the !! below.
            var _message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SetSeekMaxNotificationAsReadStatusMutation.Error(
                message = _message!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxNotificationAsReadStatusMutation.Error) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

}
