/*
 * Defines the read-only shape of a markdown tree node: its type, children and text span.
 */
package app.markdown.ast

import org.intellij.markdown.IElementType as ElementType

public interface AstNode {

    public val type: ElementType

    public val children: List<AstNode>

    public val startOffset: Int

    public val endOffset: Int

}
