/*
 * Declares singleton colour roles as data objects of the sealed ColorRole, so each is both an
 * IconType and a BraidColor. ColorResolver can return them, and when one is passed back in, its
 * ColorRole branch returns it unchanged whatever the surface. The objects hold no state, and each
 * overrides only toString, which replaces the data object's default of printing the Kotlin name.
 * Because ColorRole is sealed, new roles must be declared in package theme of this module.
 */
package theme

// The colour roles that have no file of their own; each prints as its underscore-separated role name.

data object SurfaceBackgroundToken : ColorRole() {
    /**
     * The printed string is typed by hand and drops the Token suffix, so renaming an object leaves
     * its printed name as it was. ColorResolver returns this role for ColorRoleBackground.
     */
    override fun toString(): String = "Surface_Background"
}

/**
 * Returned for BrandRole and, off the brand surface, for ContainerRoleInverse. Example:
 * BrandRole.toColor() resolves BrandRole on itself, so onBrand is true and the result is this
 * role.
 */
data object SurfaceBrandToken : ColorRole() {
    override fun toString(): String = "Surface_Brand"
}

/**
 * No themed token in ColorResolver maps here; it is reached only by passing the role itself.
 */
data object SurfaceBrandAccentToken : ColorRole() {
    override fun toString(): String = "Surface_BrandAccent"
}

/**
 * Returned for ColorRoleError and CriticalRole on every surface.
 */
data object SurfaceCriticalToken : ColorRole() {
    override fun toString(): String = "Surface_Critical"
}

/**
 * Returned for CautionRole on every surface.
 */
data object SurfaceCautionToken : ColorRole() {
    override fun toString(): String = "Surface_Caution"
}

data object FillWhite : ColorRole() {
    override fun toString(): String = "Fill_White"
}

data object FillFormAccentWeakest : ColorRole() {
    override fun toString(): String = "Fill_FormAccentWeakest"
}

/**
 * Returned for ColorRolePrimary and FormRole.
 */
data object FillFormAccentStrong : ColorRole() {
    override fun toString(): String = "Fill_FormAccentStrong"
}

data object FillCriticalWeakest : ColorRole() {
    override fun toString(): String = "Fill_CriticalWeakest"
}

data object FillCritical : ColorRole() {
    override fun toString(): String = "Fill_Critical"
}

data object FillCriticalStrong : ColorRole() {
    override fun toString(): String = "Fill_CriticalStrong"
}

data object FillCautionStrong : ColorRole() {
    override fun toString(): String = "Fill_CautionStrong"
}

data object FillPositiveStrong : ColorRole() {
    override fun toString(): String = "Fill_PositiveStrong"
}

data object FillPromote : ColorRole() {
    override fun toString(): String = "Fill_Promote"
}

data object FillPromoteStrong : ColorRole() {
    override fun toString(): String = "Fill_PromoteStrong"
}

data object BorderOnBrandToken : ColorRole() {
    override fun toString(): String = "Border_OnBrand"
}

data object BorderOnBrandCriticalToken : ColorRole() {
    override fun toString(): String = "Border_OnBrandCritical"
}

data object BorderBrandAccent : ColorRole() {
    override fun toString(): String = "Border_BrandAccent"
}

/**
 * Returned for OpacityMarker, and also used directly as SelectedBorderToken, so changing this
 * role's colour changes both.
 */
data object BorderFormAccentToken : ColorRole() {
    override fun toString(): String = "Border_FormAccent"
}

data object BorderCriticalWeak : ColorRole() {
    override fun toString(): String = "Border_CriticalWeak"
}

data object BorderCriticalStrong : ColorRole() {
    override fun toString(): String = "Border_CriticalStrong"
}

data object BorderCaution : ColorRole() {
    override fun toString(): String = "Border_Caution"
}

data object BorderInfoToken : ColorRole() {
    override fun toString(): String = "Border_Info"
}

/**
 * Returned for ColorRoleOutline, StateMarker and StrokeMarker, and also used as
 * UnselectedBorderToken.
 */
data object BorderNeutralRegularToken : ColorRole() {
    override fun toString(): String = "Border_NeutralRegular"
}

/**
 * Returned for BorderRole.
 */
data object BorderNeutralStrongToken : ColorRole() {
    override fun toString(): String = "Border_NeutralStrong"
}

data object BorderNeutralStrongerToken : ColorRole() {
    override fun toString(): String = "Border_NeutralStronger"
}

data object BorderOnBrandCriticalStrongToken : ColorRole() {
    override fun toString(): String = "Border_OnBrandCriticalStrong"
}

data object BorderOnBrandFormAccentToken : ColorRole() {
    override fun toString(): String = "Border_OnBrandFormAccent"
}

/**
 * Off the brand surface, returned for TextRoleSecondary, ContainerRoleSecondary and
 * ContainerRoleOnInverse. On the brand surface, those three get TextOnBrandSecondaryToken instead.
 */
data object TextSecondary : ColorRole() {
    override fun toString(): String = "Text_Secondary"
}

/**
 * On the brand surface, this replaces TextPrimaryToken for TextRoleOnSurface,
 * ContainerRoleOnSurface and ContainerRoleDisabled. TextRoleOnBrand and TextRoleOnInverse get it
 * on every surface.
 */
data object TextOnBrandPrimary : ColorRole() {
    override fun toString(): String = "Text_OnBrandPrimary"
}

/**
 * The on-brand choice for TextRoleCritical and ContainerRoleOnBrand; off brand they get
 * TextCritical.
 */
data object TextOnBrandCritical : ColorRole() {
    override fun toString(): String = "Text_OnBrandCritical"
}

/**
 * The on-brand choice for TextRolePositive and ContainerRolePositive; off brand they get
 * TextPositiveToken.
 */
data object TextOnBrandPositive : ColorRole() {
    override fun toString(): String = "Text_OnBrandPositive"
}

/**
 * The on-brand choice for TextRoleSubtle, TextRoleNeutral and ContainerRoleCompound; off brand
 * they get TextNeutral.
 */
data object TextOnBrandNeutral : ColorRole() {
    override fun toString(): String = "Text_OnBrandNeutral"
}

data object TextOnBrandFormAccent : ColorRole() {
    override fun toString(): String = "Text_OnBrandFormAccent"
}

data object TextOnBrandAccent : ColorRole() {
    override fun toString(): String = "Text_OnBrandAccent"
}

/**
 * Returned for TextRoleLink and ContainerRoleLink on every surface, with no on-brand variant.
 */
data object TextPrimaryLink : ColorRole() {
    override fun toString(): String = "Text_PrimaryLink"
}

data object TextVisitedLink : ColorRole() {
    override fun toString(): String = "Text_VisitedLink"
}

/**
 * Returned for TextRolePromote on every surface.
 */
data object TextPromote : ColorRole() {
    override fun toString(): String = "Text_Promote"
}

/**
 * No themed token in ColorResolver resolves to any of the Icon roles from here on. They are
 * reached only by passing the role itself, which the ColorRole branch returns unchanged.
 */
data object IconActiveBrandAccent : ColorRole() {
    override fun toString(): String = "Icon_ActiveBrandAccent"
}

data object IconActiveFormAccent : ColorRole() {
    override fun toString(): String = "Icon_ActiveFormAccent"
}

data object IconDecorative : ColorRole() {
    override fun toString(): String = "Icon_Decorative"
}

data object IconDecorativeInverse : ColorRole() {
    override fun toString(): String = "Icon_DecorativeInverse"
}

data object IconInteractive : ColorRole() {
    override fun toString(): String = "Icon_Interactive"
}

data object IconInteractiveInverse : ColorRole() {
    override fun toString(): String = "Icon_InteractiveInverse"
}

data object IconInteractiveDisabled : ColorRole() {
    override fun toString(): String = "Icon_InteractiveDisabled"
}

data object IconCritical : ColorRole() {
    override fun toString(): String = "Icon_Critical"
}

data object IconCaution : ColorRole() {
    override fun toString(): String = "Icon_Caution"
}

data object IconPositiveToken : ColorRole() {
    override fun toString(): String = "Icon_Positive"
}

data object IconInfo : ColorRole() {
    override fun toString(): String = "Icon_Info"
}

data object IconPromoteToken : ColorRole() {
    override fun toString(): String = "Icon_Promote"
}

data object IconNeutral : ColorRole() {
    override fun toString(): String = "Icon_Neutral"
}

data object IconOnNeutralStrongToken : ColorRole() {
    override fun toString(): String = "Icon_OnNeutralStrong"
}

data object IconRatingToken : ColorRole() {
    override fun toString(): String = "Icon_Rating"
}

data object IconOnBrandCritical : ColorRole() {
    override fun toString(): String = "Icon_OnBrandCritical"
}

/**
 * Returned for DefaultBraidColor.
 */
data object OverlayPressedToken : ColorRole() {
    override fun toString(): String = "Overlay_Pressed"
}
