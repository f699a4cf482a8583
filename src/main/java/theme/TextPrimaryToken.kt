/*
 * Singleton ColorRole; toString yields "Text_Primary" instead of the generated name.
 */
package theme

data object TextPrimaryToken: ColorRole() {
    override fun toString(): String = "Text_Primary"
}
