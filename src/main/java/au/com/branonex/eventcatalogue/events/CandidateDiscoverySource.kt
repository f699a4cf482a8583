/*
 * Enum of twelve string constants that kotlinx.serialization reads and writes by their upper snake
 * case names, with each value property holding the same text as its serial name.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CandidateDiscoverySource(val value: String) {
    @SerialName("CANDIMAN_COUPLED_SEARCH")
    CandimanCoupledSearch("CANDIMAN_COUPLED_SEARCH"),
    @SerialName("DIRECT_URL")
    DirectURL("DIRECT_URL"),
    @SerialName("KEYWORD_SEARCH")
    KeywordSearch("KEYWORD_SEARCH"),
    @SerialName("NAME_SEARCH")
    NameSearch("NAME_SEARCH"),
    @SerialName("NATURAL_LANGUAGE_SEARCH")
    NaturalLanguageSearch("NATURAL_LANGUAGE_SEARCH"),
    @SerialName("OWN_PROFILE")
    OwnProfile("OWN_PROFILE"),
    @SerialName("PROFILE_SEARCH")
    ProfileSearch("PROFILE_SEARCH"),
    @SerialName("SIMILAR_CANDIDATES")
    SimilarCandidates("SIMILAR_CANDIDATES"),
    @SerialName("SINGLE_PROFILE")
    SingleProfile("SINGLE_PROFILE"),
    @SerialName("TALENT_POOL")
    TalentPool("TALENT_POOL"),
    @SerialName("TALENTSEARCH_COUPLED_SEARCH")
    TalentsearchCoupledSearch("TALENTSEARCH_COUPLED_SEARCH"),
    @SerialName("UNCOUPLED_SEARCH")
    UncoupledSearch("UNCOUPLED_SEARCH");
}
