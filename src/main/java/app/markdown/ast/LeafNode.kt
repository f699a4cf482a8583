/*
 * Builds a childless markdown tree node covering an explicit offset range.
 */
package app.markdown.ast

import org.intellij.markdown.IElementType as ElementType

open class LeafNode(type: ElementType, startOffset: Int, endOffset: Int): AbstractNode(type, startOffset, endOffset) {

    public override val children: List<AstNode>
        get() = emptyChildren

    companion object {
        /**
         * One shared empty list serves every leaf, so no list is made per node.
         */
        private val emptyChildren = ArrayList<AstNode>(0)
    }

}
