/*
 * Converts the JSON response of CandidateJobPreferencesQuery into its Kotlin model and back, with
 * one nested adapter per level: Data holds an optional viewer, Viewer holds an optional list of
 * preferences, and each preference holds an optional list of items. Reading walks down that chain,
 * and each fromJson loops over field names until its object ends, then builds its model from
 * whatever it collected. Writing walks the same chain and emits fields in a fixed order. The
 * adapters keep no state between calls, but each RESPONSE_NAMES list must stay in step with the
 * numbered branches that read it.
 */
package seek.base.home.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.home.data.graphql.CandidateJobPreferencesQuery

object CandidateJobPreferencesQuery_ResponseAdapter {
    object Data : Adapter<CandidateJobPreferencesQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CandidateJobPreferencesQuery.Data {
            // Stays null if the response has no viewer field or the field is JSON null, and Data
            // is then built with a null viewer instead of failing.
            var _viewer: CandidateJobPreferencesQuery.Viewer? = null
            while (true) {
                // selectName gives the position of the next field in RESPONSE_NAMES, so branch 0
                // means "viewer". Any other result, including the one for the end of the object,
                // falls to else and returns.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return CandidateJobPreferencesQuery.Data(_viewer)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CandidateJobPreferencesQuery.Data
        ) {
            // Only the name/value pair is written here; the enclosing braces come from the caller,
            // in the same way obj() supplies them for the nested adapters.
            writer.name("viewer")
            Viewer.obj().nullable().toJson(writer,
                    customScalarAdapters, value.viewer)
        }

        val RESPONSE_NAMES = listOf("viewer")
    }

    object Viewer : Adapter<CandidateJobPreferencesQuery.Viewer> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CandidateJobPreferencesQuery.Viewer {
            var _candidateJobPreferences: List<CandidateJobPreferencesQuery.CandidateJobPreference>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Reads a nullable array of nullable objects and then drops the null elements,
                    // so [A, null, B] becomes a two-element list, while a missing or null array
                    // leaves the field null.
                    0 -> _candidateJobPreferences = CandidateJobPreference.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
                    else -> return CandidateJobPreferencesQuery.Viewer(_candidateJobPreferences)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CandidateJobPreferencesQuery.Viewer
        ) {
            writer.name("candidateJobPreferences")
            CandidateJobPreference.obj().nullable().list().nullable().toJson(writer,
                    customScalarAdapters, value.candidateJobPreferences)
        }

        val RESPONSE_NAMES = listOf("candidateJobPreferences")
    }

    object CandidateJobPreference : Adapter<CandidateJobPreferencesQuery.CandidateJobPreference> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CandidateJobPreferencesQuery.CandidateJobPreference {
            var _label: String? = null
            var _reason: String? = null
            var _items: List<CandidateJobPreferencesQuery.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // reason is read with the non-null adapter and later asserted with !!, so a
                    // preference without a reason field throws NullPointerException instead of
                    // being built.
                    1 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
                    else -> return CandidateJobPreferencesQuery.CandidateJobPreference(_label, _reason!!, _items)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CandidateJobPreferencesQuery.CandidateJobPreference
        ) {
            writer.name("label")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("reason")
            StringAdapter.toJson(writer, customScalarAdapters, value.reason)
            writer.name("items")
            Item.obj().nullable().list().nullable().toJson(writer,
                    customScalarAdapters, value.items)
        }

        /**
         * The order here fixes the branch numbers in fromJson: label is 0, reason is 1 and items
         * is 2, so reordering this list without changing the branches would read values into the
         * wrong fields.
         */
        val RESPONSE_NAMES = listOf("label", "reason", "items")
    }

    object Item : Adapter<CandidateJobPreferencesQuery.Item> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CandidateJobPreferencesQuery.Item {
            // id and typeId must both arrive because the constructor call asserts them with !!;
            // only label may be absent or null.
            var _id: String? = null
            var _typeId: String? = null
            var _label: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _typeId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return CandidateJobPreferencesQuery.Item(_id!!, _typeId!!, _label)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CandidateJobPreferencesQuery.Item
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("typeId")
            StringAdapter.toJson(writer, customScalarAdapters, value.typeId)
            writer.name("label")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        }

        val RESPONSE_NAMES = listOf("id", "typeId", "label")
    }
}
