package icons

import seek.braid.compose.components.IconSpec
import seek.braid.compose.theme.Icons

/**
 * The icons of the kinds of verification a nudge asks for.
 */
object VerificationIcons {
    fun educationIcon(): IconSpec = Icons.Education

    fun taltaTia(): IconSpec = Icons.WorkExperience

    fun licences(): IconSpec = Icons.Licence

    fun digitalIdentityIcon(): IconSpec = Icons.PersonVerified

    fun defaultIcon(): IconSpec = Icons.Tick
}
