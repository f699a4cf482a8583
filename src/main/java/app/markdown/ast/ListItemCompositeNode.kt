package app.markdown.ast

import org.intellij.markdown.MarkdownElementTypes

/**
 * The node of one list item.
 */
open class ListItemCompositeNode(children: List<AstNode>) : CompositeNode(MarkdownElementTypes.LIST_ITEM, children)
