/*
 * Writer that ignores every update, so each read of state returns a freshly built default
 * UserState.
 */
package user.state

import session.UserState

class NoOpUserStateStore : UserStateWriter {
    override val state: UserState
        get() = UserState()

    override fun reset() {}
    override fun setUserId(id: String?) {}
    override fun setUser(id: String, name: String?, email: String?, extraInfo: Map<String, Any>) {}
}
