package seek.base.core.presentation.validation

import badwords.BadWordsSource
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BadWordsValidatorTest {

    private val validator = BadWordsValidator(object : BadWordsSource {
        override val badWords = listOf("darn", "heck")
    })

    @Test
    fun aListedWordMatchesAsAWholeWordWhateverItsCase() {
        assertTrue(validator.hasBadWords("Well, DARN it"))
        assertTrue(validator.hasBadWords("what the heck."))
        // Only whole words count: a listed word inside a longer word is no match.
        assertFalse(validator.hasBadWords("Darned socks and a heckler"))
        assertFalse(validator.hasBadWords("A polite cover letter"))
    }
}
