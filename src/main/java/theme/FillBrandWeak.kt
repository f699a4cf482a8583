/*
 * ColorRole singleton holding no state; toString yields a constant underscore-separated label.
 */
package theme

public data object FillBrandWeak : ColorRole() {
    override fun toString(): String {
        return "Fill_Brand_Weak"
    }
}
