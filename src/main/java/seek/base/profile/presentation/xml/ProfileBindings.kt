package seek.base.profile.presentation.xml

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import resourceutils.resolveColor
import resourceutils.resolveDrawable
import seek.base.common.utils.ErrorReporter
import seek.base.profile.presentation.R
import seek.braid.components.BaseListItem
import seek.braid.components.IconModel
import seek.braid.components.IconView
import seek.braid.resources.IconSize
import seek.base.core.presentation.R as CoreR

@BindingAdapter("leadingIcon")
fun BaseListItem.leadingIcon(@DrawableRes iconRes: Int?) {
    // Clearing first means a null or unresolvable id leaves no icon from an earlier binding.
    clearIcon()
    // The elvis fallbacks only create lambdas and never invoke them, so nothing is reported.
    iconRes?.let { res ->
        resolveDrawable(context, res)?.let { drawable ->
            setIcon(
                IconModel(
                    drawable,
                    resolveColor(context, CoreR.color.iconSeekPass),
                    null,
                    null,
                    IconSize.Standard,
                )
            )
        } ?: { ErrorReporter.report(RuntimeException("Couldn't resolve leading icon")) }
    } ?: { ErrorReporter.report(RuntimeException("Couldn't resolve leading icon")) }
}

@BindingAdapter("isCertsyVerified", "verificationIcon", "verificationIconTint")
fun BaseListItem.bindCertsyVerifiedIcon(
    isCertsyVerified: Boolean,
    @DrawableRes iconRes: Int?,
    @ColorRes iconTintRes: Int?,
) {
    // A null iconRes falls back to the default tick. This is resolved before the flag is checked,
    // so a failed lookup returns early even when not verified, and any current accessory view
    // stays.
    val drawable = resolveDrawable(context, iconRes ?: CoreR.drawable.ic_verified_tick_large)

    if (drawable == null) {
        ErrorReporter.report(RuntimeException("Couldn't resolve certsy icon"))
        return
    }

    if (isCertsyVerified) {
        val view = IconView(context)
        // The verified label gives the tick an accessible description.
        view.setIcon(
            IconModel(
                drawable,
                resolveColor(view.context, iconTintRes ?: CoreR.color.iconSeekPass),
                null,
                view.context.getString(R.string.profile_verified),
                IconSize.Standard,
            )
        )
        setAccessoryView(view)
    } else {
        clearAccessoryView()
    }
}
