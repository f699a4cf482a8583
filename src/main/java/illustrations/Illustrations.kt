package illustrations

import app.illustrations.IllustrationRegistry
import seek.braid.compose.components.ThemedDrawables

/**
 * The illustrations screens show in their empty and signed-out states.
 */
object Illustrations {
    /**
     * A signed-out profile: the candidate's profile seen by employers.
     */
    fun signedOut(): ThemedDrawables = IllustrationRegistry.candidates
}
