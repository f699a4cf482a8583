/*
 * Holds Compose lambdas that render SettingsView with fixed SettingsState values and no-op
 * callbacks. The signed-out and signed-in previews build the same kind of Page and differ only in
 * the isSignedIn flags and in which SettingsItem rows they include. Two further previews show the
 * Loading state. The theme row's description is worked out inside each lambda, so it follows
 * whatever ThemeSettings.getThemeSetting() returns when that lambda composes, not a value captured
 * when the object is first initialised.
 */
package seek.base.configuration.presentation.settings.compose.view

import androidx.compose.runtime.Composable
import seek.base.configuration.presentation.R
import seek.base.configuration.presentation.settings.theme.ThemeStringMapper
import seek.base.core.presentation.extension.SimpleString
import seek.base.profile.presentation.R as ProfileR
import seek.braid.compose.theme.Icons
import settings.state.SettingsHeader
import settings.state.SettingsItem
import settings.state.SettingsState
import theme.ThemeSettings

/**
 * Composable lambdas of the settings view and its previews.
 */

object ComposableSingletonsSettingsViewKt {
  /**
   * Public, unlike the other previews, and its body makes no calls, so composing it emits nothing.
   */
  val previewSettingsOne =
    @Composable {
    }

  /**
   * Signed-out page with all eleven items.
   */
  private val previewSettingsTwo =
    @Composable {
      // The header's isSignedIn flag is set alongside the page's; the two previews swap both
      // together.
      val action = SettingsHeader(isSignedIn = false)
      // This literal is passed as the version, so the version line renders this exact text.
      val loginButtonText = SimpleString("123.4")
      // Every row's onClick is an empty lambda, so tapping a row in this preview does nothing. The
      // country description is a fixed literal, while the theme description goes through
      // ThemeStringMapper on each composition. Eleven rows means every optional row is shown,
      // which makes this the case to check for spacing or scrolling.
      SettingsView(
        state = SettingsState.Page(
          isSignedIn = false,
          header = action,
          version = loginButtonText,
          settingItems = listOf(
            SettingsItem(
              titleRes = R.string.settings_personal_details,
              onClick = {},
              icon = Icons.Profile(false),
            ),
            SettingsItem(
              titleRes = R.string.settings_profile_visibility,
              onClick = {},
              icon = Icons.Visibility(false),
            ),
            SettingsItem(
              titleRes = R.string.settings_notifications,
              onClick = {},
              icon = Icons.Notification,
            ),
            SettingsItem(
              titleRes = R.string.settings_country_title,
              desc = SimpleString("German & Malay"),
              onClick = {},
              icon = Icons.Globe,
            ),
            SettingsItem(
              titleRes = R.string.settings_theme_title,
              desc = ThemeStringMapper.toStringResource(ThemeSettings.getThemeSetting()),
              onClick = {},
              icon = Icons.CustomIconRes(ProfileR.drawable.ic_theme),
            ),
            SettingsItem(
              titleRes = R.string.settings_help,
              onClick = {},
              icon = Icons.Help,
            ),
            SettingsItem(
              titleRes = R.string.settings_delete_account,
              onClick = {},
              icon = Icons.Delete,
            ),
            SettingsItem(
              titleRes = R.string.settings_privacy,
              onClick = {},
              icon = Icons.Security,
            ),
            SettingsItem(
              titleRes = R.string.settings_terms_and_conditions,
              onClick = {},
              icon = Icons.Document,
            ),
            SettingsItem(
              titleRes = R.string.settings_acknowledgements,
              onClick = {},
              icon = Icons.Document,
            ),
            SettingsItem(
              titleRes = R.string.settings_dev_options,
              onClick = {},
              icon = Icons.Settings,
            ),
          ),
        ),
        navBack = {},
      )
    }

  /**
   * Signed-in page with seven items. It omits the personal details,
   * profile visibility, notifications and delete account rows that the signed-out page lists.
   */
  private val previewSettingsThree =
    @Composable {
      // Both this header flag and the Page's isSignedIn below are true. Setting only one of them
      // would give a page whose header and body disagree about the sign-in state.
      val action = SettingsHeader(isSignedIn = true)
      // Uses the same version literal as the signed-out preview, so the two previews differ only
      // in sign-in state and rows.
      val loginButtonText = SimpleString("123.4")
      // The rows that remain keep the same relative order and the same icons as in the signed-out
      // list. For example, country is now first and dev options is still last.
      SettingsView(
        state = SettingsState.Page(
          isSignedIn = true,
          header = action,
          version = loginButtonText,
          settingItems = listOf(
            SettingsItem(
              titleRes = R.string.settings_country_title,
              desc = SimpleString("German & Malay"),
              onClick = {},
              icon = Icons.Globe,
            ),
            SettingsItem(
              titleRes = R.string.settings_theme_title,
              desc = ThemeStringMapper.toStringResource(ThemeSettings.getThemeSetting()),
              onClick = {},
              icon = Icons.CustomIconRes(ProfileR.drawable.ic_theme),
            ),
            SettingsItem(
              titleRes = R.string.settings_help,
              onClick = {},
              icon = Icons.Help,
            ),
            SettingsItem(
              titleRes = R.string.settings_privacy,
              onClick = {},
              icon = Icons.Security,
            ),
            SettingsItem(
              titleRes = R.string.settings_terms_and_conditions,
              onClick = {},
              icon = Icons.Document,
            ),
            SettingsItem(
              titleRes = R.string.settings_acknowledgements,
              onClick = {},
              icon = Icons.Document,
            ),
            SettingsItem(
              titleRes = R.string.settings_dev_options,
              onClick = {},
              icon = Icons.Settings,
            ),
          ),
        ),
        navBack = {},
      )
    }

  /**
   * Shows the Loading state, which carries no header, version or items.
   */
  private val previewSettingsFour =
    @Composable {
      // The empty trailing lambda binds to SettingsView's last function parameter, by Kotlin's
      // trailing-lambda rule.
      SettingsView(state = SettingsState.Loading) {
      }
    }

  /**
   * Builds the same call as previewSettingsFour, so it renders the same Loading screen.
   */
  private val previewSettingsFive =
    @Composable {
      // Passes the state by position instead of by name. The arguments are otherwise identical to
      // those in previewSettingsFour.
      SettingsView(SettingsState.Loading) {
      }
    }
}
