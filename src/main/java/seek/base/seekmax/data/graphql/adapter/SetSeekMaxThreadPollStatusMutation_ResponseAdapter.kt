/*
 * Parses and rewrites the response of the thread poll-status mutation. Data requires the root
 * payload and hands it, buffered, to SetSeekMaxThreadPollStatus, which reads __typename, rewinds,
 * and lets the success or failure adapter read the same object again. Success yields the poll id,
 * option id and voted flag; failure yields a list of Error messages. toJson writes the payload
 * back as one flat object, with __typename followed by the chosen fragment's fields.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.SetSeekMaxThreadPollStatusMutation

object SetSeekMaxThreadPollStatusMutation_ResponseAdapter {
    object Data : Adapter<SetSeekMaxThreadPollStatusMutation.Data> {
        /**
         * The index of a name here is the branch number selectName yields in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("setSeekMaxThreadPollStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxThreadPollStatusMutation.Data {
            var _setSeekMaxThreadPollStatus: SetSeekMaxThreadPollStatusMutation.SetSeekMaxThreadPollStatus? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the payload so the typename adapter below can rewind over
                    // it.
                    0 -> _setSeekMaxThreadPollStatus = SetSeekMaxThreadPollStatus.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The payload is mandatory: an absent key leaves the variable null and !! throws.
            return SetSeekMaxThreadPollStatusMutation.Data(
                setSeekMaxThreadPollStatus = _setSeekMaxThreadPollStatus!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxThreadPollStatusMutation.Data) {
            writer.name("setSeekMaxThreadPollStatus")
            // Uses the same buffered adapter as fromJson, so both directions share one shape.
            SetSeekMaxThreadPollStatus.obj(true).toJson(writer, customScalarAdapters, value.setSeekMaxThreadPollStatus)
        }
    }

    object SetSeekMaxThreadPollStatus : Adapter<SetSeekMaxThreadPollStatusMutation.SetSeekMaxThreadPollStatus> {
        /**
         * Only __typename is read on the first pass; other keys are passed over until the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxThreadPollStatusMutation.SetSeekMaxThreadPollStatus {
            var ___typename: String? = null

            // Ends when selectName yields anything but 0, once no listed key remains.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _onSeekMaxThreadPollStatusSuccess: SetSeekMaxThreadPollStatusMutation.OnSeekMaxThreadPollStatusSuccess? = null
            // Example: __typename "SeekMaxThreadPollStatusFailure" fails this check, so the
            // success field stays null; the next check then rewinds and parses errors.
            if (___typename in listOf("SeekMaxThreadPollStatusSuccess")) {
                // rewind() goes back to the start of the buffered object, so keys placed before
                // __typename are not lost.
                reader.rewind()
                _onSeekMaxThreadPollStatusSuccess = OnSeekMaxThreadPollStatusSuccess.fromJson(reader, customScalarAdapters)
            }

            var _onSeekMaxThreadPollStatusFailure: SetSeekMaxThreadPollStatusMutation.OnSeekMaxThreadPollStatusFailure? = null
            if (___typename in listOf("SeekMaxThreadPollStatusFailure")) {
                reader.rewind()
                _onSeekMaxThreadPollStatusFailure = OnSeekMaxThreadPollStatusFailure.fromJson(reader, customScalarAdapters)
            }

            // __typename!! requires the key. A typename matching neither list still succeeds, with
            // both fragments null.
            return SetSeekMaxThreadPollStatusMutation.SetSeekMaxThreadPollStatus(
                __typename = ___typename!!,
                onSeekMaxThreadPollStatusSuccess = _onSeekMaxThreadPollStatusSuccess,
                onSeekMaxThreadPollStatusFailure = _onSeekMaxThreadPollStatusFailure
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxThreadPollStatusMutation.SetSeekMaxThreadPollStatus) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Only the present fragment is written, inline after __typename, giving the flat shape
            // fromJson reads.
            value.onSeekMaxThreadPollStatusSuccess?.let { OnSeekMaxThreadPollStatusSuccess.toJson(writer, customScalarAdapters, it) }
            value.onSeekMaxThreadPollStatusFailure?.let { OnSeekMaxThreadPollStatusFailure.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnSeekMaxThreadPollStatusSuccess : Adapter<SetSeekMaxThreadPollStatusMutation.OnSeekMaxThreadPollStatusSuccess> {
        /**
         * All three keys are required and may arrive in any order; a repeated key overwrites the
         * earlier value.
         */
        val RESPONSE_NAMES: List<String> = listOf("pollId", "optionId", "voted")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxThreadPollStatusMutation.OnSeekMaxThreadPollStatusSuccess {
            var _pollId: String? = null
            var _optionId: String? = null
            var _voted: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _pollId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // optionId is read as a string, like pollId, not as a number.
                    1 -> _optionId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // voted is read with BooleanAdapter and is required.
                    2 -> _voted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! checks run in argument order, so a response missing both pollId and voted
            // throws at pollId first.
            return SetSeekMaxThreadPollStatusMutation.OnSeekMaxThreadPollStatusSuccess(
                pollId = _pollId!!,
                optionId = _optionId!!,
                voted = _voted!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxThreadPollStatusMutation.OnSeekMaxThreadPollStatusSuccess) {
            // Writes the three fields in RESPONSE_NAMES order.
            writer.name("pollId")
            StringAdapter.toJson(writer, customScalarAdapters, value.pollId)
            writer.name("optionId")
            StringAdapter.toJson(writer, customScalarAdapters, value.optionId)
            writer.name("voted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.voted)
        }
    }

    object OnSeekMaxThreadPollStatusFailure : Adapter<SetSeekMaxThreadPollStatusMutation.OnSeekMaxThreadPollStatusFailure> {
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxThreadPollStatusMutation.OnSeekMaxThreadPollStatusFailure {
            var _errors: List<SetSeekMaxThreadPollStatusMutation.Error>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // errors must be a non-null list of non-null Error objects. obj() needs no
                    // buffering because Error never rewinds.
                    0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SetSeekMaxThreadPollStatusMutation.OnSeekMaxThreadPollStatusFailure(
                errors = _errors!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxThreadPollStatusMutation.OnSeekMaxThreadPollStatusFailure) {
            writer.name("errors")
            // Writes errors back with the same element adapter used to read them.
            Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<SetSeekMaxThreadPollStatusMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxThreadPollStatusMutation.Error {
            // message is required; an Error object without it throws on the !! below.
            var _message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SetSeekMaxThreadPollStatusMutation.Error(
                message = _message!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxThreadPollStatusMutation.Error) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

}
