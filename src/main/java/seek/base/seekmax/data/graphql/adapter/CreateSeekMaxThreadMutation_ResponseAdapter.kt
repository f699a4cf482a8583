/*
 * Turns the JSON result of the thread-creation mutation into CreateSeekMaxThreadMutation models,
 * and writes those models back as JSON. Data reads the one top-level field and passes the nested
 * object to CreateSeekMaxThread. That adapter reads __typename first, then rewinds so the success
 * or the failure adapter can read the same object a second time. The success arm goes on through
 * Thread, the failure arm through a list of Error objects. Every fromJson loops on selectName
 * until it stops returning a known index, and `!!` enforces each required field when the model is
 * built.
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
import seek.base.seekmax.data.graphql.CreateSeekMaxThreadMutation

object CreateSeekMaxThreadMutation_ResponseAdapter {
    object Data : Adapter<CreateSeekMaxThreadMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("createSeekMaxThread")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxThreadMutation.Data {
            var _createSeekMaxThread: CreateSeekMaxThreadMutation.CreateSeekMaxThread? = null

            // selectName returns the index of a name from RESPONSE_NAMES, so 0 means
            // createSeekMaxThread; any other result ends the loop. If the name occurs twice, the
            // later value wins, because each match reassigns the variable.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole nested object before CreateSeekMaxThread reads
                    // it. That buffering is what lets CreateSeekMaxThread call reader.rewind() and
                    // read the object again for its arms.
                    0 -> _createSeekMaxThread = CreateSeekMaxThread.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response without createSeekMaxThread leaves the variable null, so `!!` throws a
            // NullPointerException rather than building an incomplete Data.
            return CreateSeekMaxThreadMutation.Data(
                createSeekMaxThread = _createSeekMaxThread!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSeekMaxThreadMutation.Data) {
            writer.name("createSeekMaxThread")
            CreateSeekMaxThread.obj(true).toJson(writer, customScalarAdapters, value.createSeekMaxThread)
        }
    }

    /**
     * Picks the result arm from __typename by exact string match. "CreateSeekMaxThreadSuccess"
     * fills only onCreateSeekMaxThreadSuccess, and "CreateSeekMaxThreadFailure" fills only
     * onCreateSeekMaxThreadFailure. Any other name leaves both arms null but keeps __typename, so
     * callers must handle the case where neither arm is set.
     */
    object CreateSeekMaxThread : Adapter<CreateSeekMaxThreadMutation.CreateSeekMaxThread> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxThreadMutation.CreateSeekMaxThread {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _onCreateSeekMaxThreadSuccess: CreateSeekMaxThreadMutation.OnCreateSeekMaxThreadSuccess? = null
            // There is no up-front null check here. A missing __typename is null, which is in
            // neither list, so both arms are skipped and the `!!` on the return throws a
            // NullPointerException.
            if (___typename in listOf("CreateSeekMaxThreadSuccess")) {
                // The loop above has already read past the fields of this object, so the reader
                // must go back to its start before the success adapter looks for thread. Without
                // the rewind, that adapter would find nothing and fail at its own `!!`.
                reader.rewind()
                _onCreateSeekMaxThreadSuccess = OnCreateSeekMaxThreadSuccess.fromJson(reader, customScalarAdapters)
            }

            var _onCreateSeekMaxThreadFailure: CreateSeekMaxThreadMutation.OnCreateSeekMaxThreadFailure? = null
            if (___typename in listOf("CreateSeekMaxThreadFailure")) {
                reader.rewind()
                _onCreateSeekMaxThreadFailure = OnCreateSeekMaxThreadFailure.fromJson(reader, customScalarAdapters)
            }

            return CreateSeekMaxThreadMutation.CreateSeekMaxThread(
                __typename = ___typename!!,
                onCreateSeekMaxThreadSuccess = _onCreateSeekMaxThreadSuccess,
                onCreateSeekMaxThreadFailure = _onCreateSeekMaxThreadFailure
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSeekMaxThreadMutation.CreateSeekMaxThread) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Arm fields are written straight into the same object after __typename, with no field
            // name of their own, mirroring how fromJson reads them from one object. A null arm
            // writes nothing.
            value.onCreateSeekMaxThreadSuccess?.let { OnCreateSeekMaxThreadSuccess.toJson(writer, customScalarAdapters, it) }
            value.onCreateSeekMaxThreadFailure?.let { OnCreateSeekMaxThreadFailure.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Reads the success arm from the rewound object. Only "thread" is listed, so the __typename
     * key in the same object does not match and selectName passes over it.
     */
    object OnCreateSeekMaxThreadSuccess : Adapter<CreateSeekMaxThreadMutation.OnCreateSeekMaxThreadSuccess> {
        val RESPONSE_NAMES: List<String> = listOf("thread")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxThreadMutation.OnCreateSeekMaxThreadSuccess {
            var _thread: CreateSeekMaxThreadMutation.Thread? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _thread = Thread.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreateSeekMaxThreadMutation.OnCreateSeekMaxThreadSuccess(
                thread = _thread!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSeekMaxThreadMutation.OnCreateSeekMaxThreadSuccess) {
            writer.name("thread")
            Thread.obj().toJson(writer, customScalarAdapters, value.thread)
        }
    }

    object Thread : Adapter<CreateSeekMaxThreadMutation.Thread> {
        val RESPONSE_NAMES: List<String> = listOf("id", "description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxThreadMutation.Thread {
            var _id: String? = null
            var _description: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id and description are both required, and either one missing makes its `!!` throw.
            // Key order in the JSON does not matter, because matches are dispatched by index.
            return CreateSeekMaxThreadMutation.Thread(
                id = _id!!,
                description = _description!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSeekMaxThreadMutation.Thread) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object OnCreateSeekMaxThreadFailure : Adapter<CreateSeekMaxThreadMutation.OnCreateSeekMaxThreadFailure> {
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxThreadMutation.OnCreateSeekMaxThreadFailure {
            var _errors: List<CreateSeekMaxThreadMutation.Error>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and maps each element through Error, with no
                    // nullable() on either level. An empty array gives an empty list, while a
                    // missing errors key throws at the `!!` below.
                    0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreateSeekMaxThreadMutation.OnCreateSeekMaxThreadFailure(
                errors = _errors!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSeekMaxThreadMutation.OnCreateSeekMaxThreadFailure) {
            writer.name("errors")
            Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<CreateSeekMaxThreadMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxThreadMutation.Error {
            var _message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreateSeekMaxThreadMutation.Error(
                message = _message!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSeekMaxThreadMutation.Error) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
