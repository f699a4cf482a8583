package seek.base.ui.bottomnav

import androidx.annotation.StringRes
import seek.base.R

/**
 * The tabs of the main screen's bottom bar, in the order they are shown.
 */
enum class SeekBottomNavTab(@StringRes val label: Int) {
  Home(R.string.bottom_nav_home),
  Career(R.string.bottom_nav_career),
  MyActivity(R.string.bottom_nav_my_activity),
  Profile(R.string.bottom_nav_profile),
}
