package badwords

/**
 * Supplies the lowercase words that BadWordsValidator matches as whole words.
 */
interface BadWordsSource {
    val badWords: List<String>
}
