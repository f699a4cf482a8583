/*
 * Singleton ColorRole; toString yields "Text_OnFormAccentStrong" instead of the generated name.
 */
package theme

data object TextOnFormAccentStrongToken: ColorRole() {
    override fun toString(): String = "Text_OnFormAccentStrong"
}
