/*
 * Parses and writes the paged certificates response. Data reads the optional top-level
 * seekMaxCertificates object. SeekMaxCertificates reads the page: a required list of certificates,
 * an optional nextCursor and a required totalCount. Certificate reads each list element, and
 * IssueDate reads its nested label object. Nothing here branches on __typename, so each object is
 * read in one forward pass with unbuffered obj(), and any required field missing from the JSON
 * throws at the !! that builds its model.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.SeekMaxCertificatesQuery

object SeekMaxCertificatesQuery_ResponseAdapter {
    object Data : Adapter<SeekMaxCertificatesQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("seekMaxCertificates")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCertificatesQuery.Data {
            var _seekMaxCertificates: SeekMaxCertificatesQuery.SeekMaxCertificates? = null

            // The loop ends when selectName finds no more known keys; it skips unknown keys on its
            // own.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unbuffered obj() is enough because SeekMaxCertificates.fromJson never
                    // rewinds, and nullable() turns a JSON null into a null page.
                    0 -> _seekMaxCertificates = SeekMaxCertificates.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxCertificatesQuery.Data(
                seekMaxCertificates = _seekMaxCertificates
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxCertificatesQuery.Data) {
            writer.name("seekMaxCertificates")
            SeekMaxCertificates.obj().nullable().toJson(writer, customScalarAdapters, value.seekMaxCertificates)
        }
    }

    object SeekMaxCertificates : Adapter<SeekMaxCertificatesQuery.SeekMaxCertificates> {
        val RESPONSE_NAMES: List<String> = listOf("certificates", "nextCursor", "totalCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCertificatesQuery.SeekMaxCertificates {
            var _certificates: List<SeekMaxCertificatesQuery.Certificate>? = null
            var _nextCursor: String? = null
            var _totalCount: Int? = null

            // Example: for {"totalCount":2,"other":true,"certificates":[...]}, selectName returns
            // 2, skips "other", returns 0 and then ends the loop, so nextCursor stays null because
            // its key never appeared.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() expects a JSON array of non-null certificate objects. An empty array
                    // gives an empty list, while a null array or a null element fails to parse.
                    0 -> _certificates = Certificate.obj().list().fromJson(reader, customScalarAdapters)
                    // nextCursor may be JSON null or missing entirely, and either way the page is
                    // built with a null cursor.
                    1 -> _nextCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // certificates and totalCount are required, so a page missing either key throws a
            // NullPointerException here.
            return SeekMaxCertificatesQuery.SeekMaxCertificates(
                certificates = _certificates!!,
                nextCursor = _nextCursor,
                totalCount = _totalCount!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxCertificatesQuery.SeekMaxCertificates) {
            writer.name("certificates")
            Certificate.obj().list().toJson(writer, customScalarAdapters, value.certificates)
            writer.name("nextCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextCursor)
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    object Certificate : Adapter<SeekMaxCertificatesQuery.Certificate> {
        /**
         * All four keys are required in every certificate element.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "moduleId", "moduleTitle", "issueDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCertificatesQuery.Certificate {
            var _id: String? = null
            var _moduleId: String? = null
            var _moduleTitle: String? = null
            var _issueDate: SeekMaxCertificatesQuery.IssueDate? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _moduleId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _moduleTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                    // issueDate is a nested object rather than a scalar, and it must not be null.
                    3 -> _issueDate = IssueDate.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxCertificatesQuery.Certificate(
                id = _id!!,
                moduleId = _moduleId!!,
                moduleTitle = _moduleTitle!!,
                issueDate = _issueDate!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxCertificatesQuery.Certificate) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("moduleId")
            StringAdapter.toJson(writer, customScalarAdapters, value.moduleId)
            writer.name("moduleTitle")
            StringAdapter.toJson(writer, customScalarAdapters, value.moduleTitle)
            writer.name("issueDate")
            IssueDate.obj().toJson(writer, customScalarAdapters, value.issueDate)
        }
    }

    object IssueDate : Adapter<SeekMaxCertificatesQuery.IssueDate> {
        /**
         * label is the only key read from the issue date, and it is required.
         */
        val RESPONSE_NAMES: List<String> = listOf("label")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCertificatesQuery.IssueDate {
            var _label: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxCertificatesQuery.IssueDate(
                label = _label!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxCertificatesQuery.IssueDate) {
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
        }
    }

}
