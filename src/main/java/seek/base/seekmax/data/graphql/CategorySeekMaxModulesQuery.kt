/*
 * Defines the Apollo query for one page of modules in a learning category, with the constructor
 * properties as variables and Data as the parsed reply. serializeVariables writes the properties,
 * and adapter() reads the reply into Data, whose nullable root wraps a
 * ModuleSummariesCollectionFragment. The categorySeekMaxModules field itself takes only category,
 * zone and cursor. countryCode, languageCode, platform and the two flags act only inside the
 * module summary fragment.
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
import seek.base.seekmax.data.graphql.adapter.CategorySeekMaxModulesQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.CategorySeekMaxModulesQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment
import seek.base.seekmax.data.graphql.selections.CategorySeekMaxModulesQuerySelections

/**
 * A page of the modules of one learning category.
 */
data class CategorySeekMaxModulesQuery(
    val category: AldaRel,
    val countryCode: String,
    val hasLearningProfile: Boolean,
    val cursor: Optional<Int?> = Optional.Absent,
    val languageCode: Any,
    val platform: Optional<Platform> = Optional.Absent,
    val showBookmarks: Boolean,
    val zone: Any,
) : Query<CategorySeekMaxModulesQuery.Data> {
    /**
     * Apollo can send this id instead of the document text when persisted queries are enabled.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * An Absent cursor sends no cursor at all, and an Absent platform lets the document's default
     * ANDROID apply. category is an AldaRel value written as the document's AldaRel! variable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CategorySeekMaxModulesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The adapter maps the JSON data object onto Data and its nested types.
     */
    override fun adapter(): Adapter<Data> = CategorySeekMaxModulesQuery_ResponseAdapter.Data.obj()

    /**
     * Roots the generated selections at data on the Query type, so Apollo can walk the reply field
     * by field.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
        .selections(CategorySeekMaxModulesQuerySelections.__root)
        .build()

    /**
     * categorySeekMaxModules is nullable. A null root parses without error and must be checked
     * before reading any edges.
     */
    data class Data(
        val categorySeekMaxModules: CategorySeekMaxModules?,
    ) : Query.Data

    /**
     * Exposes the page only through moduleSummariesCollectionFragment, which carries edges,
     * pageInfo and totalCount.
     */
    data class CategorySeekMaxModules(
        val moduleSummariesCollectionFragment: ModuleSummariesCollectionFragment,
    )

    companion object {
        const val OPERATION_ID: String = "541755b724471190c93f1b0e8c312e59b84011724af38c50137f9ed6fadc9997"

        const val OPERATION_NAME: String = "CategorySeekMaxModules"

        val OPERATION_DOCUMENT: String
            get() = "query CategorySeekMaxModules(\$category: AldaRel!, \$countryCode: CountryCodeIso2!, \$hasLearningProfile: Boolean!, \$languageCode: LanguageCodeIso!, \$platform: Platform! = ANDROID, \$showBookmarks: Boolean!, \$zone: Zone!, \$cursor: Int) { categorySeekMaxModules(category: \$category, zone: \$zone, cursor: \$cursor) { ...ModuleSummariesCollectionFragment } }  fragment ModuleSummariesCollectionFragment on SeekMaxModuleConnection { edges { node { __typename ...ModuleSummaryFragment } } pageInfo { endCursor hasNextPage } totalCount }  fragment ModuleSummaryFragment on SeekMaxModule { id title author totalDuration { label } thumbnailImageSrc videos { id } exactSocialData { likeCount { count label } viewCount { count label } } categories personalisedDetails @include(if: \$hasLearningProfile) { bookmark(countryCode: \$countryCode) @include(if: \$showBookmarks) { bookmarkDate { dateTime } } } personalisedProgress(countryCode: \$countryCode) @include(if: \$hasLearningProfile) { completed } shareLink(zone: \$zone, platform: \$platform, languageCode: \$languageCode) metaData { source } }"
    }
}
