/*
 * Singleton ColorRole; toString yields "Fill_Positive" instead of the generated name.
 */
package theme

data object FillPositiveToken: ColorRole() {
    override fun toString(): String = "Fill_Positive"
}
