/*
 * Describes for Apollo the full shape of the seekMaxModule response, which fetches one module by
 * the id and zone variables. __SeekMaxModule lists the module's own fields and points to smaller
 * lists for tags, durations, videos, social counts, progress, bookmark and certificate data. Each
 * of those lists is declared above the list that uses it, because the object's properties
 * initialize top to bottom and a later one would be read as null. Nested fields also need the
 * countryCode, platform and languageCode variables.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.AldaRel
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLFloat
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SeekMaxCertType
import seek.base.graphql.data.type.SeekMaxSkillLevel
import seek.base.graphql.data.type.SeekMaxVideoState

object SeekMaxModuleQuerySelections {
    /**
     * certType and url are both nullable, so certificate data can come back partly filled.
     */
    private val __CertData: List<CompiledSelection> = listOf(
        CompiledField.Builder("certType", SeekMaxCertType.type).build(),
        CompiledField.Builder("url", GraphQLString.type).build()
    )

    /**
     * bookmarkDate is non-null inside a bookmark, so a bookmark that is present must carry a
     * dateTime string.
     */
    private val __BookmarkDate: List<CompiledSelection> = listOf(
        CompiledField.Builder("dateTime", GraphQLString.type.notNull()).build()
    )

    private val __Bookmark: List<CompiledSelection> = listOf(
        CompiledField.Builder("bookmarkDate", ObjectType.Builder("SeekMaxModulePersonalisedDetailsBookmarkBookmarkDate").build().notNull()).selections(__BookmarkDate).build()
    )

    /**
     * The 1 suffix separates this module-level personalisedDetails sub-selection from the
     * video-level __PersonalisedDetails. likedV3 may be null, and so may bookmark, which is
     * requested with countryCode.
     */
    private val __PersonalisedDetails1: List<CompiledSelection> = listOf(
        CompiledField.Builder("likedV3", GraphQLBoolean.type).build(),
        CompiledField.Builder("bookmark", ObjectType.Builder("SeekMaxModulePersonalisedDetailsBookmark").build()).arguments(listOf(CompiledArgument.Builder("countryCode", CompiledVariable("countryCode")).build())).selections(__Bookmark).build()
    )

    /**
     * This has the same count and label shape as __LikeCount, but it is kept as its own list and
     * used as the sub-selection of viewCount.
     */
    private val __ViewCount: List<CompiledSelection> = listOf(
        CompiledField.Builder("count", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("label", GraphQLString.type.notNull()).build()
    )

    private val __LikeCount: List<CompiledSelection> = listOf(
        CompiledField.Builder("count", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("label", GraphQLString.type.notNull()).build()
    )

    /**
     * Both counts are CalreMex objects, but likeCount is non-null and viewCount nullable, so a
     * module with likes and no view count still matches.
     */
    private val __ExactSocialData: List<CompiledSelection> = listOf(
        CompiledField.Builder("likeCount", ObjectType.Builder("CalreMex").build().notNull()).selections(__LikeCount).build(),
        CompiledField.Builder("viewCount", ObjectType.Builder("CalreMex").build()).selections(__ViewCount).build()
    )

    /**
     * This is the progress of the module's next video. It adds the video's id and thumbnail to the
     * fields that __Progress reads for each video.
     */
    private val __NextVideoProgress: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("resumeFromSeconds", GraphQLFloat.type.notNull()).build(),
        CompiledField.Builder("state", SeekMaxVideoState.type.notNull()).build(),
        CompiledField.Builder("percentageCompleted", GraphQLInt.type).build(),
        CompiledField.Builder("thumbnailImageSrc", GraphQLString.type).build()
    )

    /**
     * completed is non-null, but nextVideoProgress may be null, so a completion flag can come back
     * with no next-video data.
     */
    private val __PersonalisedProgress: List<CompiledSelection> = listOf(
        CompiledField.Builder("completed", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("nextVideoProgress", ObjectType.Builder("SeekMaxModuleNextVideoProgress").build()).selections(__NextVideoProgress).build()
    )

    /**
     * resumeFromSeconds is a Float, so a value such as 42.5 keeps its fraction. Only
     * percentageCompleted may be null here.
     */
    private val __Progress: List<CompiledSelection> = listOf(
        CompiledField.Builder("resumeFromSeconds", GraphQLFloat.type.notNull()).build(),
        CompiledField.Builder("state", SeekMaxVideoState.type.notNull()).build(),
        CompiledField.Builder("percentageCompleted", GraphQLInt.type).build()
    )

    /**
     * These are video-level personalised details. Whenever the details object is present, its
     * progress is non-null.
     */
    private val __PersonalisedDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder("progress", ObjectType.Builder("SeekMaxVideoProgress").build().notNull()).selections(__Progress).build()
    )

    /**
     * lengthInSeconds is an Int, so a 90-second video reads as 90, while labelV2 carries the
     * string form.
     */
    private val __Duration: List<CompiledSelection> = listOf(
        CompiledField.Builder("labelV2", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("lengthInSeconds", GraphQLInt.type.notNull()).build()
    )

    /**
     * id, title, duration and drmEnabled are non-null. description, thumbnailImageSrc and
     * personalisedDetails may be null.
     */
    private val __Video: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("description", GraphQLString.type).build(),
        CompiledField.Builder("duration", ObjectType.Builder("SeekMaxVideoDuration").build().notNull()).selections(__Duration).build(),
        CompiledField.Builder("thumbnailImageSrc", GraphQLString.type).build(),
        CompiledField.Builder("drmEnabled", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("personalisedDetails", ObjectType.Builder("SeekMaxVideoPersonalisedDetails").build()).selections(__PersonalisedDetails).build()
    )

    private val __Tag: List<CompiledSelection> = listOf(
        CompiledField.Builder("color", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("tag", GraphQLString.type.notNull()).build()
    )

    /**
     * The module-level total duration reads only labelV2, with no seconds value, unlike a video's
     * __Duration.
     */
    private val __TotalDuration: List<CompiledSelection> = listOf(
        CompiledField.Builder("labelV2", GraphQLString.type.notNull()).build()
    )

    /**
     * The list fields here are nullable lists of non-null entries, for example keywordTags
     * [String!] and videos [SeekMaxVideo!]. The field may be null, but a null entry does not
     * match. shareLink needs zone, platform and languageCode, and personalisedProgress needs
     * countryCode.
     */
    private val __SeekMaxModule: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("threadId", GraphQLID.type).build(),
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("author", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("skillLevel", SeekMaxSkillLevel.type).build(),
        CompiledField.Builder("totalDuration", ObjectType.Builder("SeekMaxModuleTotalDuration").build().notNull()).selections(__TotalDuration).build(),
        CompiledField.Builder("previewImageSrc", GraphQLString.type).build(),
        CompiledField.Builder("keywordTags", GraphQLString.type.notNull().list()).build(),
        CompiledField.Builder("tags", ObjectType.Builder("SeekMaxModuleTag").build().notNull().list()).selections(__Tag).build(),
        CompiledField.Builder("videos", ObjectType.Builder("SeekMaxVideo").build().notNull().list()).selections(__Video).build(),
        CompiledField.Builder("categories", AldaRel.type.notNull().list()).build(),
        CompiledField.Builder("shareLink", GraphQLString.type.notNull()).arguments(listOf(CompiledArgument.Builder("zone", CompiledVariable("zone")).build(), CompiledArgument.Builder("platform", CompiledVariable("platform")).build(), CompiledArgument.Builder("languageCode", CompiledVariable("languageCode")).build())).build(),
        CompiledField.Builder("personalisedProgress", ObjectType.Builder("SeekMaxModulePersonalisedProgress").build()).arguments(listOf(CompiledArgument.Builder("countryCode", CompiledVariable("countryCode")).build())).selections(__PersonalisedProgress).build(),
        CompiledField.Builder("exactSocialData", ObjectType.Builder("SeekMaxModuleExactSocialData").build().notNull()).selections(__ExactSocialData).build(),
        CompiledField.Builder("personalisedDetails", ObjectType.Builder("SeekMaxModulePersonalisedDetails").build()).selections(__PersonalisedDetails1).build(),
        CompiledField.Builder("certData", ObjectType.Builder("SeekMaxModuleCertData").build()).selections(__CertData).build()
    )

    /**
     * The root seekMaxModule is nullable, so a null module is a valid response. The zone variable
     * feeds both this field and shareLink.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("seekMaxModule", ObjectType.Builder("SeekMaxModule").build()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build(), CompiledArgument.Builder("zone", CompiledVariable("zone")).build())).selections(__SeekMaxModule).build()
    )

}
