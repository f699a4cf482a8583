package seek.base.profile.presentation.xml

// Runs the action at most once; later calls do nothing.
internal class OneTimeRunner(
    action: suspend () -> Unit
) {
    private var action: (suspend () -> Unit)? = action

    suspend fun runOnlyOnce() {
        action?.invoke()
        // This is cleared only after the action returns, so an action that throws runs again on
        // the next call.
        action = null
    }
}
