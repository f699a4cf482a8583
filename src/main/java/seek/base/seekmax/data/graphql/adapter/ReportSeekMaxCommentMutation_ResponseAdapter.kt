/*
 * Parses the result of the reportSeekMaxComment mutation, whose __typename picks its shape.
 * ReportSeekMaxComment reads __typename first, then rewinds the buffered object and hands it to
 * OnReportSeekMaxCommentSuccess or OnReportSeekMaxCommentFailure, which read an id or a list of
 * Error entries. Data wraps the field with obj(true) so that rewinding is possible. Serializing
 * walks the same tree and flattens the matching branch into one object after __typename.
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
import seek.base.seekmax.data.graphql.ReportSeekMaxCommentMutation

object ReportSeekMaxCommentMutation_ResponseAdapter {
    object Data : Adapter<ReportSeekMaxCommentMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("reportSeekMaxComment")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportSeekMaxCommentMutation.Data {
            var _reportSeekMaxComment: ReportSeekMaxCommentMutation.ReportSeekMaxComment? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the comment object before ReportSeekMaxComment sees it,
                    // and the rewind calls in that adapter rely on this.
                    0 -> _reportSeekMaxComment = ReportSeekMaxComment.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing or null reportSeekMaxComment leaves the local null, and `!!` turns that
            // into a NullPointerException instead of a Data with no result.
            return ReportSeekMaxCommentMutation.Data(
                reportSeekMaxComment = _reportSeekMaxComment!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportSeekMaxCommentMutation.Data) {
            writer.name("reportSeekMaxComment")
            ReportSeekMaxComment.obj(true).toJson(writer, customScalarAdapters, value.reportSeekMaxComment)
        }
    }

    object ReportSeekMaxComment : Adapter<ReportSeekMaxCommentMutation.ReportSeekMaxComment> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportSeekMaxCommentMutation.ReportSeekMaxComment {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: for {"__typename":"ReportSeekMaxCommentFailure","errors":[...]} this check
            // fails and the next one matches, so the result has onReportSeekMaxCommentSuccess =
            // null and onReportSeekMaxCommentFailure filled. An unlisted __typename leaves both
            // branches null.
            var _onReportSeekMaxCommentSuccess: ReportSeekMaxCommentMutation.OnReportSeekMaxCommentSuccess? = null
            if (___typename in listOf("ReportSeekMaxCommentSuccess")) {
                // The loop above stopped at the end of the object. Without rewinding, the branch
                // adapter would find no keys and its `!!` on id would throw.
                reader.rewind()
                _onReportSeekMaxCommentSuccess = OnReportSeekMaxCommentSuccess.fromJson(reader, customScalarAdapters)
            }

            var _onReportSeekMaxCommentFailure: ReportSeekMaxCommentMutation.OnReportSeekMaxCommentFailure? = null
            if (___typename in listOf("ReportSeekMaxCommentFailure")) {
                // Each branch rewinds on its own. Only one __typename can match, so at most one
                // branch reads the object.
                reader.rewind()
                _onReportSeekMaxCommentFailure = OnReportSeekMaxCommentFailure.fromJson(reader, customScalarAdapters)
            }

            // __typename is still required: a null value matches neither branch above and then
            // fails here with NullPointerException.
            return ReportSeekMaxCommentMutation.ReportSeekMaxComment(
                __typename = ___typename!!,
                onReportSeekMaxCommentSuccess = _onReportSeekMaxCommentSuccess,
                onReportSeekMaxCommentFailure = _onReportSeekMaxCommentFailure
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportSeekMaxCommentMutation.ReportSeekMaxComment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The branch adapters write only their own keys, so their fields land in the same
            // object right after __typename. When both branches are null, the object holds
            // __typename alone.
            value.onReportSeekMaxCommentSuccess?.let { OnReportSeekMaxCommentSuccess.toJson(writer, customScalarAdapters, it) }
            value.onReportSeekMaxCommentFailure?.let { OnReportSeekMaxCommentFailure.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnReportSeekMaxCommentSuccess : Adapter<ReportSeekMaxCommentMutation.OnReportSeekMaxCommentSuccess> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportSeekMaxCommentMutation.OnReportSeekMaxCommentSuccess {
            var _id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id is required for the success branch, so an object without it throws
            // NullPointerException here.
            return ReportSeekMaxCommentMutation.OnReportSeekMaxCommentSuccess(
                id = _id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportSeekMaxCommentMutation.OnReportSeekMaxCommentSuccess) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object OnReportSeekMaxCommentFailure : Adapter<ReportSeekMaxCommentMutation.OnReportSeekMaxCommentFailure> {
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportSeekMaxCommentMutation.OnReportSeekMaxCommentFailure {
            var _errors: List<ReportSeekMaxCommentMutation.Error>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Error entries are never rewound, so plain obj() without buffering is enough.
                    // Elements must be objects, since neither the list nor its items are wrapped
                    // in nullable().
                    0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An empty errors array is valid and gives an empty list. A missing errors key leaves
            // the local null and makes `!!` throw.
            return ReportSeekMaxCommentMutation.OnReportSeekMaxCommentFailure(
                errors = _errors!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportSeekMaxCommentMutation.OnReportSeekMaxCommentFailure) {
            writer.name("errors")
            Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<ReportSeekMaxCommentMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportSeekMaxCommentMutation.Error {
            var ___typename: String? = null
            var _title: String? = null
            var _message: String? = null

            while (true) {
                // Keys may arrive in any order: a "message" key selects index 2 and a "title" key
                // index 1, wherever they sit in the object. All three values must be present, or
                // the `!!` checks below throw.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ReportSeekMaxCommentMutation.Error(
                __typename = ___typename!!,
                title = _title!!,
                message = _message!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportSeekMaxCommentMutation.Error) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
