package app.markdown.ast

import org.intellij.markdown.IElementType as ElementType

/**
 * The node of an ordered or unordered list; its children are the list items.
 */
open class ListCompositeNode(type: ElementType, children: List<AstNode>) : CompositeNode(type, children)
