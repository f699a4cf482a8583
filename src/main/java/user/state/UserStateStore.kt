/*
 * Holds the current UserState in a volatile field, and every write replaces it with a new copy
 * rather than mutating it.
 */
package user.state

import session.UserState

class UserStateStore : UserStateWriter {

    @Volatile
    override var state: UserState = UserState()
        private set

    /**
     * Only userId survives. Fields set by setUser, such as id, name, email and extraInfo, go back
     * to the UserState constructor defaults.
     */
    override fun reset() {
        state = UserState(userId = state.userId)
    }

    override fun setUserId(id: String?) {
        state = state.copy(userId = id)
    }

    /**
     * toMap copies extraInfo, so later changes to the caller's map do not reach the stored state.
     */
    override fun setUser(id: String, name: String?, email: String?, extraInfo: Map<String, Any>) {
        state = state.copy(
            id = id,
            name = name,
            email = email,
            extraInfo = extraInfo.toMap()
        )
    }
}
