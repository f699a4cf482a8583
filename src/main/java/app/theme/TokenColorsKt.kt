/*
 * Maps each theme color role to a Compose Color in one when expression, mostly by picking a fixed
 * ColorPalette swatch. Two roles apply alpha: one blends a translucent swatch onto the brand fill,
 * and the other stays translucent. Custom colors and brushes are handled by the last two branches.
 * The mapping takes no dark-mode input, so a role always resolves through the same branch.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import theme.BorderBrandAccent
import theme.BorderCaution
import theme.BorderCriticalStrong
import theme.BorderCriticalWeak
import theme.BorderFormAccentToken
import theme.BorderInfoToken
import theme.BorderNeutralRegularToken
import theme.BorderNeutralStrongToken
import theme.BorderNeutralStrongerToken
import theme.BorderOnBrandCriticalStrongToken
import theme.BorderOnBrandCriticalToken
import theme.BorderOnBrandFormAccentToken
import theme.BorderOnBrandNeutralStronger
import theme.BorderOnBrandNeutralStrong
import theme.BorderOnBrandToken
import theme.BorderPositive
import theme.BorderPromote
import theme.ColorPalette
import theme.ColorRole
import theme.CustomBrush
import theme.CustomColor
import theme.FillActive
import theme.FillBrand
import theme.FillBrandAccent
import theme.FillBrandAccentWeak
import theme.FillBrandAccentWeakest
import theme.FillBrandWeak
import theme.FillCaution
import theme.FillCautionStrong
import theme.FillCritical
import theme.FillCriticalStrong
import theme.FillCriticalWeakest
import theme.FillFormAccentStrong
import theme.FillFormAccentWeakest
import theme.FillInfoStrongToken
import theme.FillInfoToken
import theme.FillNeutralStrongToken
import theme.FillNeutralToken
import theme.FillNeutralWeakestToken
import theme.FillOnBrandNeutralWeakestToken
import theme.FillPositiveStrong
import theme.FillPositiveToken
import theme.FillPromote
import theme.FillPromoteStrong
import theme.FillWhite
import theme.IconActiveBrandAccent
import theme.IconActiveFormAccent
import theme.IconCaution
import theme.IconCritical
import theme.IconDecorative
import theme.IconDecorativeInverse
import theme.IconInfo
import theme.IconInteractive
import theme.IconInteractiveDisabled
import theme.IconInteractiveInverse
import theme.IconNeutral
import theme.IconOnBrandCritical
import theme.IconOnNeutralStrongToken
import theme.IconPositiveToken
import theme.IconPromoteToken
import theme.IconRatingToken
import theme.OverlayPressedToken
import theme.SurfaceBackgroundToken
import theme.SurfaceBrandAccentToken
import theme.SurfaceBrandToken
import theme.SurfaceCautionToken
import theme.SurfaceCriticalToken
import theme.SurfaceInfo
import theme.SurfaceNeutral
import theme.SurfacePositive
import theme.SurfacePrimary
import theme.SurfacePromote
import theme.SurfaceSecondary
import theme.TextActive
import theme.TextBrandAccent
import theme.TextCaution
import theme.TextCritical
import theme.TextFormAccent
import theme.TextInfo
import theme.TextNeutral
import theme.TextOnBrandAccent
import theme.TextOnBrandCritical
import theme.TextOnBrandFormAccent
import theme.TextOnBrandNeutral
import theme.TextOnBrandPositive
import theme.TextOnBrandPrimary
import theme.TextOnBrandSecondaryToken
import theme.TextOnCautionStrongToken
import theme.TextOnFormAccentStrongToken
import theme.TextOnNeutralStrongToken
import theme.TextOnToneStrongToken
import theme.TextPositiveToken
import theme.TextPrimaryLink
import theme.TextPrimaryToken
import theme.TextPromote
import theme.TextSecondary
import theme.TextVisitedLink

/**
 * The when is the return value and has no else branch, so it must cover every ColorRole subtype,
 * and a new role will not compile until it gets a branch here. A CustomColor yields its
 * lightModeColor because nothing here selects a dark variant. A CustomBrush yields
 * Color.Unspecified because a brush has no single color, and callers can detect that case with
 * Color.isSpecified.
 */
fun ColorRole.toColor(): Color {
    return when (this) {
        // Many roles share a swatch; swatch1 also serves FillWhite and several on-color text and
        // icon roles. Editing the swatch in ColorPalette recolors all of them, while editing one
        // branch recolors only that role.
        SurfaceBackgroundToken -> ColorPalette.swatch1
        SurfacePrimary -> ColorPalette.swatch1

        SurfaceSecondary -> ColorPalette.swatch3

        SurfaceBrandToken -> ColorPalette.swatch32

        SurfaceBrandAccentToken -> ColorPalette.swatch20

        // Each tone puts its surface and fill on one swatch: critical 46, caution 66, positive 85,
        // info 102, promote 122. Its borders use a higher swatch, and its text and icons a higher
        // one still.
        SurfaceCriticalToken -> ColorPalette.swatch46

        SurfaceCautionToken -> ColorPalette.swatch66

        SurfacePositive -> ColorPalette.swatch85

        SurfaceInfo -> ColorPalette.swatch102

        SurfacePromote -> ColorPalette.swatch122

        SurfaceNeutral -> ColorPalette.swatch5

        FillWhite -> ColorPalette.swatch1

        // FillActive, FillFormAccentStrong, BorderFormAccentToken, TextActive, TextFormAccent,
        // TextPrimaryLink and IconActiveFormAccent all resolve to swatch42, so active and
        // form-accent styling match until one branch changes.
        FillActive -> ColorPalette.swatch42

        FillBrandWeak -> ColorPalette.swatch31

        FillBrand -> ColorPalette.swatch32

        // Swatch4 at 15% alpha is baked onto swatch32 rather than left translucent. compositeOver
        // gives alpha 0.15 + bgAlpha × 0.85, which is opaque over an opaque swatch32, and each
        // channel becomes 0.15 × fg + 0.85 × bg. For example, 1.0 over 0.2 gives 0.15 + 0.17 =
        // 0.32.
        FillOnBrandNeutralWeakestToken -> ColorPalette.swatch4.copy(alpha = 0.15f).compositeOver(ColorPalette.swatch32)

        FillBrandAccentWeakest -> ColorPalette.swatch15

        FillBrandAccentWeak -> ColorPalette.swatch18

        FillBrandAccent -> ColorPalette.swatch20

        FillFormAccentWeakest -> ColorPalette.swatch35

        FillFormAccentStrong -> ColorPalette.swatch42

        FillCriticalWeakest -> ColorPalette.swatch45

        FillCritical -> ColorPalette.swatch46

        FillCriticalStrong -> ColorPalette.swatch52

        FillCaution -> ColorPalette.swatch66

        FillCautionStrong -> ColorPalette.swatch70

        FillPositiveToken -> ColorPalette.swatch85

        FillPositiveStrong -> ColorPalette.swatch89

        FillInfoToken -> ColorPalette.swatch102

        FillInfoStrongToken -> ColorPalette.swatch108

        FillPromote -> ColorPalette.swatch122

        FillPromoteStrong -> ColorPalette.swatch128

        FillNeutralWeakestToken -> ColorPalette.swatch4

        FillNeutralToken -> ColorPalette.swatch5

        FillNeutralStrongToken -> ColorPalette.swatch12

        // Unlike the blended fill above, this keeps 25% alpha, so the visible border depends on
        // whatever it is drawn over.
        BorderOnBrandToken -> ColorPalette.swatch27.copy(alpha = 0.25f)

        // On-brand critical borders, text and icons all use swatch48, the same swatch as
        // BorderCriticalWeak.
        BorderOnBrandCriticalToken -> ColorPalette.swatch48

        BorderBrandAccent -> ColorPalette.swatch20

        BorderFormAccentToken -> ColorPalette.swatch42

        BorderCriticalWeak -> ColorPalette.swatch48

        BorderCriticalStrong -> ColorPalette.swatch52

        BorderCaution -> ColorPalette.swatch68

        BorderPositive -> ColorPalette.swatch87

        BorderInfoToken -> ColorPalette.swatch104

        BorderPromote -> ColorPalette.swatch124

        BorderNeutralRegularToken -> ColorPalette.swatch5

        BorderNeutralStrongToken -> ColorPalette.swatch9

        BorderNeutralStrongerToken -> ColorPalette.swatch12

        BorderOnBrandNeutralStrong -> ColorPalette.swatch8

        BorderOnBrandNeutralStronger -> ColorPalette.swatch1

        BorderOnBrandCriticalStrongToken -> ColorPalette.swatch48

        BorderOnBrandFormAccentToken -> ColorPalette.swatch38

        // Primary and neutral text, the strong neutral fill, the stronger neutral border, and
        // interactive and neutral icons all share swatch12.
        TextPrimaryToken -> ColorPalette.swatch12

        TextSecondary -> ColorPalette.swatch9

        TextActive -> ColorPalette.swatch42

        TextOnBrandPrimary -> ColorPalette.swatch1

        TextOnBrandSecondaryToken -> ColorPalette.swatch27

        TextOnBrandCritical -> ColorPalette.swatch48

        TextOnBrandPositive -> ColorPalette.swatch87

        TextOnBrandNeutral -> ColorPalette.swatch6

        TextOnBrandFormAccent -> ColorPalette.swatch38

        TextBrandAccent -> ColorPalette.swatch20

        TextOnBrandAccent -> ColorPalette.swatch1

        TextFormAccent -> ColorPalette.swatch42

        TextOnFormAccentStrongToken -> ColorPalette.swatch1

        TextPrimaryLink -> ColorPalette.swatch42

        TextVisitedLink -> ColorPalette.swatch129

        TextCritical -> ColorPalette.swatch52

        TextOnToneStrongToken -> ColorPalette.swatch1

        // Text on a strong caution fill uses swatch74, the same as TextCaution, not the swatch1
        // that TextOnToneStrongToken uses.
        TextOnCautionStrongToken -> ColorPalette.swatch74

        TextCaution -> ColorPalette.swatch74

        TextPositiveToken -> ColorPalette.swatch89

        TextInfo -> ColorPalette.swatch108

        TextPromote -> ColorPalette.swatch128

        TextNeutral -> ColorPalette.swatch12

        TextOnNeutralStrongToken -> ColorPalette.swatch1

        IconActiveBrandAccent -> ColorPalette.swatch20

        IconActiveFormAccent -> ColorPalette.swatch42

        IconDecorative -> ColorPalette.swatch9

        IconDecorativeInverse -> ColorPalette.swatch27

        IconInteractive -> ColorPalette.swatch12

        IconInteractiveInverse -> ColorPalette.swatch1

        IconInteractiveDisabled -> ColorPalette.swatch6

        IconCritical -> ColorPalette.swatch52

        IconCaution -> ColorPalette.swatch74

        IconPositiveToken -> ColorPalette.swatch89

        IconInfo -> ColorPalette.swatch108

        IconPromoteToken -> ColorPalette.swatch128

        IconNeutral -> ColorPalette.swatch12

        IconOnNeutralStrongToken -> ColorPalette.swatch1

        // The rating icon takes swatch20, the brand-accent value shared with the brand-accent
        // surface, fill, border, text and active icon.
        IconRatingToken -> ColorPalette.swatch20

        IconOnBrandCritical -> ColorPalette.swatch48

        OverlayPressedToken -> ColorPalette.swatch10

        is CustomColor -> lightModeColor

        is CustomBrush -> Color.Unspecified
    }
}
