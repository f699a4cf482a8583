/*
 * Builds an inner markdown tree node whose span comes from its children and which sets itself as
 * their parent.
 */
package app.markdown.ast

import org.intellij.markdown.IElementType as ElementType

/**
 * With no children both offsets are 0; otherwise the span runs from the first child's start to the
 * last child's end, so children must be in text order.
 */
open class CompositeNode(type: ElementType, public final override val children: List<AstNode>): AbstractNode(type, 
    startOffset = children.firstOrNull()?.startOffset ?: 0,
    endOffset = children.lastOrNull()?.endOffset ?: 0) {

    init {
        for (child in children) {
            if (child is AbstractNode) {
                child.parent = this
            }
        }
    }

}
