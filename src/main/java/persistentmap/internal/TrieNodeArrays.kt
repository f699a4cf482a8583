package persistentmap.internal

// All these functions return copies of the provided arrays, with the requested changes.
internal fun Array<Any?>.insertEntry(keyIndex: Int, key: Any?, value: Any?): Array<Any?> = copyWithInsertedEntry(keyIndex, key, value)
internal fun Array<Any?>.removeEntry(keyIndex: Int): Array<Any?> = copyWithoutEntry(keyIndex)
internal fun Array<Any?>.removeNode(nodeIndex: Int): Array<Any?> = copyWithoutNode(nodeIndex)
/**
 * keyIndex and nodeIndex index the original array, and the entry must sit before the node
 * (keyIndex + 2 <= nodeIndex).
 */
internal fun Array<Any?>.replaceEntryWithNode(keyIndex: Int, nodeIndex: Int, newNode: TrieNode<*, *>): Array<Any?> =
    copyWithEntryReplacedByNode(keyIndex, nodeIndex, newNode)
internal fun Array<Any?>.insertEntryBeforeNodes(nodeIndex: Int, keyIndex: Int, key: Any?, value: Any?): Array<Any?> =
    copyWithInsertedEntryBeforeNodes(nodeIndex, keyIndex, key, value)

/**
 * Returns the 5-bit segment of [index] that starts at bit [shift], a value from 0 to 31.
 *
 * @param index the value to take the segment from
 * @param shift how far [index] is shifted right before masking
 */
internal fun hashFragment(index: Int, shift: Int) = (index shr shift) and 0x1f

/**
 * Returns a copy two slots longer, with [key] and [value] stored at [keyIndex] and [keyIndex] + 1.
 */
private fun <K, V> Array<Any?>.copyWithInsertedEntry(keyIndex: Int, key: K, value: V): Array<Any?> {
    val newArray = arrayOfNulls<Any>(size + 2)
    copyInto(newArray, endIndex = keyIndex) // copy current key/value pairs up to insertion index
    copyInto(newArray, destinationOffset = keyIndex + 2, startIndex = keyIndex) // copy everything after, shifted past the new entry
    newArray[keyIndex] = key // insert key and value in the array for the key/value pair
    newArray[keyIndex + 1] = value
    return newArray
}

private fun Array<Any?>.copyWithoutEntry(keyIndex: Int): Array<Any?> {
    // Removing the only entry of a two-slot array yields an empty array.
    val newArray = arrayOfNulls<Any>(size - 2)
    copyInto(newArray, endIndex = keyIndex) // copy current key/value pairs and trie nodes up to removal index
    copyInto(newArray, destinationOffset = keyIndex, startIndex = keyIndex + 2) // copy everything after the removed entry
    return newArray
}

private fun Array<Any?>.copyWithoutNode(nodeIndex: Int): Array<Any?> {
    val newArray = arrayOfNulls<Any>(size - 1)
    copyInto(newArray, endIndex = nodeIndex) // copy current key/value pairs and trie nodes up to removal index
    copyInto(newArray, destinationOffset = nodeIndex, startIndex = nodeIndex + 1) // copy everything after the removed node
    return newArray
}

/**
 * Example: [k0, v0, k1, v1, n0] with keyIndex 0 and nodeIndex 4 gives [k1, v1, newNode, n0], one
 * slot shorter because two slots become one.
 */
private fun Array<Any?>.copyWithEntryReplacedByNode(keyIndex: Int, nodeIndex: Int, newNode: TrieNode<*, *>): Array<Any?> {
    val newArray = arrayOfNulls<Any>(size - 1)
    copyInto(newArray, endIndex = keyIndex) // copy array up to key/value pair
    copyInto(newArray, destinationOffset = keyIndex, startIndex = keyIndex + 2, endIndex = nodeIndex)
    // The two entry slots are gone, so the slot before the old nodeIndex now lands two lower.
    newArray[nodeIndex - 2] = newNode // insert the new node
    copyInto(newArray, destinationOffset = nodeIndex - 1, startIndex = nodeIndex) // copy the rest after the new node
    return newArray
}

/**
 * Returns a copy one slot longer in which the node at [nodeIndex] is dropped, the slots from [keyIndex] up to
 * [nodeIndex] move up by two, and [key] and [value] are stored at [keyIndex] and [keyIndex] + 1.
 */
private fun <K, V> Array<Any?>.copyWithInsertedEntryBeforeNodes(nodeIndex: Int, keyIndex: Int, key: K, value: V): Array<Any?> {
    // Example: [k0, v0, n0, n1] with keyIndex 0 and nodeIndex 2 gives [key, value, k0, v0, n1].
    val newArray = copyOf(size + 1)
    // This shift must run first, because the next one overwrites slots nodeIndex and nodeIndex +
    // 1, which also drops the old node at nodeIndex.
    newArray.copyInto(newArray, destinationOffset = nodeIndex + 2, startIndex = nodeIndex + 1, endIndex = size) // shift nodes after nodeIndex up
    newArray.copyInto(newArray, destinationOffset = keyIndex + 2, startIndex = keyIndex, endIndex = nodeIndex) // shift entries up
    newArray[keyIndex] = key // replace first shifted entry with new key/value pair
    newArray[keyIndex + 1] = value
    return newArray
}
