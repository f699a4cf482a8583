/*
 * Converts the JSON response of CareerFeedAldaNiaQuery to its model and back. The viewer may be
 * null and holds two optional sections: a performance insights summary, whose activities each
 * carry a list of entries with a count, and a profile visibility record. Each fromJson collects
 * fields by name until its object ends, then builds the model, failing at !! when a required field
 * never arrived; each toJson writes fields in the order of its RESPONSE_NAMES. Everything below
 * the summary and visibility objects is required, so one missing label, count or description
 * throws out of the whole parse.
 */
package seek.base.home.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.home.data.graphql.CareerFeedAldaNiaQuery

object CareerFeedAldaNiaQuery_ResponseAdapter {
    object Data : Adapter<CareerFeedAldaNiaQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CareerFeedAldaNiaQuery.Data {
            var _viewer: CareerFeedAldaNiaQuery.Viewer? = null
            while (true) {
                // Index 0 is the only field this level reads; the else branch also covers the
                // end-of-object result and returns Data with whatever viewer was found.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return CareerFeedAldaNiaQuery.Data(_viewer)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CareerFeedAldaNiaQuery.Data
        ) {
            writer.name("viewer")
            Viewer.obj().nullable().toJson(writer,
                    customScalarAdapters, value.viewer)
        }

        val RESPONSE_NAMES = listOf("viewer")
    }

    object Viewer : Adapter<CareerFeedAldaNiaQuery.Viewer> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CareerFeedAldaNiaQuery.Viewer {
            // Both sections start null and stay null if their field is missing, so a viewer with
            // neither section still builds.
            var _careerFeedProfilePerformanceInsightsSummary: CareerFeedAldaNiaQuery.CareerFeedProfilePerformanceInsightsSummary? = null
            var _profileVisibility2: CareerFeedAldaNiaQuery.ProfileVisibility2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() consumes the nested object's braces, and nullable() turns a JSON null
                    // into a null section before the summary adapter's own fromJson runs.
                    0 -> _careerFeedProfilePerformanceInsightsSummary = CareerFeedProfilePerformanceInsightsSummary.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _profileVisibility2 = ProfileVisibility2.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return CareerFeedAldaNiaQuery.Viewer(_careerFeedProfilePerformanceInsightsSummary, _profileVisibility2)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CareerFeedAldaNiaQuery.Viewer
        ) {
            // Both sections go through nullable(), so a null section is written as JSON null
            // rather than left out.
            writer.name("careerFeedProfilePerformanceInsightsSummary")
            CareerFeedProfilePerformanceInsightsSummary.obj().nullable().toJson(writer,
                    customScalarAdapters, value.careerFeedProfilePerformanceInsightsSummary)
            writer.name("profileVisibility2")
            ProfileVisibility2.obj().nullable().toJson(writer,
                    customScalarAdapters, value.profileVisibility2)
        }

        val RESPONSE_NAMES = listOf("careerFeedProfilePerformanceInsightsSummary", "profileVisibility2")
    }

    object CareerFeedProfilePerformanceInsightsSummary : Adapter<CareerFeedAldaNiaQuery.CareerFeedProfilePerformanceInsightsSummary> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CareerFeedAldaNiaQuery.CareerFeedProfilePerformanceInsightsSummary {
            var _label: String? = null
            var _durationInDays: Int? = null
            var _activities: List<CareerFeedAldaNiaQuery.Activity>? = null
            // The loop can end before all three fields are seen, and the constructor call then
            // throws NullPointerException from !!, for example when durationInDays is missing even
            // though label and activities were read.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _durationInDays = IntAdapter.fromJson(reader, customScalarAdapters)
                    // There is no nullable() wrapper here, so a null element reaches the object
                    // adapter directly, and an absent array fails the !! on return.
                    2 -> _activities = Activity.obj().list().fromJson(reader, customScalarAdapters)
                    else -> return CareerFeedAldaNiaQuery.CareerFeedProfilePerformanceInsightsSummary(_label!!, _durationInDays!!, _activities!!)
                }
            }
        }

        /**
         * Emits label, durationInDays and activities in that order, with no null handling, because
         * the model fields are non-null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CareerFeedAldaNiaQuery.CareerFeedProfilePerformanceInsightsSummary
        ) {
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("durationInDays")
            IntAdapter.toJson(writer, customScalarAdapters, value.durationInDays)
            writer.name("activities")
            // Writes the list exactly as held, matching the non-null read side.
            Activity.obj().list().toJson(writer,
                    customScalarAdapters, value.activities)
        }

        val RESPONSE_NAMES = listOf("label", "durationInDays", "activities")
    }

    object Activity : Adapter<CareerFeedAldaNiaQuery.Activity> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CareerFeedAldaNiaQuery.Activity {
            // All four fields are required; if entries is absent, the !! on return throws, so an
            // activity never reaches the model half-filled.
            var _activity: String? = null
            var _label: String? = null
            var _description: String? = null
            var _entries: List<CareerFeedAldaNiaQuery.Entry>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _activity = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each element of entries is read through Entry.fromJson, so one entry lacking
                    // count fails the whole activity.
                    3 -> _entries = Entry.obj().list().fromJson(reader, customScalarAdapters)
                    else -> return CareerFeedAldaNiaQuery.Activity(_activity!!, _label!!, _description!!,
                            _entries!!)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CareerFeedAldaNiaQuery.Activity
        ) {
            writer.name("activity")
            StringAdapter.toJson(writer, customScalarAdapters, value.activity)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("entries")
            Entry.obj().list().toJson(writer,
                    customScalarAdapters, value.entries)
        }

        /**
         * Positions here are the branch numbers in fromJson: activity is 0, label is 1,
         * description is 2 and entries is 3.
         */
        val RESPONSE_NAMES = listOf("activity", "label", "description", "entries")
    }

    object Entry : Adapter<CareerFeedAldaNiaQuery.Entry> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CareerFeedAldaNiaQuery.Entry {
            // Entry keeps only count; a field name not in RESPONSE_NAMES never matches branch 0
            // and does not reach the model.
            var _count: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> return CareerFeedAldaNiaQuery.Entry(_count!!)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CareerFeedAldaNiaQuery.Entry
        ) {
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }

        val RESPONSE_NAMES = listOf("count")
    }

    object ProfileVisibility2 : Adapter<CareerFeedAldaNiaQuery.ProfileVisibility2> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CareerFeedAldaNiaQuery.ProfileVisibility2 {
            // id, name and description are all asserted with !!, so the visibility object must
            // carry every one of them or the read throws.
            var _id: String? = null
            var _name: String? = null
            var _description: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return CareerFeedAldaNiaQuery.ProfileVisibility2(_id!!, _name!!, _description!!)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CareerFeedAldaNiaQuery.ProfileVisibility2
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
        }

        val RESPONSE_NAMES = listOf("id", "name", "description")
    }
}
