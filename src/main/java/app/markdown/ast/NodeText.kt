/*
 * Returns the node's slice of the full document text, taken between its start and end offsets.
 */
package app.markdown.ast

public fun AstNode.getTextOf(allFileText: CharSequence): CharSequence {
    return allFileText.subSequence(startOffset, endOffset)
}
