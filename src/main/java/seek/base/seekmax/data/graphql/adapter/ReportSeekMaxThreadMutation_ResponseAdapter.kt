/*
 * Parses the result of the reportSeekMaxThread mutation, a field that takes the success or failure
 * shape depending on its __typename. Data buffers the field with obj(true). ReportSeekMaxThread
 * then reads __typename, rewinds, and lets OnReportSeekMaxThreadSuccess take an id or
 * OnReportSeekMaxThreadFailure take a list of Error entries. toJson writes __typename and then
 * merges whichever branch is set into the same JSON object.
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
import seek.base.seekmax.data.graphql.ReportSeekMaxThreadMutation

object ReportSeekMaxThreadMutation_ResponseAdapter {
    object Data : Adapter<ReportSeekMaxThreadMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("reportSeekMaxThread")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportSeekMaxThreadMutation.Data {
            var _reportSeekMaxThread: ReportSeekMaxThreadMutation.ReportSeekMaxThread? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering here is required, because ReportSeekMaxThread rewinds the reader,
                    // and rewinding works only on a buffered object.
                    0 -> _reportSeekMaxThread = ReportSeekMaxThread.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response lacking reportSeekMaxThread leaves the local null, and `!!` throws
            // NullPointerException rather than returning partial data.
            return ReportSeekMaxThreadMutation.Data(
                reportSeekMaxThread = _reportSeekMaxThread!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportSeekMaxThreadMutation.Data) {
            writer.name("reportSeekMaxThread")
            ReportSeekMaxThread.obj(true).toJson(writer, customScalarAdapters, value.reportSeekMaxThread)
        }
    }

    object ReportSeekMaxThread : Adapter<ReportSeekMaxThreadMutation.ReportSeekMaxThread> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportSeekMaxThreadMutation.ReportSeekMaxThread {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: __typename "ReportSeekMaxThreadSuccess" matches this check, the object is
            // reread for id, and onReportSeekMaxThreadFailure stays null. Any other name, such as
            // a type not listed, leaves this branch null.
            var _onReportSeekMaxThreadSuccess: ReportSeekMaxThreadMutation.OnReportSeekMaxThreadSuccess? = null
            if (___typename in listOf("ReportSeekMaxThreadSuccess")) {
                // Once the loop has run, the reader is past the last key, so the branch adapter
                // would see an empty object and fail on its `!!` unless the object is rewound
                // first.
                reader.rewind()
                _onReportSeekMaxThreadSuccess = OnReportSeekMaxThreadSuccess.fromJson(reader, customScalarAdapters)
            }

            var _onReportSeekMaxThreadFailure: ReportSeekMaxThreadMutation.OnReportSeekMaxThreadFailure? = null
            if (___typename in listOf("ReportSeekMaxThreadFailure")) {
                // This branch repeats the rewind because it reads the object independently of the
                // success branch above.
                reader.rewind()
                _onReportSeekMaxThreadFailure = OnReportSeekMaxThreadFailure.fromJson(reader, customScalarAdapters)
            }

            // A thread result with no __typename matches neither branch and throws
            // NullPointerException here.
            return ReportSeekMaxThreadMutation.ReportSeekMaxThread(
                __typename = ___typename!!,
                onReportSeekMaxThreadSuccess = _onReportSeekMaxThreadSuccess,
                onReportSeekMaxThreadFailure = _onReportSeekMaxThreadFailure
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportSeekMaxThreadMutation.ReportSeekMaxThread) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Branch fields are flattened into this object after __typename instead of being
            // nested. With both branches null, only __typename is written.
            value.onReportSeekMaxThreadSuccess?.let { OnReportSeekMaxThreadSuccess.toJson(writer, customScalarAdapters, it) }
            value.onReportSeekMaxThreadFailure?.let { OnReportSeekMaxThreadFailure.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnReportSeekMaxThreadSuccess : Adapter<ReportSeekMaxThreadMutation.OnReportSeekMaxThreadSuccess> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportSeekMaxThreadMutation.OnReportSeekMaxThreadSuccess {
            var _id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The success branch needs an id, and a missing one makes `!!` throw.
            return ReportSeekMaxThreadMutation.OnReportSeekMaxThreadSuccess(
                id = _id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportSeekMaxThreadMutation.OnReportSeekMaxThreadSuccess) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object OnReportSeekMaxThreadFailure : Adapter<ReportSeekMaxThreadMutation.OnReportSeekMaxThreadFailure> {
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportSeekMaxThreadMutation.OnReportSeekMaxThreadFailure {
            var _errors: List<ReportSeekMaxThreadMutation.Error>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Error objects are read straight from the stream without obj(true), since
                    // nothing rewinds them. Every array element must be an object, because neither
                    // the list nor the items are nullable.
                    0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An empty errors array gives an empty list. Only an absent errors key reaches `!!`
            // with null and throws.
            return ReportSeekMaxThreadMutation.OnReportSeekMaxThreadFailure(
                errors = _errors!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportSeekMaxThreadMutation.OnReportSeekMaxThreadFailure) {
            writer.name("errors")
            Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<ReportSeekMaxThreadMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportSeekMaxThreadMutation.Error {
            var ___typename: String? = null
            var _title: String? = null
            var _message: String? = null

            while (true) {
                // selectName maps each key to its position in RESPONSE_NAMES, so "__typename"
                // gives 0 and "message" gives 2 in whatever order they appear. A missing title,
                // message or __typename fails at the `!!` below.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ReportSeekMaxThreadMutation.Error(
                __typename = ___typename!!,
                title = _title!!,
                message = _message!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportSeekMaxThreadMutation.Error) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
