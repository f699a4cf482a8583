/*
 * Base for markdown tree nodes, holding the element type, text offsets and a link to the parent.
 */
package app.markdown.ast

import org.intellij.markdown.IElementType as ElementType

public abstract class AbstractNode(public override val type: ElementType, public override val startOffset: Int, public override val endOffset: Int): AstNode {

    public var parent: AstNode? = null

}
