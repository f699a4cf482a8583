/*
 * Binds the section types that ProfileLandingBinder does not handle itself, reusing its container,
 * action button and entryRow. The next role section rebuilds its rows on each LiveData emission.
 * The verifications section adds one row at bind time. Any other type only hides the action and
 * adds no rows.
 */
package seek.base.profile.presentation.xml

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.navigation2.resolve
import seek.base.profile.presentation.R
import seek.base.profile.presentation.nextrole.xml.ProfileLandingNextRoleViewModel
import seek.base.profile.presentation.verifications.xml.ProfileLandingVerificationsViewModel

/**
 * Binds the landing's next role and verifications sections, whose items their own view models
 * make.
 */
internal object ProfileLandingBinders {

    fun bindOther(view: View, section: ProfileLandingContract, owner: LifecycleOwner, items: LinearLayout, action: Button) {
        when (section) {
            is ProfileLandingNextRoleViewModel -> {
                action.isVisible = false
                // A null description becomes the generic add text, so every next role row has a
                // visible subtitle. The heading action stays hidden, and each row opens its own
                // item.
                section.items.observe(owner) { list ->
                    items.removeAllViews()
                    list.forEach { item ->
                        val row = ProfileLandingBinder.entryRow(items, item.title, item.description ?: view.context.getString(R.string.profile_section_add), null)
                        row.setOnClickListener { item.onItemClicked() }
                        items.addView(row)
                    }
                }
            }
            is ProfileLandingVerificationsViewModel -> {
                action.setText(R.string.profile_verifications_see_details)
                action.setOnClickListener { section.onDetailsClicked() }
                // The warning text is resolved even when it will not be shown. takeIf turns it
                // into null when showExpiryWarning is false, and entryRow then hides the subtitle.
                val warning = section.expiryWarning.resolve(view.context).takeIf { section.showExpiryWarning }
                items.addView(ProfileLandingBinder.entryRow(items, section.detailsTitle.resolve(view.context), warning, null))
            }
            else -> action.isVisible = false
        }
    }
}
