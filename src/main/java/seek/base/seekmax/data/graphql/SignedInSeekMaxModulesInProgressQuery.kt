/*
 * Wraps the in-progress modules query for Apollo. The four constructor properties become
 * variables, which the generated adapters write, and the reply is read into the Data tree below.
 * countryCode is used twice: on the root field and on each module's personalisedProgress. locale
 * is passed only to the root field. cursor and pageSize are Optional, so an Absent value is left
 * out of the request entirely rather than sent as null.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SeekMaxVideoState
import seek.base.seekmax.data.graphql.adapter.SignedInSeekMaxModulesInProgressQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SignedInSeekMaxModulesInProgressQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.SignedInSeekMaxModulesInProgressQuerySelections

/**
 * The modules the signed-in viewer has started, each with its videos' progress and how far the module is done.
 */
data class SignedInSeekMaxModulesInProgressQuery(
    val locale: Any,
    val countryCode: String,
    val cursor: Optional<Int?> = Optional.Absent,
    val pageSize: Optional<Int?> = Optional.Absent,
) : Query<SignedInSeekMaxModulesInProgressQuery.Data> {
    /**
     * Returns the fixed id Apollo can send instead of the document text. It is tied to this exact
     * OPERATION_DOCUMENT.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SignedInSeekMaxModulesInProgressQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SignedInSeekMaxModulesInProgressQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
        .selections(SignedInSeekMaxModulesInProgressQuerySelections.__root)
        .build()

    /**
     * seekMaxModulesInProgress is non-null, and so is the modules list inside it. A viewer with
     * nothing started therefore parses to an empty list, not null.
     */
    data class Data(
        val seekMaxModulesInProgress: SeekMaxModulesInProgress,
    ) : Query.Data

    data class SeekMaxModulesInProgress(
        val modules: List<Module>,
    )

    /**
     * thumbnailImageSrc, videos and personalisedProgress are all nullable. Code that draws a
     * progress bar must handle null at each level down to percentageCompleted, which can itself be
     * null.
     */
    data class Module(
        val id: String,
        val title: String,
        val author: String,
        val thumbnailImageSrc: String?,
        val videos: List<Video>?,
        val personalisedProgress: PersonalisedProgress?,
    )

    /**
     * Per-video state sits three levels down, through personalisedDetails and progress to state.
     * The first two are nullable, while state is non-null once progress is present.
     */
    data class Video(
        val id: String,
        val personalisedDetails: PersonalisedDetails?,
    )

    data class PersonalisedDetails(
        val progress: Progress?,
    )

    data class Progress(
        val state: SeekMaxVideoState,
    )

    data class PersonalisedProgress(
        val nextVideoProgress: NextVideoProgress?,
    )

    data class NextVideoProgress(
        val percentageCompleted: Int?,
    )

    companion object {
        const val OPERATION_ID: String = "c0bf1ea0228fc7d4714b33a38f38537a4ef8f7c03c58ec568ad60f5ba4741cdf"

        const val OPERATION_NAME: String = "SignedInSeekMaxModulesInProgress"

        val OPERATION_DOCUMENT: String
            get() = "query SignedInSeekMaxModulesInProgress(\$locale: Locale!, \$countryCode: CountryCodeIso2!, \$cursor: Int, \$pageSize: Int) { seekMaxModulesInProgress(countryCode: \$countryCode, locale: \$locale, cursor: \$cursor, pageSize: \$pageSize) { modules { id title author thumbnailImageSrc videos { id personalisedDetails { progress { state } } } personalisedProgress(countryCode: \$countryCode) { nextVideoProgress { percentageCompleted } } } } }"
    }
}
