/*
 * ColorRole singleton holding no state; toString yields a constant underscore-separated label.
 */
package theme

public data object TextCritical : ColorRole() {
    override fun toString(): String {
        return "Text_Critical"
    }
}
