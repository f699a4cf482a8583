/*
 * A forward-only cursor over a string for hand-written parsing. Position only advances through
 * next or a successful consume call, and a mismatch leaves it untouched.
 */
package app.util2

class TextCursor(
    val text: String,
    offset: Int = 0
) {
    var position: Int = offset
        private set

    fun remaining(): Int = text.length - position

    val isAtEnd: Boolean
        get() = !hasRemaining()

    fun hasRemaining(): Boolean = position < text.length

    /**
     * Like next, this throws when isAtEnd, so callers check hasRemaining first.
     */
    fun peek(): Char = text[position]

    fun next(): Char = text[position++]

    fun consumeChar(expected: Char): Boolean {
        if (!isAtEnd && peek() == expected) {
            next()
            return true
        }
        return false
    }

    fun consume(expected: String): Boolean {
        // Checking the length first means the loop never indexes past the end.
        if (expected.length > remaining()) return false
        for (i in expected.indices) {
            if (text[position + i] != expected[i]) return false
        }
        position += expected.length
        return true
    }

    fun consumeIfMatch(expected: String): String? {
        if (!consume(expected)) return null
        return expected
    }
}
