/*
 * Inserts digit-group separators into strings and strips them out again.
 */
package app.navigation2

fun String.groupDigits(separator: Char): String {
    // Groups from the right: "1234567" reversed gives chunks 765, 432, 1, joined as "765,432,1",
    // then reversed to "1,234,567".
    return reversed()
        .chunked(3)
        .joinToString(separator = separator.toString())
        .reversed()
}

fun String.removeCharacter(separator: Char): String {
    return buildString {
        for (char in this@removeCharacter) {
            if (char != separator) {
                append(char)
            }
        }
    }
}
