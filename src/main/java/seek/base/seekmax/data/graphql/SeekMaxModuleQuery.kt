/*
 * Loads one module by id in a zone, with its videos, tags, counts, share link and certificate
 * data. hasLearningProfile drives three @include directives: on each video's personalisedDetails,
 * on personalisedProgress and on the module's personalisedDetails. When it is false the server
 * omits them and the matching nullable fields stay null. countryCode is an argument only to
 * personalisedProgress and bookmark. platform and languageCode are used only by shareLink,
 * alongside zone.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.AldaRel
import seek.base.graphql.data.type.Platform
import seek.base.graphql.data.type.SeekMaxCertType
import seek.base.graphql.data.type.SeekMaxSkillLevel
import seek.base.graphql.data.type.SeekMaxVideoState
import seek.base.seekmax.data.graphql.adapter.SeekMaxModuleQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SeekMaxModuleQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.SeekMaxModuleQuerySelections

/**
 * One learning module with its videos, the viewer's progress, like, bookmark and certificate (the personalised parts only with a learning profile).
 */
data class SeekMaxModuleQuery(
    val countryCode: String,
    val hasLearningProfile: Boolean,
    val id: String,
    val languageCode: Any,
    val platform: Optional<Platform> = Optional.Absent,
    val zone: Any,
) : Query<SeekMaxModuleQuery.Data> {
    /**
     * Returns the same constant for every instance.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // If platform is left as Optional.Absent, the variable is not written and the document's
        // default $platform: Platform! = ANDROID applies. An Optional.Present value overrides it.
        // languageCode is Any because it maps to the custom scalar LanguageCodeIso.
        SeekMaxModuleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SeekMaxModuleQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
        .selections(SeekMaxModuleQuerySelections.__root)
        .build()

    /**
     * Null when the server returns no module for the id.
     */
    data class Data(
        val seekMaxModule: SeekMaxModule?,
    ) : Query.Data

    /**
     * threadId, skillLevel, previewImageSrc, the lists and certData may be null. shareLink and
     * exactSocialData are always present.
     */
    data class SeekMaxModule(
        val id: String,
        val threadId: String?,
        val title: String,
        val description: String,
        val author: String,
        val skillLevel: SeekMaxSkillLevel?,
        val totalDuration: TotalDuration,
        val previewImageSrc: String?,
        val keywordTags: List<String>?,
        val tags: List<Tag>?,
        val videos: List<Video>?,
        val categories: List<AldaRel>?,
        val shareLink: String,
        val personalisedProgress: PersonalisedProgress?,
        val exactSocialData: ExactSocialData,
        val personalisedDetails: PersonalisedDetails1?,
        val certData: CertData?,
    )

    data class TotalDuration(
        val labelV2: String,
    )

    data class Tag(
        val color: String,
        val tag: String,
    )

    /**
     * personalisedDetails is null whenever hasLearningProfile was false. drmEnabled is set per
     * video, not per module.
     */
    data class Video(
        val id: String,
        val title: String,
        val description: String?,
        val duration: Duration,
        val thumbnailImageSrc: String?,
        val drmEnabled: Boolean,
        val personalisedDetails: PersonalisedDetails?,
    )

    /**
     * lengthInSeconds is an Int while Progress.resumeFromSeconds is a Double, so comparing them
     * needs a conversion. Example: resume 90.5 in a 120-second video.
     */
    data class Duration(
        val labelV2: String,
        val lengthInSeconds: Int,
    )

    data class PersonalisedDetails(
        val progress: Progress,
    )

    /**
     * percentageCompleted may be null even though state is always set.
     */
    data class Progress(
        val resumeFromSeconds: Double,
        val state: SeekMaxVideoState,
        val percentageCompleted: Int?,
    )

    data class PersonalisedProgress(
        val completed: Boolean,
        val nextVideoProgress: NextVideoProgress?,
    )

    /**
     * id names the video to resume and can be matched against a Video.id in the videos list.
     */
    data class NextVideoProgress(
        val id: String,
        val resumeFromSeconds: Double,
        val state: SeekMaxVideoState,
        val percentageCompleted: Int?,
        val thumbnailImageSrc: String?,
    )

    data class ExactSocialData(
        val likeCount: LikeCount,
        val viewCount: ViewCount?,
    )

    data class LikeCount(
        val count: Int,
        val label: String,
    )

    data class ViewCount(
        val count: Int,
        val label: String,
    )

    /**
     * Module-level like and bookmark, separate from the per-video PersonalisedDetails class. Both
     * values are nullable, so a null bookmark means no bookmark date came back.
     */
    data class PersonalisedDetails1(
        val likedV3: Boolean?,
        val bookmark: Bookmark?,
    )

    data class Bookmark(
        val bookmarkDate: BookmarkDate,
    )

    /**
     * dateTime is kept as the server's string and is not parsed here.
     */
    data class BookmarkDate(
        val dateTime: String,
    )

    /**
     * certType and url are both nullable, so a module may report a type without a url.
     */
    data class CertData(
        val certType: SeekMaxCertType?,
        val url: String?,
    )

    companion object {
        const val OPERATION_ID: String = "48684b2e9b14540b3599229a4d8ed9fd6575094e17abf6584125971b91cfcd38"

        const val OPERATION_NAME: String = "SeekMaxModule"

        val OPERATION_DOCUMENT: String
            get() = "query SeekMaxModule(\$countryCode: CountryCodeIso2!, \$hasLearningProfile: Boolean!, \$id: ID!, \$languageCode: LanguageCodeIso!, \$platform: Platform! = ANDROID, \$zone: Zone!) { seekMaxModule(id: \$id, zone: \$zone) { id threadId title description author skillLevel totalDuration { labelV2 } previewImageSrc keywordTags tags { color tag } videos { id title description duration { labelV2 lengthInSeconds } thumbnailImageSrc drmEnabled personalisedDetails @include(if: \$hasLearningProfile) { progress { resumeFromSeconds state percentageCompleted } } } categories shareLink(zone: \$zone, platform: \$platform, languageCode: \$languageCode) personalisedProgress(countryCode: \$countryCode) @include(if: \$hasLearningProfile) { completed nextVideoProgress { id resumeFromSeconds state percentageCompleted thumbnailImageSrc } } exactSocialData { likeCount { count label } viewCount { count label } } personalisedDetails @include(if: \$hasLearningProfile) { likedV3 bookmark(countryCode: \$countryCode) { bookmarkDate { dateTime } } } certData { certType url } } }"
    }
}
