/*
 * Turns the JSON response of the in-progress modules query into nested data classes and back. Data
 * holds one SeekMaxModulesInProgress, which holds a list of Module. Each Module may carry a list
 * of Video whose details lead to a Progress with a video state, and a PersonalisedProgress that
 * leads to a completion percentage. Each fromJson reads keys in any order into local variables,
 * then builds its class, using `!!` for required fields and plain assignment for nullable ones.
 * Each toJson writes every key in a fixed order, nulls included, and hands nested values to the
 * adapter object for that level.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SeekMaxVideoState
import seek.base.graphql.data.type.adapter.SeekMaxVideoState_ResponseAdapter
import seek.base.seekmax.data.graphql.SignedInSeekMaxModulesInProgressQuery

object SignedInSeekMaxModulesInProgressQuery_ResponseAdapter {
    /**
     * Top of the response: seekMaxModulesInProgress is required, so a response without that key
     * throws NullPointerException at the `!!` instead of returning Data.
     */
    object Data : Adapter<SignedInSeekMaxModulesInProgressQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("seekMaxModulesInProgress")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxModulesInProgressQuery.Data {
            var _seekMaxModulesInProgress: SignedInSeekMaxModulesInProgressQuery.SeekMaxModulesInProgress? = null

            // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object
            // has no more keys, which reaches the else branch and ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around
                    // SeekMaxModulesInProgress.fromJson, so that adapter only sees the keys inside
                    // it.
                    0 -> _seekMaxModulesInProgress = SeekMaxModulesInProgress.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Built only after the loop, so the required check runs once the whole object has been
            // read.
            return SignedInSeekMaxModulesInProgressQuery.Data(
                seekMaxModulesInProgress = _seekMaxModulesInProgress!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignedInSeekMaxModulesInProgressQuery.Data) {
            writer.name("seekMaxModulesInProgress")
            SeekMaxModulesInProgress.obj().toJson(writer, customScalarAdapters, value.seekMaxModulesInProgress)
        }
    }

    /**
     * Holds the required modules list: an empty JSON array gives an empty list, while a missing
     * modules key fails at the `!!`.
     */
    object SeekMaxModulesInProgress : Adapter<SignedInSeekMaxModulesInProgressQuery.SeekMaxModulesInProgress> {
        val RESPONSE_NAMES: List<String> = listOf("modules")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxModulesInProgressQuery.SeekMaxModulesInProgress {
            var _modules: List<SignedInSeekMaxModulesInProgressQuery.Module>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Neither level is wrapped in nullable(), so neither the array nor any element
                    // in it may be JSON null. Each element is decoded by Module inside its own
                    // object.
                    0 -> _modules = Module.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SignedInSeekMaxModulesInProgressQuery.SeekMaxModulesInProgress(
                modules = _modules!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignedInSeekMaxModulesInProgressQuery.SeekMaxModulesInProgress) {
            writer.name("modules")
            // The list is written in its current order, one object per module.
            Module.obj().list().toJson(writer, customScalarAdapters, value.modules)
        }
    }

    /**
     * One module in progress: id, title and author are required strings, and the other three
     * fields are optional.
     */
    object Module : Adapter<SignedInSeekMaxModulesInProgressQuery.Module> {
        /**
         * Each name's position is the number matched in the when below: "videos" at index 4 lands
         * in branch 4. Reordering this list without renumbering the branches would put values into
         * the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "author", "thumbnailImageSrc", "videos", "personalisedProgress")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxModulesInProgressQuery.Module {
            var _id: String? = null
            var _title: String? = null
            var _author: String? = null
            var _thumbnailImageSrc: String? = null
            var _videos: List<SignedInSeekMaxModulesInProgressQuery.Video>? = null
            var _personalisedProgress: SignedInSeekMaxModulesInProgressQuery.PersonalisedProgress? = null

            // Keys may arrive in any order. If a key appears twice, the later value overwrites the
            // earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _author = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null here, which leaves
                    // thumbnailImageSrc null, just as a missing key does.
                    3 -> _thumbnailImageSrc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Only the list as a whole is nullable: "videos": null gives null, but a null
                    // element is not accepted because Video.obj() expects an object.
                    4 -> _videos = Video.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    5 -> _personalisedProgress = PersonalisedProgress.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Worked case: {"id":"m1","title":"T","author":"A","videos":null} gives a Module with
            // thumbnailImageSrc, videos and personalisedProgress all null. Dropping "author" makes
            // author!! throw NullPointerException.
            return SignedInSeekMaxModulesInProgressQuery.Module(
                id = _id!!,
                title = _title!!,
                author = _author!!,
                thumbnailImageSrc = _thumbnailImageSrc,
                videos = _videos,
                personalisedProgress = _personalisedProgress
            )
        }

        /**
         * Every key is written, nulls included, so the module from the example above comes out
         * with "thumbnailImageSrc": null even though the input had no such key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignedInSeekMaxModulesInProgressQuery.Module) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("author")
            StringAdapter.toJson(writer, customScalarAdapters, value.author)
            writer.name("thumbnailImageSrc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailImageSrc)
            writer.name("videos")
            Video.obj().list().nullable().toJson(writer, customScalarAdapters, value.videos)
            writer.name("personalisedProgress")
            PersonalisedProgress.obj().nullable().toJson(writer, customScalarAdapters, value.personalisedProgress)
        }
    }

    /**
     * A video inside a module: id is required, while personalisedDetails may be missing or null.
     */
    object Video : Adapter<SignedInSeekMaxModulesInProgressQuery.Video> {
        val RESPONSE_NAMES: List<String> = listOf("id", "personalisedDetails")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxModulesInProgressQuery.Video {
            var _id: String? = null
            var _personalisedDetails: SignedInSeekMaxModulesInProgressQuery.PersonalisedDetails? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The progress inside personalisedDetails is itself optional, so a video can
                    // have details but no progress.
                    1 -> _personalisedDetails = PersonalisedDetails.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SignedInSeekMaxModulesInProgressQuery.Video(
                id = _id!!,
                personalisedDetails = _personalisedDetails
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignedInSeekMaxModulesInProgressQuery.Video) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("personalisedDetails")
            PersonalisedDetails.obj().nullable().toJson(writer, customScalarAdapters, value.personalisedDetails)
        }
    }

    /**
     * Holds only an optional progress object. A JSON null and a missing key both leave progress
     * null.
     */
    object PersonalisedDetails : Adapter<SignedInSeekMaxModulesInProgressQuery.PersonalisedDetails> {
        val RESPONSE_NAMES: List<String> = listOf("progress")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxModulesInProgressQuery.PersonalisedDetails {
            var _progress: SignedInSeekMaxModulesInProgressQuery.Progress? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _progress = Progress.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SignedInSeekMaxModulesInProgressQuery.PersonalisedDetails(
                progress = _progress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignedInSeekMaxModulesInProgressQuery.PersonalisedDetails) {
            writer.name("progress")
            Progress.obj().nullable().toJson(writer, customScalarAdapters, value.progress)
        }
    }

    /**
     * The end of the video path: state is required and decoded by
     * SeekMaxVideoState_ResponseAdapter, so a progress object without state throws at the `!!`.
     */
    object Progress : Adapter<SignedInSeekMaxModulesInProgressQuery.Progress> {
        val RESPONSE_NAMES: List<String> = listOf("state")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxModulesInProgressQuery.Progress {
            var _state: SeekMaxVideoState? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _state = SeekMaxVideoState_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SignedInSeekMaxModulesInProgressQuery.Progress(
                state = _state!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignedInSeekMaxModulesInProgressQuery.Progress) {
            writer.name("state")
            SeekMaxVideoState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
        }
    }

    /**
     * The second branch under Module, apart from the video list. nextVideoProgress may be missing
     * or null.
     */
    object PersonalisedProgress : Adapter<SignedInSeekMaxModulesInProgressQuery.PersonalisedProgress> {
        val RESPONSE_NAMES: List<String> = listOf("nextVideoProgress")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxModulesInProgressQuery.PersonalisedProgress {
            var _nextVideoProgress: SignedInSeekMaxModulesInProgressQuery.NextVideoProgress? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _nextVideoProgress = NextVideoProgress.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SignedInSeekMaxModulesInProgressQuery.PersonalisedProgress(
                nextVideoProgress = _nextVideoProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignedInSeekMaxModulesInProgressQuery.PersonalisedProgress) {
            writer.name("nextVideoProgress")
            NextVideoProgress.obj().nullable().toJson(writer, customScalarAdapters, value.nextVideoProgress)
        }
    }

    /**
     * Holds an optional percentage: {"percentageCompleted": 40} gives 40, while {} or a JSON null
     * gives null.
     */
    object NextVideoProgress : Adapter<SignedInSeekMaxModulesInProgressQuery.NextVideoProgress> {
        val RESPONSE_NAMES: List<String> = listOf("percentageCompleted")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxModulesInProgressQuery.NextVideoProgress {
            var _percentageCompleted: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _percentageCompleted = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SignedInSeekMaxModulesInProgressQuery.NextVideoProgress(
                percentageCompleted = _percentageCompleted
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignedInSeekMaxModulesInProgressQuery.NextVideoProgress) {
            writer.name("percentageCompleted")
            // A null percentage is written as an explicit JSON null rather than left out.
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageCompleted)
        }
    }

}
