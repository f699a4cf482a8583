package persistentmap.internal

import counter.Assertions

/**
 * The trie map iterator for the values of the map.
 * @param K The key type of the trie map
 * @param V The value type of the trie map
 */
internal class ValueIterator<K, V> : TrieIterator<K, V, V>() {
    /**
     * The key slot is skipped, and the value is the second slot of the pair just passed.
     */
    override fun next(): V {
        Assertions.assert(hasNext())
        // Each entry takes two slots (key and value) in the buffer, so we need to increment the index by two
        // so it points past the entry being returned
        moveTo(currentIndex() + 2)
        // We only need the value in this case, so we return that!
        return buffer[currentIndex() - 1] as V
    }
}
