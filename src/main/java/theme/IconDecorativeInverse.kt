/*
 * IconType singleton; data object equality and toString come generated, printing
 * Icon_Decorative_Inverse.
 */
package theme

data object Icon_Decorative_Inverse : IconType()
