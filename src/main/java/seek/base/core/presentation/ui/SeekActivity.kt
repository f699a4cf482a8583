package seek.base.core.presentation.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities.
 */
abstract class SeekActivity : AppCompatActivity()
