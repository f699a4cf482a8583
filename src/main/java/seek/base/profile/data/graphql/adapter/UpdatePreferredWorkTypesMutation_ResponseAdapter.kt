/*
 * Converts the JSON response of the preferred-work-types update mutation to and from its Kotlin
 * model, with one adapter per nesting level: Data holds updatePreferredWorkTypes, which holds
 * viewer, which holds a list of work types that carry integer ids. Each fromJson reads the fields
 * of one JSON object and hands each nested value to the next adapter down. The obj() wrapper
 * handles the object braces, while nullable() and list() handle JSON null and arrays. Each toJson
 * walks the same chain in the same order, writing a name and then its value.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import seek.base.profile.data.graphql.UpdatePreferredWorkTypesMutation

object UpdatePreferredWorkTypesMutation_ResponseAdapter {
    object Data : Adapter<UpdatePreferredWorkTypesMutation.Data> {
        /**
         * Field names this adapter picks out. The index of a name in this list is what selectName
         * returns and what the when branches below match on.
         */
        val RESPONSE_NAMES = listOf("updatePreferredWorkTypes")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdatePreferredWorkTypesMutation.Data {
            var updatePreferredWorkTypes: UpdatePreferredWorkTypesMutation.UpdatePreferredWorkTypes? =
                null
            // Reads fields until selectName gives anything other than 0, which happens once the
            // object has no more selected fields. A field that appears twice is read again, and
            // the last value wins.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        updatePreferredWorkTypes =
                            UpdatePreferredWorkTypes.obj().nullable()
                                .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the field never appeared, the variable stays null and Data is built with null
            // instead of failing.
            return UpdatePreferredWorkTypesMutation.Data(
                updatePreferredWorkTypes = updatePreferredWorkTypes
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdatePreferredWorkTypesMutation.Data,
        ) {
            writer.name("updatePreferredWorkTypes")
            UpdatePreferredWorkTypes.obj().nullable()
                .toJson(writer, customScalarAdapters, value.updatePreferredWorkTypes)
        }
    }

    object UpdatePreferredWorkTypes :
        Adapter<UpdatePreferredWorkTypesMutation.UpdatePreferredWorkTypes> {
        val RESPONSE_NAMES = listOf("viewer")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdatePreferredWorkTypesMutation.UpdatePreferredWorkTypes {
            var viewer: UpdatePreferredWorkTypesMutation.Viewer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        viewer =
                            Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdatePreferredWorkTypesMutation.UpdatePreferredWorkTypes(viewer = viewer)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdatePreferredWorkTypesMutation.UpdatePreferredWorkTypes,
        ) {
            // Writes only the name and value. The enclosing braces come from the obj() wrapper
            // that the caller puts around this adapter.
            writer.name("viewer")
            Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : Adapter<UpdatePreferredWorkTypesMutation.Viewer> {
        val RESPONSE_NAMES = listOf("workTypes")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdatePreferredWorkTypesMutation.Viewer {
            // Unlike the two levels above, the list is not wrapped in nullable(). For example,
            // [{"id":3},{"id":7}] becomes two WorkType values with ids 3 and 7.
            var workTypes: List<UpdatePreferredWorkTypesMutation.WorkType>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        workTypes =
                            WorkType.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response whose viewer object lacks workTypes leaves the variable null, so !!
            // throws NullPointerException and the whole read fails.
            return UpdatePreferredWorkTypesMutation.Viewer(workTypes = workTypes!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdatePreferredWorkTypesMutation.Viewer,
        ) {
            writer.name("workTypes")
            WorkType.obj().list().toJson(writer, customScalarAdapters, value.workTypes)
        }
    }

    object WorkType : Adapter<UpdatePreferredWorkTypesMutation.WorkType> {
        val RESPONSE_NAMES = listOf("id")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdatePreferredWorkTypesMutation.WorkType {
            var id: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id is required. If any one list element lacks it, !! throws, so one malformed
            // element fails the whole response.
            return UpdatePreferredWorkTypesMutation.WorkType(id = id!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdatePreferredWorkTypesMutation.WorkType,
        ) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
