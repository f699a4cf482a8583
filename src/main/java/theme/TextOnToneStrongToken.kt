/*
 * Singleton ColorRole; toString yields "Text_OnToneStrong" instead of the generated name.
 */
package theme

data object TextOnToneStrongToken: ColorRole() {
    override fun toString(): String = "Text_OnToneStrong"
}
