/*
 * Maps the candidate's preferred classification and the offered classification options from
 * GraphQL fragments to data classes, then to domain models. The chosen classification is flattened
 * into four fields on the way in. On the way out it is regrouped, with its sub-classification
 * wrapped in a PreferredSubClassification. Options keep their nested sub-classification lists in
 * their original order.
 */
package seek.base.profile.data.nextrole.classificationofinterest

import androidx.annotation.Keep
import seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragment
import seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment
import seek.base.profile.domain.model.Classification
import seek.base.profile.domain.model.PreferredSubClassification
import seek.base.profile.domain.model.SubClassification

/**
 * The classification and sub-classification the candidate prefers, as the profile API returns them.
 */
@Keep
data class PreferredClassification(
    val id: Int,
    val description: String,
    val subClassificationId: Int,
    val subClassificationDescription: String,
)

/**
 * A classification offered for the next role, with its sub-classifications.
 */
@Keep
data class PreferredClassificationOption(
    val id: Int,
    val description: String,
    val subClassifications: List<SubClassificationOption>,
)

/**
 * One sub-classification inside an option; it carries only an id and a description.
 */
@Keep
data class SubClassificationOption(
    val id: Int,
    val description: String,
)

/**
 * Reads the fragment's classification and sub-classification without null checks and copies their
 * ids and descriptions into one flat record.
 */
fun NextRolePreferredClassificationFragment.PreferredClassification.toPreferredClassification(): PreferredClassification =
    PreferredClassification(classification.id, classification.description, subClassification.id, subClassification.description)

fun ConstantsNextRolePreferredClassificationOptionsFragment.PreferredClassificationOption.toPreferredClassificationOption():
    PreferredClassificationOption =
    PreferredClassificationOption(id, description, subClassifications.map { SubClassificationOption(it.id, it.description) })

/**
 * Rebuilds the nested domain shape from the four flat fields.
 */
fun PreferredClassification.toDomainPreferredClassification(): seek.base.profile.domain.model.PreferredClassification =
    seek.base.profile.domain.model.PreferredClassification(
        id, description, PreferredSubClassification(subClassificationId, subClassificationDescription),
    )

/**
 * An option becomes a domain Classification, and each sub-classification is copied in list order;
 * an empty list stays empty.
 */
fun PreferredClassificationOption.toDomainPreferredClassificationOption(): Classification =
    Classification(id, description, subClassifications.map { SubClassification(it.id, it.description) })
