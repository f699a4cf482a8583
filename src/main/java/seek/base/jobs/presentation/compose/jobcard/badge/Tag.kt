/*
 * Defines each kind of job-card badge with its badge tone, an optional drawable and the color
 * tokens for its icon and text. The companion turns a raw key/value pair into a TagItem, so
 * unrecognised keys still produce a usable UNKNOWN tag and never throw. TagListBuilder, TagsList
 * and the filter chain match on these constants, and TagExtensions turns them back into strings
 * through their names.
 */
package seek.base.jobs.presentation.compose.jobcard.badge

import androidx.annotation.DrawableRes
import seek.base.jobs.presentation.R
import seek.braid.compose.components.BadgeTone
import theme.ColorToken
import theme.ThemeTokens

/**
 * An icon of 0 is not a valid Android resource id, so entries set to 0 carry no drawable. Only
 * EXPIRES_SOON, EARLY_APPLICANT and TOP_APPLICANT name one.
 */
enum class Tag(val badgeTone: BadgeTone, @get:DrawableRes val icon: Int, val iconColor: ColorToken, val textColor: ColorToken) {
    EXPIRES_SOON(
        badgeTone = BadgeTone.Critical,
        icon = R.drawable.ic_micron_hourglass,
        iconColor = ThemeTokens.TextRoles.TextRoleOnBrand,
        textColor = ThemeTokens.ContainerRoles.ContainerRoleOnBrand,
    ),
    EARLY_APPLICANT(
        badgeTone = BadgeTone.Info,
        icon = R.drawable.ic_micron_time,
        iconColor = ThemeTokens.TextRoles.TextRolePositive,
        textColor = ThemeTokens.ContainerRoles.ContainerRoleCaution,
    ),
    URGENT(
        badgeTone = BadgeTone.Promote,
        icon = 0,
        iconColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
        textColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
    ),
    NEW(
        badgeTone = BadgeTone.Positive,
        icon = 0,
        iconColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
        textColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
    ),
    SEEN(
        badgeTone = BadgeTone.Promote,
        icon = 0,
        iconColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
        textColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
    ),
    UNSEEN(
        badgeTone = BadgeTone.Positive,
        icon = 0,
        iconColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
        textColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
    ),
    VIEWED(
        badgeTone = BadgeTone.Promote,
        icon = 0,
        iconColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
        textColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
    ),
    APP_STARTED(
        badgeTone = BadgeTone.Promote,
        icon = 0,
        iconColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
        textColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
    ),
    APP_FINISHED(
        badgeTone = BadgeTone.Promote,
        icon = 0,
        iconColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
        textColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
    ),
    TOP_APPLICANT(
        badgeTone = BadgeTone.Promote,
        icon = R.drawable.img_medal,
        iconColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
        textColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
    ),
    VISITED_APP_SITE(
        badgeTone = BadgeTone.Promote,
        icon = 0,
        iconColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
        textColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
    ),
    UNKNOWN(
        badgeTone = BadgeTone.Promote,
        icon = 0,
        iconColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
        textColor = ThemeTokens.ContainerRoles.ContainerRoleInverse,
    );

    /**
     * The key must equal a constant name exactly, because valueOf is case-sensitive. For example,
     * "NEW" gives NEW, while "new" or "" throw and become UNKNOWN.
     */
    companion object {

        // Keys that match no tag fall back to UNKNOWN
        fun create(key: String, value: String): TagItem = TagItem(
            tag = try {
                Tag.valueOf(key)
            } catch (e: IllegalArgumentException) {
                // Only IllegalArgumentException is caught, and valueOf throws that for any name it
                // does not know. The value string is kept unchanged in either case.
                UNKNOWN
            },
            value = value
        )

    }
}
