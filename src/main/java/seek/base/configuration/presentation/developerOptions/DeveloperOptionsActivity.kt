package seek.base.configuration.presentation.developerOptions

import androidx.appcompat.app.AppCompatActivity

/**
 * The developer options screen that [seek.base.configuration.presentation.DeveloperOptionsNavigation]
 * starts. The repository holds none of its content, so it shows nothing of its own.
 */
class DeveloperOptionsActivity : AppCompatActivity()
