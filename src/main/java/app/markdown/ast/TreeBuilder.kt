/*
 * Builds markdown syntax tree nodes over one source text and checks a cancellation token as it
 * works. createNode picks a list, list item or plain composite node by element type. splitText
 * turns a token's range into leaf nodes and breaks TEXT tokens at each newline into separate TEXT
 * and EOL leaves. indexOfChar is the scan helper that splitText uses.
 */
@file:OptIn(org.intellij.markdown.ExperimentalApi::class)

package app.markdown.ast

import org.intellij.markdown.MarkdownElementTypes as CompositeTypes
import org.intellij.markdown.IElementType as ElementType
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.parser.CancellationToken

public open class TreeBuilder(protected val text: CharSequence, private val cancellationToken: CancellationToken) {

    /**
     * Uses a token that never cancels.
     */
    public constructor(text: CharSequence): this(text, CancellationToken.NonCancellable)

    public open fun createNode(type: ElementType, children: List<AstNode>): CompositeNode {
        cancellationToken.checkCancelled();
        if (type == CompositeTypes.UNORDERED_LIST || type == CompositeTypes.ORDERED_LIST) {
            return ListCompositeNode(type, children)
        }
        if (type == CompositeTypes.LIST_ITEM) {
            return ListItemCompositeNode(children)
        }
        return CompositeNode(type, children)
    }

    /**
     * Example: for the text "ab\ncd" and range 0..5, the result is TEXT 0..2, EOL 2..3, TEXT 3..5;
     * a newline at the range start gives only an EOL leaf and no empty TEXT leaf.
     */
    public open fun splitText(type: ElementType, startOffset: Int, endOffset: Int): List<AstNode> {
        if (type == MarkdownTokenTypes.TEXT) {
            val result = ArrayList<AstNode>()
            var i = startOffset
            while (i < endOffset) {
                cancellationToken.checkCancelled()

                val newlineIndex = indexOfChar(text, i, endOffset, '\n')
                // When no newline is left, the loop stops and the code below adds the remaining
                // text as one TEXT leaf.
                if (newlineIndex == -1) {
                    break
                }

                if (newlineIndex > i) {
                    result.add(LeafNode(MarkdownTokenTypes.TEXT, i, newlineIndex))
                }
                i = newlineIndex + 1
                result.add(LeafNode(MarkdownTokenTypes.EOL, newlineIndex, i))
            }
            if (endOffset > i) {
                result.add(LeafNode(MarkdownTokenTypes.TEXT, i, endOffset))
            }
            return result
        }
        // Any non-TEXT token becomes a single leaf over its whole range.
        return listOf(LeafNode(type, startOffset, endOffset))
    }

    public companion object {

        /**
         * Scans from fromIndex up to, but not including, endIndex, and returns -1 if c is not
         * found.
         */
        public fun indexOfChar(s: CharSequence, fromIndex: Int, endIndex: Int, c: Char): Int {
            for (i in fromIndex .. endIndex - 1) {
                if (s[i] == c) {
                    return i
                }
            }
            return -1
        }

    }

}
