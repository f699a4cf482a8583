/*
 * Maps each of the five alert and notice tones to an icon, a text-role colour and a surface role.
 * Extension functions delegate to the same mapping.
 */
package seek.braid.compose.extensions

import seek.braid.compose.components.AlertNoticeTone
import seek.braid.compose.theme.BraidIcon
import seek.braid.compose.theme.Icons
import theme.ButtonBackgroundColor
import theme.CautionRole
import theme.ColorToken
import theme.CriticalRole
import theme.InfoRole
import theme.PositiveRole
import theme.PromoteRole
import theme.ShapeToken
import theme.ThemeTokens.TextRoles

/**
 * The icon, colours and surface of each alert and notice tone.
 */
object AlertNoticeStyles {
    /**
     * Each when covers every tone with no else branch, so adding a tone fails to compile until
     * every mapping handles it.
     */
    fun icon(tone: AlertNoticeTone): BraidIcon = when (tone) {
        AlertNoticeTone.Info -> Icons.Info
        AlertNoticeTone.Promote -> Icons.Promote
        AlertNoticeTone.Positive -> Icons.Positive
        AlertNoticeTone.Caution -> Icons.Caution
        AlertNoticeTone.Critical -> Icons.Critical
    }

    /**
     * Returns the same token as iconColor, typed as a ColorToken.
     */
    fun colorToken(tone: AlertNoticeTone): ColorToken = iconColor(tone) as ColorToken

    fun iconColor(tone: AlertNoticeTone): ShapeToken = when (tone) {
        AlertNoticeTone.Info -> TextRoles.TextRoleInfo
        AlertNoticeTone.Promote -> TextRoles.TextRolePromote
        AlertNoticeTone.Positive -> TextRoles.TextRolePositive
        AlertNoticeTone.Caution -> TextRoles.TextRoleCaution
        AlertNoticeTone.Critical -> TextRoles.TextRoleCritical
    }

    /**
     * Surface roles pair with the text roles by tone; for example, Caution uses CautionRole behind
     * TextRoleCaution.
     */
    fun surfaceColor(tone: AlertNoticeTone): ButtonBackgroundColor = when (tone) {
        AlertNoticeTone.Info -> InfoRole
        AlertNoticeTone.Promote -> PromoteRole
        AlertNoticeTone.Positive -> PositiveRole
        AlertNoticeTone.Caution -> CautionRole
        AlertNoticeTone.Critical -> CriticalRole
    }
}

/**
 * A shorthand on the tone for the icon and icon-colour lookups above.
 */
fun AlertNoticeTone.icon(): BraidIcon = AlertNoticeStyles.icon(this)

fun AlertNoticeTone.iconColor(): ShapeToken = AlertNoticeStyles.iconColor(this)
