/*
 * Adds the operations that replace or reset user state to the read-only view.
 */
package user.state

interface UserStateWriter : UserStateReader {
    fun reset()
    fun setUserId(id: String?)
    fun setUser(id: String, name: String?, email: String?, extraInfo: Map<String, Any>)
}
