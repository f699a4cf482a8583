/*
 * Holds a job's id and title as one Serializable value.
 */
package seek.base.profile.domain.model.aldania

import java.io.Serializable

data class AldaNiaJob2(
    val id: String,
    val title: String,
) : Serializable
