package app.text2

import java.io.EOFException
import okio.Buffer

// Samples up to 16 code points from the first 64 bytes and rejects control characters other than whitespace
fun Buffer.isPrintableText(): Boolean {
    return try {
        val buffer = Buffer()
        // The length is capped at 64, so a 1000-byte source gives 64 and a 10-byte source gives
        // 10.
        copyTo(buffer, 0L, size.coerceAtMost(64L))
        repeat(16) {
            if (buffer.exhausted()) return true
            val codePoint = buffer.readUtf8CodePoint()
            // Control characters that Java counts as whitespace, such as tab and newline, still
            // pass.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }

        return true
    } catch (e: EOFException) {
        false
    }
}
