/*
 * Singleton ColorRole; toString yields "Text_Positive" instead of the generated name.
 */
package theme

data object TextPositiveToken: ColorRole() {
    override fun toString(): String = "Text_Positive"
}
