/*
 * An empty interface; implementing it adds no members or behaviour.
 */
package seek.base.common.utils

interface Marker
