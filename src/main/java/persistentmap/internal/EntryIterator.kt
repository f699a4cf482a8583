package persistentmap.internal

import counter.Assertions

/**
 * The trie map iterator for the entries of the map.
 * @param K key type of the trie map
 * @param V value type of the trie map
 *
 * @param parentIterator the iterator that each returned entry is bound to
 */
internal class EntryIterator<K, V>(private val parentIterator: ParentIterator<K, V>) : TrieIterator<K, V, MutableMap.MutableEntry<K, V>>() {
    override fun next(): MutableMap.MutableEntry<K, V> {
        // The index moves before the read, so the returned pair always sits at currentIndex() - 2
        // and currentIndex() - 1.
        Assertions.assert(hasNext())
        // Each entry takes two slots (key and value) in the buffer, so we need to increment the index by two
        // so it points past the entry being returned
        moveTo(currentIndex() + 2)
        // Create a TrieMapEntry instance (this is one allocation per returned entry)
        return TrieMapEntry(parentIterator, buffer[currentIndex() - 2] as K, buffer[currentIndex() - 1] as V)
    }
}
