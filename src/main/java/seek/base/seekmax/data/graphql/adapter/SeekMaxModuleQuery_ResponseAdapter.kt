/*
 * Parses and writes the response of the module query, with one Kotlin object adapter per JSON
 * object shape. Data reads seekMaxModule, and its adapter reads seventeen fields and hands nested
 * objects to TotalDuration, Tag, Video, PersonalisedProgress, ExactSocialData,
 * PersonalisedDetails1 and CertData. Those in turn reach Duration, PersonalisedDetails, Progress,
 * NextVideoProgress, LikeCount, ViewCount, Bookmark and BookmarkDate. Every fromJson loops on
 * selectName over its RESPONSE_NAMES, keeps matches in nullable locals, and builds the model at
 * the end with !! on required fields. Each toJson writes its fields by name in RESPONSE_NAMES
 * order, and the obj() wrapper opens and closes the JSON object around nested ones.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.AldaRel
import seek.base.graphql.data.type.SeekMaxCertType
import seek.base.graphql.data.type.SeekMaxSkillLevel
import seek.base.graphql.data.type.SeekMaxVideoState
import seek.base.graphql.data.type.adapter.AldaRel_ResponseAdapter
import seek.base.graphql.data.type.adapter.SeekMaxCertType_ResponseAdapter
import seek.base.graphql.data.type.adapter.SeekMaxSkillLevel_ResponseAdapter
import seek.base.graphql.data.type.adapter.SeekMaxVideoState_ResponseAdapter
import seek.base.seekmax.data.graphql.SeekMaxModuleQuery

object SeekMaxModuleQuery_ResponseAdapter {
    /**
     * If seekMaxModule is null or missing, the result is a Data whose module is null rather than
     * an error.
     */
    object Data : Adapter<SeekMaxModuleQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("seekMaxModule")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleQuery.Data {
            var _seekMaxModule: SeekMaxModuleQuery.SeekMaxModule? = null

            // The loop ends when selectName reports the end of the object. A key not in
            // RESPONSE_NAMES is skipped, so extra response fields do no harm.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Plain obj() without buffering is enough here, since no adapter in this query
                    // rewinds the reader.
                    0 -> _seekMaxModule = SeekMaxModule.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxModuleQuery.Data(
                seekMaxModule = _seekMaxModule
            )
        }

        /**
         * nullable() writes JSON null when the module is null; otherwise obj() wraps the fields
         * that SeekMaxModule.toJson writes in a JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxModuleQuery.Data) {
            writer.name("seekMaxModule")
            SeekMaxModule.obj().nullable().toJson(writer, customScalarAdapters, value.seekMaxModule)
        }
    }

    object SeekMaxModule : Adapter<SeekMaxModuleQuery.SeekMaxModule> {
        /**
         * The position of each name is its branch number in fromJson: id is 0 and certData is 16.
         * Inserting or reordering a name therefore means renumbering every branch after it.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "threadId", "title", "description", "author", "skillLevel", "totalDuration", "previewImageSrc", "keywordTags", "tags", "videos", "categories", "shareLink", "personalisedProgress", "exactSocialData", "personalisedDetails", "certData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleQuery.SeekMaxModule {
            var _id: String? = null
            var _threadId: String? = null
            var _title: String? = null
            var _description: String? = null
            var _author: String? = null
            var _skillLevel: SeekMaxSkillLevel? = null
            var _totalDuration: SeekMaxModuleQuery.TotalDuration? = null
            var _previewImageSrc: String? = null
            var _keywordTags: List<String>? = null
            var _tags: List<SeekMaxModuleQuery.Tag>? = null
            var _videos: List<SeekMaxModuleQuery.Video>? = null
            var _categories: List<AldaRel>? = null
            var _shareLink: String? = null
            var _personalisedProgress: SeekMaxModuleQuery.PersonalisedProgress? = null
            var _exactSocialData: SeekMaxModuleQuery.ExactSocialData? = null
            var _personalisedDetails: SeekMaxModuleQuery.PersonalisedDetails1? = null
            var _certData: SeekMaxModuleQuery.CertData? = null

            // Keys may arrive in any order because each is matched by index. A repeated key keeps
            // its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Adapter choice follows nullability. Branches using Nullable* adapters or
                    // nullable() accept JSON null, while fields read with plain adapters are the
                    // ones asserted non-null when the model is built.
                    1 -> _threadId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _author = StringAdapter.fromJson(reader, customScalarAdapters)
                    // skillLevel and categories use enum adapters from the shared type package.
                    // skillLevel itself may be null; for categories only the list may be null, and
                    // every entry must be present.
                    5 -> _skillLevel = SeekMaxSkillLevel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // totalDuration is read without nullable() and asserted with !! below, so the
                    // module cannot be built without it.
                    6 -> _totalDuration = TotalDuration.obj().fromJson(reader, customScalarAdapters)
                    7 -> _previewImageSrc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _keywordTags = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    // tags and videos are arrays of objects. The array itself may be null, but
                    // each element goes through obj() and must be a full object.
                    9 -> _tags = Tag.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    10 -> _videos = Video.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    11 -> _categories = AldaRel_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    12 -> _shareLink = StringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> _personalisedProgress = PersonalisedProgress.obj().nullable().fromJson(reader, customScalarAdapters)
                    // exactSocialData is required like totalDuration, while personalisedProgress,
                    // personalisedDetails and certData may be null or missing.
                    14 -> _exactSocialData = ExactSocialData.obj().fromJson(reader, customScalarAdapters)
                    15 -> _personalisedDetails = PersonalisedDetails1.obj().nullable().fromJson(reader, customScalarAdapters)
                    16 -> _certData = CertData.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The required fields are id, title, description, author, totalDuration, shareLink and
            // exactSocialData. If any was absent from the JSON, its local is still null and !!
            // throws a NullPointerException. The other ten fields pass through as null when
            // missing.
            return SeekMaxModuleQuery.SeekMaxModule(
                id = _id!!,
                threadId = _threadId,
                title = _title!!,
                description = _description!!,
                author = _author!!,
                skillLevel = _skillLevel,
                totalDuration = _totalDuration!!,
                previewImageSrc = _previewImageSrc,
                keywordTags = _keywordTags,
                tags = _tags,
                videos = _videos,
                categories = _categories,
                shareLink = _shareLink!!,
                personalisedProgress = _personalisedProgress,
                exactSocialData = _exactSocialData!!,
                personalisedDetails = _personalisedDetails,
                certData = _certData
            )
        }

        /**
         * Every field is written, nulls included, so the output always carries all seventeen keys
         * in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxModuleQuery.SeekMaxModule) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("threadId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.threadId)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("author")
            StringAdapter.toJson(writer, customScalarAdapters, value.author)
            writer.name("skillLevel")
            SeekMaxSkillLevel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.skillLevel)
            writer.name("totalDuration")
            TotalDuration.obj().toJson(writer, customScalarAdapters, value.totalDuration)
            writer.name("previewImageSrc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.previewImageSrc)
            writer.name("keywordTags")
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.keywordTags)
            writer.name("tags")
            // Lists are written as JSON arrays with each element wrapped by obj(); a null list
            // becomes JSON null.
            Tag.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)
            writer.name("videos")
            Video.obj().list().nullable().toJson(writer, customScalarAdapters, value.videos)
            writer.name("categories")
            AldaRel_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.categories)
            writer.name("shareLink")
            StringAdapter.toJson(writer, customScalarAdapters, value.shareLink)
            writer.name("personalisedProgress")
            PersonalisedProgress.obj().nullable().toJson(writer, customScalarAdapters, value.personalisedProgress)
            writer.name("exactSocialData")
            ExactSocialData.obj().toJson(writer, customScalarAdapters, value.exactSocialData)
            writer.name("personalisedDetails")
            PersonalisedDetails1.obj().nullable().toJson(writer, customScalarAdapters, value.personalisedDetails)
            writer.name("certData")
            CertData.obj().nullable().toJson(writer, customScalarAdapters, value.certData)
        }
    }

    /**
     * Holds only the module length's display label; labelV2 is required, so a duration object
     * without it throws.
     */
    object TotalDuration : Adapter<SeekMaxModuleQuery.TotalDuration> {
        val RESPONSE_NAMES: List<String> = listOf("labelV2")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleQuery.TotalDuration {
            var _labelV2: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _labelV2 = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxModuleQuery.TotalDuration(
                labelV2 = _labelV2!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxModuleQuery.TotalDuration) {
            writer.name("labelV2")
            StringAdapter.toJson(writer, customScalarAdapters, value.labelV2)
        }
    }

    /**
     * Reads one entry of the tags array. color and tag are both required strings, so a single
     * incomplete entry fails the whole module.
     */
    object Tag : Adapter<SeekMaxModuleQuery.Tag> {
        val RESPONSE_NAMES: List<String> = listOf("color", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleQuery.Tag {
            var _color: String? = null
            var _tag: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _color = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _tag = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxModuleQuery.Tag(
                color = _color!!,
                tag = _tag!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxModuleQuery.Tag) {
            writer.name("color")
            StringAdapter.toJson(writer, customScalarAdapters, value.color)
            writer.name("tag")
            StringAdapter.toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Reads one element of the videos array. For
     * {"id":"v1","title":"Intro","duration":{"labelV2":"3
     * min","lengthInSeconds":180},"drmEnabled":false}, description, thumbnailImageSrc and
     * personalisedDetails stay null and the Video is built. Dropping drmEnabled would make !!
     * throw.
     */
    object Video : Adapter<SeekMaxModuleQuery.Video> {
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "description", "duration", "thumbnailImageSrc", "drmEnabled", "personalisedDetails")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleQuery.Video {
            var _id: String? = null
            var _title: String? = null
            var _description: String? = null
            var _duration: SeekMaxModuleQuery.Duration? = null
            var _thumbnailImageSrc: String? = null
            var _drmEnabled: Boolean? = null
            var _personalisedDetails: SeekMaxModuleQuery.PersonalisedDetails? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _duration = Duration.obj().fromJson(reader, customScalarAdapters)
                    4 -> _thumbnailImageSrc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // drmEnabled uses the non-null BooleanAdapter and is asserted below, so every
                    // video must carry the flag.
                    5 -> _drmEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Per-video personal data uses the PersonalisedDetails adapter;
                    // PersonalisedDetails1 serves the module level instead.
                    6 -> _personalisedDetails = PersonalisedDetails.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxModuleQuery.Video(
                id = _id!!,
                title = _title!!,
                description = _description,
                duration = _duration!!,
                thumbnailImageSrc = _thumbnailImageSrc,
                drmEnabled = _drmEnabled!!,
                personalisedDetails = _personalisedDetails
            )
        }

        /**
         * description and thumbnailImageSrc are written as JSON null when absent, so each written
         * video has all seven keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxModuleQuery.Video) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("duration")
            Duration.obj().toJson(writer, customScalarAdapters, value.duration)
            writer.name("thumbnailImageSrc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailImageSrc)
            writer.name("drmEnabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.drmEnabled)
            writer.name("personalisedDetails")
            PersonalisedDetails.obj().nullable().toJson(writer, customScalarAdapters, value.personalisedDetails)
        }
    }

    /**
     * Gives a video length as both a display label and a whole number of seconds, and both are
     * required. For {"lengthInSeconds":180,"labelV2":"3 min"}, selectName yields 1 and then 0, so
     * key order does not matter.
     */
    object Duration : Adapter<SeekMaxModuleQuery.Duration> {
        val RESPONSE_NAMES: List<String> = listOf("labelV2", "lengthInSeconds")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleQuery.Duration {
            var _labelV2: String? = null
            var _lengthInSeconds: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _labelV2 = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _lengthInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxModuleQuery.Duration(
                labelV2 = _labelV2!!,
                lengthInSeconds = _lengthInSeconds!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxModuleQuery.Duration) {
            writer.name("labelV2")
            StringAdapter.toJson(writer, customScalarAdapters, value.labelV2)
            writer.name("lengthInSeconds")
            IntAdapter.toJson(writer, customScalarAdapters, value.lengthInSeconds)
        }
    }

    /**
     * Wraps a required Progress object for one video; the wrapper itself may be null on the Video.
     */
    object PersonalisedDetails : Adapter<SeekMaxModuleQuery.PersonalisedDetails> {
        val RESPONSE_NAMES: List<String> = listOf("progress")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleQuery.PersonalisedDetails {
            var _progress: SeekMaxModuleQuery.Progress? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _progress = Progress.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxModuleQuery.PersonalisedDetails(
                progress = _progress!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxModuleQuery.PersonalisedDetails) {
            writer.name("progress")
            Progress.obj().toJson(writer, customScalarAdapters, value.progress)
        }
    }

    /**
     * Holds the playback state of one video. resumeFromSeconds is read as a Double, so a
     * fractional position such as 42.5 is kept; state is required and percentageCompleted may be
     * null.
     */
    object Progress : Adapter<SeekMaxModuleQuery.Progress> {
        val RESPONSE_NAMES: List<String> = listOf("resumeFromSeconds", "state", "percentageCompleted")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleQuery.Progress {
            var _resumeFromSeconds: Double? = null
            var _state: SeekMaxVideoState? = null
            var _percentageCompleted: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _resumeFromSeconds = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // state is read with the enum adapter directly, without nullable(), and is
                    // asserted below.
                    1 -> _state = SeekMaxVideoState_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _percentageCompleted = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxModuleQuery.Progress(
                resumeFromSeconds = _resumeFromSeconds!!,
                state = _state!!,
                percentageCompleted = _percentageCompleted
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxModuleQuery.Progress) {
            writer.name("resumeFromSeconds")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.resumeFromSeconds)
            writer.name("state")
            SeekMaxVideoState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
            writer.name("percentageCompleted")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageCompleted)
        }
    }

    /**
     * Holds the module-level progress read from SeekMaxModule. completed is required, and
     * nextVideoProgress may be null or missing.
     */
    object PersonalisedProgress : Adapter<SeekMaxModuleQuery.PersonalisedProgress> {
        val RESPONSE_NAMES: List<String> = listOf("completed", "nextVideoProgress")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleQuery.PersonalisedProgress {
            var _completed: Boolean? = null
            var _nextVideoProgress: SeekMaxModuleQuery.NextVideoProgress? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // nextVideoProgress is a flat object, not a Video, so only the fields listed
                    // in NextVideoProgress are read from it.
                    1 -> _nextVideoProgress = NextVideoProgress.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxModuleQuery.PersonalisedProgress(
                completed = _completed!!,
                nextVideoProgress = _nextVideoProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxModuleQuery.PersonalisedProgress) {
            writer.name("completed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
            writer.name("nextVideoProgress")
            NextVideoProgress.obj().nullable().toJson(writer, customScalarAdapters, value.nextVideoProgress)
        }
    }

    /**
     * Carries the same three progress fields as Progress plus the video id and an optional
     * thumbnail, all in one flat object rather than nested.
     */
    object NextVideoProgress : Adapter<SeekMaxModuleQuery.NextVideoProgress> {
        val RESPONSE_NAMES: List<String> = listOf("id", "resumeFromSeconds", "state", "percentageCompleted", "thumbnailImageSrc")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleQuery.NextVideoProgress {
            var _id: String? = null
            var _resumeFromSeconds: Double? = null
            var _state: SeekMaxVideoState? = null
            var _percentageCompleted: Int? = null
            var _thumbnailImageSrc: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _resumeFromSeconds = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _state = SeekMaxVideoState_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _percentageCompleted = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _thumbnailImageSrc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id, resumeFromSeconds and state are required; percentageCompleted and
            // thumbnailImageSrc are left null when absent.
            return SeekMaxModuleQuery.NextVideoProgress(
                id = _id!!,
                resumeFromSeconds = _resumeFromSeconds!!,
                state = _state!!,
                percentageCompleted = _percentageCompleted,
                thumbnailImageSrc = _thumbnailImageSrc
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxModuleQuery.NextVideoProgress) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("resumeFromSeconds")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.resumeFromSeconds)
            writer.name("state")
            SeekMaxVideoState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
            writer.name("percentageCompleted")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageCompleted)
            writer.name("thumbnailImageSrc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailImageSrc)
        }
    }

    /**
     * likeCount must be present, while viewCount may be null. Both use the same count-plus-label
     * shape.
     */
    object ExactSocialData : Adapter<SeekMaxModuleQuery.ExactSocialData> {
        val RESPONSE_NAMES: List<String> = listOf("likeCount", "viewCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleQuery.ExactSocialData {
            var _likeCount: SeekMaxModuleQuery.LikeCount? = null
            var _viewCount: SeekMaxModuleQuery.ViewCount? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _likeCount = LikeCount.obj().fromJson(reader, customScalarAdapters)
                    // viewCount goes through nullable(), so a JSON null or a missing key leaves it
                    // null without failing the parse.
                    1 -> _viewCount = ViewCount.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxModuleQuery.ExactSocialData(
                likeCount = _likeCount!!,
                viewCount = _viewCount
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxModuleQuery.ExactSocialData) {
            writer.name("likeCount")
            LikeCount.obj().toJson(writer, customScalarAdapters, value.likeCount)
            writer.name("viewCount")
            ViewCount.obj().nullable().toJson(writer, customScalarAdapters, value.viewCount)
        }
    }

    /**
     * count is a whole number read by IntAdapter and label a string, and both must be present.
     */
    object LikeCount : Adapter<SeekMaxModuleQuery.LikeCount> {
        val RESPONSE_NAMES: List<String> = listOf("count", "label")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleQuery.LikeCount {
            var _count: Int? = null
            var _label: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxModuleQuery.LikeCount(
                count = _count!!,
                label = _label!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxModuleQuery.LikeCount) {
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
        }
    }

    /**
     * Has the same two-field shape and rules as LikeCount, but is a separate adapter because it
     * builds its own model type.
     */
    object ViewCount : Adapter<SeekMaxModuleQuery.ViewCount> {
        val RESPONSE_NAMES: List<String> = listOf("count", "label")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleQuery.ViewCount {
            var _count: Int? = null
            var _label: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxModuleQuery.ViewCount(
                count = _count!!,
                label = _label!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxModuleQuery.ViewCount) {
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
        }
    }

    /**
     * Holds module-level personal data. Both fields are optional, so an empty object gives likedV3
     * and bookmark as null.
     */
    object PersonalisedDetails1 : Adapter<SeekMaxModuleQuery.PersonalisedDetails1> {
        val RESPONSE_NAMES: List<String> = listOf("likedV3", "bookmark")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleQuery.PersonalisedDetails1 {
            var _likedV3: Boolean? = null
            var _bookmark: SeekMaxModuleQuery.Bookmark? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // likedV3 uses NullableBooleanAdapter, so null is a third state alongside true
                    // and false.
                    0 -> _likedV3 = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _bookmark = Bookmark.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxModuleQuery.PersonalisedDetails1(
                likedV3 = _likedV3,
                bookmark = _bookmark
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxModuleQuery.PersonalisedDetails1) {
            writer.name("likedV3")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.likedV3)
            writer.name("bookmark")
            Bookmark.obj().nullable().toJson(writer, customScalarAdapters, value.bookmark)
        }
    }

    /**
     * A bookmark object, when present, must carry bookmarkDate or !! throws. A module without a
     * bookmark is expressed by the parent's nullable() instead.
     */
    object Bookmark : Adapter<SeekMaxModuleQuery.Bookmark> {
        val RESPONSE_NAMES: List<String> = listOf("bookmarkDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleQuery.Bookmark {
            var _bookmarkDate: SeekMaxModuleQuery.BookmarkDate? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // bookmarkDate is itself an object read through obj(), not a bare string.
                    0 -> _bookmarkDate = BookmarkDate.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxModuleQuery.Bookmark(
                bookmarkDate = _bookmarkDate!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxModuleQuery.Bookmark) {
            writer.name("bookmarkDate")
            BookmarkDate.obj().toJson(writer, customScalarAdapters, value.bookmarkDate)
        }
    }

    /**
     * dateTime is kept as the raw string from the JSON; this adapter does no date parsing.
     */
    object BookmarkDate : Adapter<SeekMaxModuleQuery.BookmarkDate> {
        val RESPONSE_NAMES: List<String> = listOf("dateTime")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleQuery.BookmarkDate {
            var _dateTime: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _dateTime = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxModuleQuery.BookmarkDate(
                dateTime = _dateTime!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxModuleQuery.BookmarkDate) {
            writer.name("dateTime")
            StringAdapter.toJson(writer, customScalarAdapters, value.dateTime)
        }
    }

    /**
     * Both certType and url are optional, so a certData object with neither key still parses.
     */
    object CertData : Adapter<SeekMaxModuleQuery.CertData> {
        val RESPONSE_NAMES: List<String> = listOf("certType", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleQuery.CertData {
            var _certType: SeekMaxCertType? = null
            var _url: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // certType goes through the shared SeekMaxCertType enum adapter wrapped in
                    // nullable(), so a JSON null gives a null type.
                    0 -> _certType = SeekMaxCertType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeekMaxModuleQuery.CertData(
                certType = _certType,
                url = _url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxModuleQuery.CertData) {
            writer.name("certType")
            SeekMaxCertType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.certType)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

}
