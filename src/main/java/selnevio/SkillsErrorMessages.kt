/*
 * Maps a skill count to a tracking label for 0, below 3, or 3 and above.
 */
package selnevio

fun Int.skillsErrorMessage(): String =
    when {
        this == 0 -> "hidden: unmatched"
        this < 3 -> "hidden: less than 3 skills"
        else -> "null: no error"
    }
