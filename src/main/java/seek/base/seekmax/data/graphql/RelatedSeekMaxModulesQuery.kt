/*
 * Builds the query for the modules related to one module id. serializeVariables writes the
 * variables, and the server answers with a list in which each entry spreads ModuleSummaryFragment.
 * The response adapter pairs each entry's __typename with its parsed fragment. Unlike the feed
 * queries, there is no locale; zone is passed both to the root field and to each share link.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.Platform
import seek.base.seekmax.data.graphql.adapter.RelatedSeekMaxModulesQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.RelatedSeekMaxModulesQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment
import seek.base.seekmax.data.graphql.selections.RelatedSeekMaxModulesQuerySelections

/**
 * The modules the server relates to a module (the module screen's "more videos like this").
 */
data class RelatedSeekMaxModulesQuery(
    val countryCode: String,
    val hasLearningProfile: Boolean,
    val id: String,
    val languageCode: Any,
    val platform: Optional<Platform> = Optional.Absent,
    val showBookmarks: Boolean,
    val zone: Any,
) : Query<RelatedSeekMaxModulesQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // languageCode and zone are typed Any and go through customScalarAdapters. platform is
        // written only when Present; when it is Absent, the document's ANDROID default applies.
        RelatedSeekMaxModulesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = RelatedSeekMaxModulesQuery_ResponseAdapter.Data.obj()

    /**
     * The type is fully qualified because the simple name Query is Apollo's imported interface
     * here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
        .selections(RelatedSeekMaxModulesQuerySelections.__root)
        .build()

    /**
     * relatedSeekMaxModules is a non-null list, so a reply with no related modules arrives as an
     * empty list rather than null.
     */
    data class Data(
        val relatedSeekMaxModules: List<RelatedSeekMaxModule>,
    ) : Query.Data

    data class RelatedSeekMaxModule(
        val __typename: String,
        val moduleSummaryFragment: ModuleSummaryFragment,
    )

    companion object {
        const val OPERATION_ID: String = "a0544acbf6dc4e4ac33b452e1b0a9a8b1aae5826561bd985d0db9aececdb1ddd"

        const val OPERATION_NAME: String = "RelatedSeekMaxModules"

        /**
         * countryCode feeds only the personalised fields. With hasLearningProfile=false it has no
         * effect on the reply, and bookmarks appear only when both hasLearningProfile and
         * showBookmarks are true.
         */
        val OPERATION_DOCUMENT: String
            get() = "query RelatedSeekMaxModules(\$countryCode: CountryCodeIso2!, \$hasLearningProfile: Boolean!, \$languageCode: LanguageCodeIso!, \$platform: Platform! = ANDROID, \$showBookmarks: Boolean!, \$zone: Zone!, \$id: ID!) { relatedSeekMaxModules(id: \$id, zone: \$zone) { __typename ...ModuleSummaryFragment } }  fragment ModuleSummaryFragment on SeekMaxModule { id title author totalDuration { label } thumbnailImageSrc videos { id } exactSocialData { likeCount { count label } viewCount { count label } } categories personalisedDetails @include(if: \$hasLearningProfile) { bookmark(countryCode: \$countryCode) @include(if: \$showBookmarks) { bookmarkDate { dateTime } } } personalisedProgress(countryCode: \$countryCode) @include(if: \$hasLearningProfile) { completed } shareLink(zone: \$zone, platform: \$platform, languageCode: \$languageCode) metaData { source } }"
    }
}
