/*
 * Singleton ColorRole; toString yields "Text_OnNeutralStrong" instead of the generated name.
 */
package theme

data object TextOnNeutralStrongToken: ColorRole() {
    override fun toString(): String = "Text_OnNeutralStrong"
}
