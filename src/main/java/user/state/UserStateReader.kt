package user.state

import session.UserState

/**
 * Public‑facing read‑only view of the `UserState`.
 */
interface UserStateReader {
    /**
     * Read-only through this interface; writers swap in a whole new value.
     */
    val state: UserState
}
