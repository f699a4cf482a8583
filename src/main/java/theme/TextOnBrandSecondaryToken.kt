/*
 * Singleton ColorRole; toString yields "Text_OnBrand_Secondary" instead of the generated name.
 */
package theme

data object TextOnBrandSecondaryToken: ColorRole() {
    override fun toString(): String = "Text_OnBrand_Secondary"
}
