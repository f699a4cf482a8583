/*
 * Stateless ColorRole singleton whose toString override always returns one constant label.
 */
package theme

public data object TextFormAccent : ColorRole() {
    override fun toString(): String {
        return "Text_FormAccent"
    }
}
