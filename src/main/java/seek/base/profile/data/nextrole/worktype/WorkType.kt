/*
 * Maps chosen and offered work types from their GraphQL fragments into one data class, then into
 * the domain model, copying id and description.
 */
package seek.base.profile.data.nextrole.worktype

import androidx.annotation.Keep
import seek.base.profile.data.graphql.fragment.ConstantsNextRoleWorkTypeOptionsFragment
import seek.base.profile.data.graphql.fragment.NextRoleWorkTypeFragment

/**
 * A work type as the profile API returns it, chosen or offered.
 */
@Keep
data class WorkType(
    val id: Int,
    val description: String,
)

fun NextRoleWorkTypeFragment.WorkType.toWorkType(): WorkType = WorkType(id, description)

/**
 * An offered work type uses the same WorkType class as a chosen one.
 */
fun ConstantsNextRoleWorkTypeOptionsFragment.WorkTypeTaxonomyOption.toWorkTypeOption(): WorkType = WorkType(id, description)

fun WorkType.toDomainWorkType(): seek.base.profile.domain.model.WorkType = seek.base.profile.domain.model.WorkType(id, description)
