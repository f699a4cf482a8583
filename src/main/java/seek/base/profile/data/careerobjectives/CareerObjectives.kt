/*
 * Copies the personal statement unchanged from the GraphQL fragment into this data class, and from
 * it into the domain CareerObjectives.
 */
package seek.base.profile.data.careerobjectives

import androidx.annotation.Keep
import seek.base.profile.data.graphql.fragment.CareerObjectivesFragment

/**
 * The candidate's personal summary as the profile API returns it.
 */
@Keep
data class CareerObjectives(
    val personalStatement: String,
)

fun CareerObjectivesFragment.CareerObjectives.toCareerObjectives(): CareerObjectives =
    CareerObjectives(personalStatement = personalStatement)

/**
 * Written out in full because the domain type shares this class's name.
 */
fun CareerObjectives.toDomainCareerObjectives(): seek.base.profile.domain.model.CareerObjectives =
    seek.base.profile.domain.model.CareerObjectives(personalStatement = personalStatement)
