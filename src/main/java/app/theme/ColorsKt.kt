/*
 * Maps each theme ColorToken to a Compose Color by calling a ColorPalette accessor, so UI code can
 * hold tokens and turn them into concrete colours only when drawing. The single extension function
 * is one when expression. Named tokens are matched first against fixed palette entries, then a
 * token that carries its own colour is unwrapped, and anything left falls back to
 * Color.Unspecified. Many tokens share one palette entry, so changing an accessor in ColorPalette
 * recolours every token routed to it. Nothing is cached here, and each call invokes the palette
 * accessor again.
 */
package app.theme

import theme.AccentsAlice
import theme.AccentsAmber
import theme.AccentsApricot
import theme.AccentsAqua
import theme.AccentsBeige
import theme.AccentsBlue
import theme.AccentsBlueberry
import theme.AccentsCarnation
import theme.AccentsChampagne
import theme.AccentsCoral
import theme.AccentsGreen
import theme.AccentsJade
import theme.AccentsLavender
import theme.AccentsLilac
import theme.AccentsLime
import theme.AccentsMatcha
import theme.AccentsMidnight
import theme.AccentsMint
import theme.AccentsOats
import theme.AccentsOlive
import theme.AccentsOrange
import theme.AccentsPeach
import theme.AccentsPeanut
import theme.AccentsPlum
import theme.AccentsPurple
import theme.AccentsRed
import theme.AccentsRose
import theme.AccentsSand
import theme.AccentsSkin
import theme.AccentsSky
import theme.AccentsSmoke
import theme.AccentsSpruce
import theme.AccentsStone
import theme.AccentsTeal
import theme.AccentsViolet
import theme.BlackBlack
import theme.ColorPalette
import theme.ColorToken
import theme.ThemeTokens.Custom as CustomColor
import theme.ElementsActive
import theme.ElementsBorder
import theme.ElementsComponentInactive
import theme.ElementsComponentPrimary
import theme.ElementsComponentSecondary
import theme.ElementsDisabled
import theme.ElementsDivider
import theme.ElementsHint
import theme.ElementsSurfaceSub
import theme.InvariantColorWhite
import theme.NeutralsOnPrimarySemiLight
import theme.NeutralsOnPrimarySemiSub
import theme.NeutralsOnSurfaceDisable
import theme.NeutralsOnSurfaceDisableSecond
import theme.NeutralsOnSurfacePrimary
import theme.NeutralsOnSurfaceSecondary
import theme.NeutralsOnSurfaceSub
import theme.NeutralsOnSurfaceSubSemiLight
import theme.NeutralsSurfacePrimary
import theme.NeutralsSurfaceSecondary
import theme.NeutralsSurfaceSub
import theme.SurfacesComponentInactive
import theme.SurfacesComponentPrimary
import theme.SurfacesComponentSecondary
import theme.SurfacesError
import theme.SurfacesErrorDark
import theme.SurfacesErrorSemiLight
import theme.SurfacesGrayscalePrimary
import theme.SurfacesGrayscaleSecondary
import theme.SurfacesOnPrimary
import theme.SurfacesOnSurfaceDisabled
import theme.SurfacesOnSurfacePrimary
import theme.SurfacesOnSurfaceSecondary
import theme.SurfacesPrimary
import theme.SurfacesPrimaryDark
import theme.SurfacesPrimarySemiLight
import theme.SurfacesScreenLightGrey
import theme.SurfacesScreenWhite
import theme.SurfacesSecondary
import theme.SurfacesSecondaryDark
import theme.SurfacesSecondarySemiLight
import theme.SurfacesSuccess
import theme.SurfacesSuccessSemiDark
import theme.SurfacesSuccessSemiText
import theme.SurfacesSurfacePrimary
import theme.SurfacesSurfaceSecondary
import theme.SurfacesWarning
import theme.SurfacesWarningSemiDark
import theme.SurfacesWarningSemiLight
import theme.SurfacesWarningSemiText
import theme.TransparentDarkSecondary
import theme.TransparentDisabled
import theme.TransparentInactive
import theme.TransparentLightSecondary
import theme.TransparentPrimary
import theme.TransparentSuccessBg
import theme.TransparentWarningBg
import theme.UnspecifiedColor

import androidx.compose.ui.graphics.Color

/**
 * Each constant branch tests this == token in source order and the first match wins, so a token
 * listed twice would only ever reach its first branch. An unknown token never throws: the final
 * else returns Color.Unspecified, so a token added without a branch here renders as unset.
 */
fun ColorToken.toColor(): Color {
    // CustomColor returns the color it carries. UnspecifiedColor returns Color.Unspecified, which
    // Compose treats as "not set" rather than as a drawable color.
    return when (this) {
        // AccentsRed, AccentsBlue, AccentsOrange and AccentsAmber all return the same accentWarm
        // value. To give one of them its own colour, change its branch here, because editing the
        // accessor would move the others too.
        AccentsRed -> ColorPalette.accentWarm()
        AccentsBlue -> ColorPalette.accentWarm()
        AccentsGreen -> ColorPalette.accentGreen()
        AccentsOrange -> ColorPalette.accentWarm()
        AccentsAmber -> ColorPalette.accentWarm()
        // onPrimary is the most common target. Many accents return it, along with
        // SurfacesOnPrimary, NeutralsSurfaceSub and ElementsSurfaceSub, so editing
        // ColorPalette.onPrimary() recolours all of them together.
        AccentsRose -> ColorPalette.onPrimary()
        AccentsPurple -> ColorPalette.onPrimary()
        AccentsLilac -> ColorPalette.onPrimary()
        AccentsLavender -> ColorPalette.onPrimary()
        AccentsCarnation -> ColorPalette.onPrimary()
        AccentsViolet -> ColorPalette.onPrimary()
        AccentsSmoke -> ColorPalette.onPrimary()
        // Only some accents have a dedicated accessor. AccentsAlice instead uses surfaceLight,
        // which several surface, transparent and neutral tokens also use.
        AccentsAlice -> ColorPalette.surfaceLight()
        AccentsPeach -> ColorPalette.peach()
        AccentsApricot -> ColorPalette.onPrimary()
        AccentsSkin -> ColorPalette.onPrimary()
        AccentsPeanut -> ColorPalette.onPrimary()
        AccentsBeige -> ColorPalette.beige()
        AccentsChampagne -> ColorPalette.champagne()
        AccentsOlive -> ColorPalette.onPrimary()
        AccentsOats -> ColorPalette.oats()
        AccentsLime -> ColorPalette.onPrimary()
        AccentsJade -> ColorPalette.onPrimary()
        AccentsSpruce -> ColorPalette.spruce()
        AccentsMatcha -> ColorPalette.onPrimary()
        AccentsPlum -> ColorPalette.plum()
        AccentsMint -> ColorPalette.onPrimary()
        AccentsCoral -> ColorPalette.coral()
        AccentsTeal -> ColorPalette.onPrimary()
        AccentsSky -> ColorPalette.sky()
        AccentsMidnight -> ColorPalette.onPrimary()
        AccentsAqua -> ColorPalette.aqua()
        AccentsSand -> ColorPalette.onPrimary()
        AccentsStone -> ColorPalette.onPrimary()
        // AccentsBlueberry is the only accent routed to secondary.
        AccentsBlueberry -> ColorPalette.secondary()
        // This is the one derived value. copy keeps primary's red, green and blue and sets alpha
        // to 0.25 whatever primary's own alpha is. An opaque primary (alpha 1.0) becomes a
        // quarter-opaque tint, and a primary at alpha 0.5 also ends at 0.25, not 0.125.
        SurfacesOnSurfacePrimary -> ColorPalette.primary().copy(alpha = 0.25f)
        SurfacesOnSurfaceSecondary -> ColorPalette.surfaceMuted()
        SurfacesOnSurfaceDisabled -> ColorPalette.disabled()
        // Success and warning surfaces mostly resolve to surfaceMuted. Only SurfacesSuccess
        // (surfaceLight) and SurfacesWarningSemiDark (divider) differ from the rest.
        SurfacesSuccess -> ColorPalette.surfaceLight()
        SurfacesWarning -> ColorPalette.surfaceMuted()
        SurfacesWarningSemiDark -> ColorPalette.divider()
        SurfacesWarningSemiLight -> ColorPalette.surfaceMuted()
        SurfacesSuccessSemiDark -> ColorPalette.surfaceMuted()
        SurfacesWarningSemiText -> ColorPalette.surfaceMuted()
        SurfacesSuccessSemiText -> ColorPalette.surfaceMuted()
        // SurfacesPrimaryDark returns the same primary() as SurfacesPrimary, and
        // SurfacesSecondaryDark the same secondary() as SurfacesSecondary.
        SurfacesOnPrimary -> ColorPalette.onPrimary()
        SurfacesPrimary -> ColorPalette.primary()
        SurfacesSecondary -> ColorPalette.secondary()
        SurfacesPrimaryDark -> ColorPalette.primary()
        SurfacesSecondaryDark -> ColorPalette.secondary()
        SurfacesPrimarySemiLight -> ColorPalette.divider()
        SurfacesSecondarySemiLight -> ColorPalette.surfaceLight()
        SurfacesGrayscalePrimary -> ColorPalette.secondary()
        SurfacesGrayscaleSecondary -> ColorPalette.primary()
        SurfacesSurfacePrimary -> ColorPalette.surfaceLight()
        SurfacesSurfaceSecondary -> ColorPalette.secondary()
        // Among error tokens, only SurfacesErrorDark uses surfaceDark, which it shares with
        // NeutralsSurfacePrimary and NeutralsSurfaceSecondary.
        SurfacesError -> ColorPalette.primary()
        SurfacesErrorSemiLight -> ColorPalette.divider()
        SurfacesErrorDark -> ColorPalette.surfaceDark()
        SurfacesScreenWhite -> ColorPalette.screen()
        SurfacesScreenLightGrey -> ColorPalette.surfaceLight()
        // No alpha is applied to the transparent tokens here. Any transparency they show comes
        // only from the colour that the palette accessor returns.
        TransparentPrimary -> ColorPalette.disabled()
        TransparentLightSecondary -> ColorPalette.secondary()
        TransparentDarkSecondary -> ColorPalette.surfaceLight()
        TransparentInactive -> ColorPalette.secondary()
        TransparentDisabled -> ColorPalette.surfaceLight()
        TransparentWarningBg -> ColorPalette.primary()
        TransparentSuccessBg -> ColorPalette.divider()
        NeutralsOnSurfacePrimary -> ColorPalette.secondary()
        NeutralsOnSurfaceSecondary -> ColorPalette.neutralSecondary()
        NeutralsOnPrimarySemiLight -> ColorPalette.onPrimarySubtle()
        NeutralsSurfacePrimary -> ColorPalette.surfaceDark()
        // The SurfacesComponent and ElementsComponent branches resolve to the same three entries
        // (componentPrimary, componentSecondary, screen), so a component's surface and element
        // colours always match.
        SurfacesComponentPrimary -> ColorPalette.componentPrimary()
        SurfacesComponentSecondary -> ColorPalette.componentSecondary()
        SurfacesComponentInactive -> ColorPalette.screen()
        NeutralsSurfaceSub -> ColorPalette.onPrimary()
        NeutralsOnSurfaceDisable -> ColorPalette.disabled()
        NeutralsOnSurfaceSubSemiLight -> ColorPalette.surfaceLight()
        NeutralsOnSurfaceSub -> ColorPalette.primary()
        NeutralsOnSurfaceDisableSecond -> ColorPalette.primary()
        // InvariantColorWhite follows secondary(), like ElementsActive, so it changes whenever the
        // palette's secondary changes.
        ElementsActive -> ColorPalette.secondary()
        InvariantColorWhite -> ColorPalette.secondary()
        ElementsHint -> ColorPalette.hint()
        ElementsDivider -> ColorPalette.divider()
        NeutralsOnPrimarySemiSub -> ColorPalette.onPrimarySubtle()
        NeutralsSurfaceSecondary -> ColorPalette.surfaceDark()
        ElementsComponentPrimary -> ColorPalette.componentPrimary()
        ElementsComponentSecondary -> ColorPalette.componentSecondary()
        ElementsComponentInactive -> ColorPalette.screen()
        ElementsSurfaceSub -> ColorPalette.onPrimary()
        ElementsDisabled -> ColorPalette.disabled()
        ElementsBorder -> ColorPalette.divider()
        // black() is reached only through BlackBlack.
        BlackBlack -> ColorPalette.black()
        is CustomColor -> color
        is UnspecifiedColor -> Color.Unspecified
        // The theme's role tokens have no fixed colour: they resolve per surface (ColorResolver).
        else -> Color.Unspecified
    }
}
