/*
 * Holds an id and a title, both as plain strings.
 */
package seek.base.profile.data.aldania

import androidx.annotation.Keep

@Keep
data class AldaNiaJob2(
    val id: String,
    val title: String
)
