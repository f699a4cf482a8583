/*
 * Describes the public profile search to Apollo as a typed query: the variables adapter writes
 * input and language, and the response adapter reads the reply into Data. The nested data classes
 * mirror the selection set in OPERATION_DOCUMENT. Each of exactMatches and partialMatches holds
 * edges whose node carries __typename and one field per inline fragment. The types ending in 1
 * belong to partialMatches and have the same fields as their exactMatches twins, yet they are
 * distinct types. language is used only as the locale argument of homeLocation.label.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.PublicProfileSearchInput
import seek.base.profile.data.graphql.adapter.PublicProfileSearchQuery_ResponseAdapter
import seek.base.profile.data.graphql.adapter.PublicProfileSearchQuery_VariablesAdapter
import seek.base.profile.data.graphql.selections.PublicProfileSearchQuerySelections

/**
 * Searches public profiles; exact and partial matches come back as separate lists of edges whose
 * node is a restricted or an unrestricted result. language is typed Any because the Locale scalar
 * has no Kotlin type here.
 */
data class PublicProfileSearchQuery(
    val input: PublicProfileSearchInput,
    val language: Any,
) : Query<PublicProfileSearchQuery.Data> {

    /**
     * Returns the fixed hash-like string in the companion, which identifies this operation apart
     * from its text.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Apollo calls this when it builds the request body; the adapter reads input and language from
     * this instance.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PublicProfileSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object, the
     * value of the response's data field.
     */
    override fun adapter(): Adapter<Data> = PublicProfileSearchQuery_ResponseAdapter.Data.obj()

    /**
     * Gives the root selections, typed as the schema's Query, which Apollo's normalized cache uses
     * to read and write this result's records.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = seek.base.graphql.data.type.Query.type)
            .selections(PublicProfileSearchQuerySelections.__root)
            .build()

    /**
     * Nullable, so a response without a search result still parses and callers must handle null.
     */
    data class Data(val publicProfileSearch: PublicProfileSearch?) : Query.Data

    /**
     * Both lists are non-null, but either may be empty when nothing matches.
     */
    data class PublicProfileSearch(
        val exactMatches: List<ExactMatch>,
        val partialMatches: List<PartialMatch>,
    )

    data class ExactMatch(val node: Node)

    data class PartialMatch(val node: Node1)

    /**
     * At most one of the two fragment fields is set, chosen by __typename; a node of any other
     * type leaves both null.
     */
    data class Node(
        val __typename: String,
        val onRestrictedPublicProfileSearchResult: OnRestrictedPublicProfileSearchResult?,
        val onUnrestrictedPublicProfileSearchResult: OnUnrestrictedPublicProfileSearchResult?,
    )

    data class Node1(
        val __typename: String,
        val onRestrictedPublicProfileSearchResult: OnRestrictedPublicProfileSearchResult1?,
        val onUnrestrictedPublicProfileSearchResult: OnUnrestrictedPublicProfileSearchResult1?,
    )

    data class OnRestrictedPublicProfileSearchResult(
        val slug: String,
        val firstName: String,
        val lastName: String,
        val homeLocation: HomeLocation,
        val workHistories: List<WorkHistory>,
        val hasVerifiedCredentials: Boolean,
        val digitalIdentity: DigitalIdentity?,
        val profileAvatarUrls: ProfileAvatarUrls?,
    )

    /**
     * Adds verifiedName to the digital identity and isOwnedByLoggedInUser, which the restricted
     * result does not select.
     */
    data class OnUnrestrictedPublicProfileSearchResult(
        val slug: String,
        val firstName: String,
        val lastName: String,
        val homeLocation: HomeLocation,
        val workHistories: List<WorkHistory>,
        val hasVerifiedCredentials: Boolean,
        val digitalIdentity: DigitalIdentity1?,
        val profileAvatarUrls: ProfileAvatarUrls?,
        val isOwnedByLoggedInUser: Boolean,
    )

    /**
     * Same fields as OnRestrictedPublicProfileSearchResult, but a separate type, so values from
     * the two lists are not interchangeable without mapping.
     */
    data class OnRestrictedPublicProfileSearchResult1(
        val slug: String,
        val firstName: String,
        val lastName: String,
        val homeLocation: HomeLocation,
        val workHistories: List<WorkHistory>,
        val hasVerifiedCredentials: Boolean,
        val digitalIdentity: DigitalIdentity?,
        val profileAvatarUrls: ProfileAvatarUrls?,
    )

    /**
     * Same fields as OnUnrestrictedPublicProfileSearchResult, used only under partialMatches.
     */
    data class OnUnrestrictedPublicProfileSearchResult1(
        val slug: String,
        val firstName: String,
        val lastName: String,
        val homeLocation: HomeLocation,
        val workHistories: List<WorkHistory>,
        val hasVerifiedCredentials: Boolean,
        val digitalIdentity: DigitalIdentity1?,
        val profileAvatarUrls: ProfileAvatarUrls?,
        val isOwnedByLoggedInUser: Boolean,
    )

    /**
     * label is asked for in the locale passed as language, and it may be null.
     */
    data class HomeLocation(val label: String?)

    data class WorkHistory(val companyName: String, val roleTitle: String)

    /**
     * Used by restricted results, which select only isVerified.
     */
    data class DigitalIdentity(val isVerified: Boolean)

    /**
     * The unrestricted results also select the verified name.
     */
    data class DigitalIdentity1(val verifiedName: String?, val isVerified: Boolean)

    /**
     * Only the 512 px image URL is selected, and it may be null.
     */
    data class ProfileAvatarUrls(val image512Url: String?)

    companion object {
        const val OPERATION_ID: String =
            "5b7e3f0c2a0f4d2b8a61b39c4a1d2f8e7c6b5a49382716f5e4d3c2b1a0f9e8d7"

        // ${'$'} writes a literal $ so the raw string is not read as a template.
        val OPERATION_DOCUMENT: String
            get() = """
            query PublicProfileSearch(${'$'}input: PublicProfileSearchInput!, ${'$'}language: Locale!) { publicProfileSearch(input: ${'$'}input) { exactMatches { node { __typename ... on RestrictedPublicProfileSearchResult { slug firstName lastName homeLocation { label(locale: ${'$'}language) } workHistories { companyName roleTitle } hasVerifiedCredentials digitalIdentity { isVerified } profileAvatarUrls { image512Url } } ... on UnrestrictedPublicProfileSearchResult { slug firstName lastName homeLocation { label(locale: ${'$'}language) } workHistories { companyName roleTitle } hasVerifiedCredentials digitalIdentity { verifiedName isVerified } profileAvatarUrls { image512Url } isOwnedByLoggedInUser } } } partialMatches { node { __typename ... on RestrictedPublicProfileSearchResult { slug firstName lastName homeLocation { label(locale: ${'$'}language) } workHistories { companyName roleTitle } hasVerifiedCredentials digitalIdentity { isVerified } profileAvatarUrls { image512Url } } ... on UnrestrictedPublicProfileSearchResult { slug firstName lastName homeLocation { label(locale: ${'$'}language) } workHistories { companyName roleTitle } hasVerifiedCredentials digitalIdentity { verifiedName isVerified } profileAvatarUrls { image512Url } isOwnedByLoggedInUser } } } } }
            """.trimIndent()

        // Must equal the operation name in OPERATION_DOCUMENT, PublicProfileSearch, which name()
        // reports.
        const val OPERATION_NAME: String = "PublicProfileSearch"
    }
}
