/*
 * Turns a BraidColor and the surface under it into one IconType with a single when expression. It
 * keeps no state and reads no theme, so the result depends only on the two arguments. The surface
 * counts only through whether it equals BrandRole.
 */
package theme

import theme.ThemeTokens.ContainerRoles
import theme.ThemeTokens.TextRoles

/**
 * Maps a colour token, drawn on a given surface, to the palette role that colours it. Content
 * tokens take their on-brand role on the brand surface; surfaces map to their own role whatever
 * they sit on. Fixed colours and brushes become custom roles.
 */
object ColorResolver {

    /**
     * Any surface other than BrandRole, including CardSurface or a ThemeColorSet, gives the
     * off-brand result. Example: TextRoleSecondary on BrandRole gives TextOnBrandSecondaryToken,
     * while on SurfaceToken it gives TextSecondary.
     */
    fun resolve(color: BraidColor, onSurface: SizeToken): IconType {
        val onBrand = onSurface == BrandRole
        // Branches are tried top to bottom and the first match wins. The type checks come first,
        // so a ColorRole is returned unchanged before any named token below is compared.
        return when (color) {
            is ColorRole -> color
            is ThemeTokens.ThemeColorSet -> CustomColor(color.color, color.color, color.color, color.color)
            is ThemeTokens.Custom -> CustomColor(color.color, color.color, color.color, color.color)
            is ThemeTokens.ThemeBrushSet ->
                CustomBrush(color.lightModeBrush, color.darkModeBrush, color.lightModeBrush, color.darkModeBrush)
            ContainerRoles.ContainerRoleOnSurface, ContainerRoles.ContainerRoleDisabled,
            TextRoles.TextRoleOnSurface -> if (onBrand) TextOnBrandPrimary else TextPrimaryToken
            ContainerRoles.ContainerRoleOnInverse, ContainerRoles.ContainerRoleSecondary,
            TextRoles.TextRoleSecondary -> if (onBrand) TextOnBrandSecondaryToken else TextSecondary
            ContainerRoles.ContainerRoleInverse -> if (onBrand) SurfacePrimary else SurfaceBrandToken
            TextRoles.TextRoleOnBrand, TextRoles.TextRoleOnInverse -> TextOnBrandPrimary
            TextRoles.TextRoleSubtle, TextRoles.TextRoleNeutral,
            ContainerRoles.ContainerRoleCompound -> if (onBrand) TextOnBrandNeutral else TextNeutral
            ContainerRoles.ContainerRoleCritical -> if (onBrand) TextOnBrandFormAccent else TextFormAccent
            ContainerRoles.ContainerRoleOnBrand, TextRoles.TextRoleCritical ->
                if (onBrand) TextOnBrandCritical else TextCritical
            // This branch has no on-brand variant, so caution text keeps TextCaution even on the
            // brand surface, as info and promote text do below.
            ContainerRoles.ContainerRoleCaution, TextRoles.TextRoleCaution -> TextCaution
            ContainerRoles.ContainerRolePositive, TextRoles.TextRolePositive ->
                if (onBrand) TextOnBrandPositive else TextPositiveToken
            TextRoles.TextRoleInfo -> TextInfo
            TextRoles.TextRolePromote -> TextPromote
            ContainerRoles.ContainerRoleLink, TextRoles.TextRoleLink -> TextPrimaryLink
            // From here, surface tokens map by identity alone and onSurface is not read. Several
            // tokens share one role: SpaceTokenB, ColorRoleMuted and SecondaryRole all give
            // SurfaceSecondary.
            DefaultBraidColor -> OverlayPressedToken
            ColorRoleBackground -> SurfaceBackgroundToken
            CardSurface, SurfaceToken, DialogBackground -> SurfacePrimary
            SpaceTokenB, ColorRoleMuted, SecondaryRole -> SurfaceSecondary
            SpaceTokenC -> FillBrandAccentWeakest
            ClearStyle.Instance -> FillNeutralWeakestToken
            SpaceTokenD, NeutralRole -> SurfaceNeutral
            ColorRolePrimary, FormRole -> FillFormAccentStrong
            ColorRoleOnSurface -> TextPrimaryToken
            ColorRoleOutline, StateMarker, StrokeMarker -> BorderNeutralRegularToken
            OpacityMarker -> BorderFormAccentToken
            BlankStyle -> SurfaceInfo
            FlatStyle -> SurfaceNeutral
            VoidStyle -> SurfacePositive
            EmptyStyle -> TextInfo
            PlainStyle -> TextNeutral
            BorderRole -> BorderNeutralStrongToken
            ColorRoleError, CriticalRole -> SurfaceCriticalToken
            ActiveRole -> FillActive
            BrandRole -> SurfaceBrandToken
            CautionRole -> SurfaceCautionToken
            EmphasisRole -> FillBrandAccent
            InfoRole -> SurfaceInfo
            PositiveRole -> SurfacePositive
            // Past this last named branch, any token with no branch of its own goes to the final
            // else and becomes SurfacePrimary, with no compile error.
            PromoteRole -> SurfacePromote
            else -> SurfacePrimary
        }
    }
}
