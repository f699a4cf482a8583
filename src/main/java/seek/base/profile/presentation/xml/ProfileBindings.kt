/*
 * Data-binding adapters that put icons on BaseListItem views from layout attributes. One sets a
 * tinted leading icon, and the other shows or clears a verified-tick accessory view. An icon id
 * that cannot be resolved is logged as a non-fatal error instead of being thrown.
 */
package seek.base.profile.presentation.xml

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import resourceutils.resolveColor
import resourceutils.resolveDrawable
import seek.base.common.utils.ErrorLogger
import seek.base.profile.presentation.R
import seek.braid.components.BaseListItem
import seek.braid.components.IconConfig
import seek.braid.components.IconView
import seek.base.core.presentation.R as CoreR

/**
 * The tint is always iconSeekPass, and the last two IconConfig arguments are always null.
 */
@BindingAdapter("leadingIcon")
fun BaseListItem.leadingIcon(@DrawableRes iconRes: Int?) {
    // Hiding first means a null or unresolvable id leaves no icon from an earlier binding.
    hideIcon()
    // The elvis fallbacks report a null or unresolvable id as a non-fatal error.
    iconRes?.let { res ->
        resolveDrawable(context, res)?.let { drawable ->
            setIcon(
                IconConfig(
                    drawable,
                    resolveColor(context, CoreR.color.iconSeekPass),
                    null,
                    null,
                )
            )
        } ?: ErrorLogger.logNonFatal(RuntimeException("Couldn't resolve leading icon"))
    } ?: ErrorLogger.logNonFatal(RuntimeException("Couldn't resolve leading icon"))
}

@BindingAdapter("isCertsyVerified", "verificationIcon", "verificationIconTint")
fun BaseListItem.bindCertsyVerifiedIcon(
    isCertsyVerified: Boolean,
    @DrawableRes iconRes: Int?,
    @ColorRes iconTintRes: Int?,
) {
    // A null iconRes falls back to the large verified tick, and the drawable is resolved even when
    // isCertsyVerified is false.
    val drawable = resolveDrawable(context, iconRes ?: CoreR.drawable.ic_verified_tick_large)

    if (drawable == null) {
        ErrorLogger.logNonFatal(RuntimeException("Couldn't resolve certsy icon"))
        // Returning here skips both branches, so an accessory view set by an earlier binding stays
        // in place.
        return
    }

    // Each verified bind builds a new IconView, tinted with iconTintRes or else iconSeekPass, with
    // the profile_verified string as its fourth config value.
    if (isCertsyVerified) {
        val view = IconView(context)
        view.setIcon(
            IconConfig(
                drawable,
                resolveColor(view.context, iconTintRes ?: CoreR.color.iconSeekPass),
                null,
                view.context.getString(R.string.profile_verified),
            )
        )
        setAccessoryView(view)
    } else {
        clearAccessoryView()
    }
}
