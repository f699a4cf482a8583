package seek.base.core.presentation.validation

import badwords.BadWordsSource

class BadWordsValidator(private val getBadWords: BadWordsSource) {
    // Matches any of the bad words as a whole word in the lowercased text
    fun hasBadWords(text: String): Boolean {
        // Only the text is lowercased, so the bad words must already be lowercase to match.
        val profanityRegex = getBadWords.badWords.joinToString(prefix = "\\b(", separator = "|", postfix = ")\\b") {
            it
        }.toRegex()
        return profanityRegex.containsMatchIn(text.lowercase())
    }
}
