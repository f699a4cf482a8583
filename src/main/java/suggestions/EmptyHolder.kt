/*
 * A deprecated class with no constructor parameters, fields or members.
 */
package suggestions

@Deprecated("Use coroutines version instead")
class EmptyHolder
