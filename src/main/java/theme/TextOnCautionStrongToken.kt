/*
 * Singleton ColorRole; toString yields "Text_OnCautionStrong" instead of the generated name.
 */
package theme

data object TextOnCautionStrongToken: ColorRole() {
    override fun toString(): String = "Text_OnCautionStrong"
}
