package app.text2

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TextDetectorTest {

    @Test
    fun textWithWhitespaceIsPrintableAndControlBytesAreNot() {
        val text = Buffer().writeUtf8("{\"title\":\"Nurse\"}\n\tCafé ✓")
        assertTrue(text.isPrintableText())
        // Only a copy of the start is read: the buffer itself keeps all its bytes.
        assertEquals(28L, text.size)
        assertFalse(Buffer().write(byteArrayOf(0x50, 0x4b, 0x03, 0x04, 0x00)).isPrintableText())
        assertTrue(Buffer().isPrintableText())
    }

}
