/*
 * Declares a flat set of colour-token singletons, each a data object that implements ColorToken
 * and has no members of its own. A token is therefore only an identity that some mapping turns
 * into a colour. As data objects, they print as their own simple name and compare equal only to
 * themselves, so they work as when branches or map keys. The declarations are kept in alphabetical
 * order and grouped by name prefix.
 */
package theme

/**
 * The colour tokens of the older palette (accents, surfaces, neutrals, elements, transparents), each
 * mapped to a palette colour by app.theme's ColorToken.toColor().
 */
data object AccentsAlice : ColorToken
/**
 * The Accents group runs alphabetically from AccentsAlice above to AccentsViolet. Keeping that
 * order makes a missing name easy to spot, and a second declaration with the same name would not
 * compile.
 */
data object AccentsAmber : ColorToken
data object AccentsApricot : ColorToken
data object AccentsAqua : ColorToken
data object AccentsBeige : ColorToken
data object AccentsBlue : ColorToken
data object AccentsBlueberry : ColorToken
data object AccentsCarnation : ColorToken
data object AccentsChampagne : ColorToken
data object AccentsCoral : ColorToken
data object AccentsGreen : ColorToken
data object AccentsJade : ColorToken
data object AccentsLavender : ColorToken
data object AccentsLilac : ColorToken
data object AccentsLime : ColorToken
data object AccentsMatcha : ColorToken
data object AccentsMidnight : ColorToken
data object AccentsMint : ColorToken
data object AccentsOats : ColorToken
data object AccentsOlive : ColorToken
data object AccentsOrange : ColorToken
data object AccentsPeach : ColorToken
data object AccentsPeanut : ColorToken
data object AccentsPlum : ColorToken
data object AccentsPurple : ColorToken
data object AccentsRed : ColorToken
data object AccentsRose : ColorToken
data object AccentsSand : ColorToken
data object AccentsSkin : ColorToken
data object AccentsSky : ColorToken
data object AccentsSmoke : ColorToken
data object AccentsSpruce : ColorToken
data object AccentsStone : ColorToken
data object AccentsTeal : ColorToken
data object AccentsViolet : ColorToken
/**
 * BlackBlack is the only token with its prefix. Like every object here, it prints as its exact
 * Kotlin name, here "BlackBlack".
 */
data object BlackBlack : ColorToken
/**
 * The Elements group. No object here overrides toString, so renaming one changes its identifier
 * and its printed name together.
 */
data object ElementsActive : ColorToken
data object ElementsBorder : ColorToken
data object ElementsComponentInactive : ColorToken
data object ElementsComponentPrimary : ColorToken
data object ElementsComponentSecondary : ColorToken
data object ElementsDisabled : ColorToken
data object ElementsDivider : ColorToken
data object ElementsHint : ColorToken
data object ElementsSurfaceSub : ColorToken
/**
 * The only token with the InvariantColor prefix.
 */
data object InvariantColorWhite : ColorToken
/**
 * The Neutrals group, in alphabetical order.
 */
data object NeutralsOnPrimarySemiLight : ColorToken
data object NeutralsOnPrimarySemiSub : ColorToken
data object NeutralsOnSurfaceDisable : ColorToken
data object NeutralsOnSurfaceDisableSecond : ColorToken
data object NeutralsOnSurfacePrimary : ColorToken
data object NeutralsOnSurfaceSecondary : ColorToken
data object NeutralsOnSurfaceSub : ColorToken
data object NeutralsOnSurfaceSubSemiLight : ColorToken
data object NeutralsSurfacePrimary : ColorToken
data object NeutralsSurfaceSecondary : ColorToken
data object NeutralsSurfaceSub : ColorToken
/**
 * The Surfaces group, the largest here. Several names share a base with suffixes such as Dark,
 * SemiLight or SemiText, but each is a separate object with no link to its base in this code.
 */
data object SurfacesComponentInactive : ColorToken
data object SurfacesComponentPrimary : ColorToken
data object SurfacesComponentSecondary : ColorToken
data object SurfacesError : ColorToken
data object SurfacesErrorDark : ColorToken
data object SurfacesErrorSemiLight : ColorToken
data object SurfacesGrayscalePrimary : ColorToken
data object SurfacesGrayscaleSecondary : ColorToken
data object SurfacesOnPrimary : ColorToken
data object SurfacesOnSurfaceDisabled : ColorToken
data object SurfacesOnSurfacePrimary : ColorToken
data object SurfacesOnSurfaceSecondary : ColorToken
data object SurfacesPrimary : ColorToken
data object SurfacesPrimaryDark : ColorToken
data object SurfacesPrimarySemiLight : ColorToken
data object SurfacesScreenLightGrey : ColorToken
data object SurfacesScreenWhite : ColorToken
data object SurfacesSecondary : ColorToken
data object SurfacesSecondaryDark : ColorToken
data object SurfacesSecondarySemiLight : ColorToken
data object SurfacesSuccess : ColorToken
data object SurfacesSuccessSemiDark : ColorToken
data object SurfacesSuccessSemiText : ColorToken
data object SurfacesSurfacePrimary : ColorToken
data object SurfacesSurfaceSecondary : ColorToken
data object SurfacesWarning : ColorToken
data object SurfacesWarningSemiDark : ColorToken
data object SurfacesWarningSemiLight : ColorToken
data object SurfacesWarningSemiText : ColorToken
/**
 * The Transparent group closes the alphabetical run.
 */
data object TransparentDarkSecondary : ColorToken
data object TransparentDisabled : ColorToken
data object TransparentInactive : ColorToken
data object TransparentLightSecondary : ColorToken
data object TransparentPrimary : ColorToken
data object TransparentSuccessBg : ColorToken
/**
 * The last of the sorted list; UnspecifiedColor below is kept apart from it.
 */
data object TransparentWarningBg : ColorToken

/**
 * No colour: maps to Color.Unspecified, which Compose treats as "not set".
 */
data object UnspecifiedColor : ColorToken
