/*
 * One IconType case, equal only to itself; toString gives Icon_Critical.
 */
package theme

data object Icon_Critical : IconType()
