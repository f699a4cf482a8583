package seek.base.profile.presentation.xml

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.navigation2.resolve
import seek.base.profile.presentation.R
import seek.base.profile.presentation.nudges.xml.ProfileLandingNudgeItemViewModel
import seek.base.profile.presentation.profileinsights.ProfileLandingProfileInsightsViewModel
import seek.base.profile.presentation.references.xml.ProfileLandingReferencesViewModel
import seek.base.profile.presentation.resumes.ProfileLandingResumesViewModel
import seek.base.profile.presentation.suggestions.xml.ProfileLandingSuggestionsViewModel

/**
 * Binds the landing's layouts to their view models, the way their data bindings name them: a
 * section's heading, its entries and actions; a nudge's texts and press.
 */
internal object ProfileLandingBinder {

    fun bindNudge(view: View, item: ProfileLandingNudgeItemViewModel) {
        val context = view.context
        view.requireViewById<TextView>(R.id.nudge_title).text = item.title.resolve(context)
        view.requireViewById<TextView>(R.id.nudge_action).apply {
            text = item.description.resolve(context)
            setOnClickListener { item.onNudgeClicked() }
        }
    }

    fun bindSection(view: View, section: ProfileLandingContract, owner: LifecycleOwner) {
        view.requireViewById<TextView>(R.id.section_title).setText(section.titleRes)
        val items = view.requireViewById<LinearLayout>(R.id.section_items)
        val action = view.requireViewById<Button>(R.id.section_action)
        when (section) {
            is ProfileLandingSectionViewModel -> {
                action.setText(R.string.profile_section_add)
                action.setOnClickListener { section.onAddClicked() }
                section.entries.observe(owner) { entries ->
                    items.removeAllViews()
                    entries.forEach { entry ->
                        val row = entryRow(items, entry.title.resolve(view.context), entry.subtitle?.resolve(view.context), entry.detail?.resolve(view.context))
                        row.setOnClickListener { entry.onClick() }
                        items.addView(row)
                    }
                }
            }
            is ProfileLandingResumesViewModel -> {
                action.setText(R.string.profile_resumes_manage)
                action.setOnClickListener { section.manageResumes() }
                section.resumeItems.observe(owner) { resumes ->
                    items.removeAllViews()
                    resumes.forEach { item ->
                        val row = entryRow(items, item.name, item.createdDate, view.context.getString(R.string.profile_resumes_default))
                        row.setOnClickListener { section.manageResumes() }
                        items.addView(row)
                    }
                }
                section.showSetDefault.observe(owner) { show ->
                    if (show) items.addView(entryRow(items, view.context.getString(R.string.profile_resumes_no_default), null, null))
                }
            }
            is ProfileLandingReferencesViewModel -> {
                action.setText(R.string.profile_references_see_all)
                action.setOnClickListener { section.onHeadingClicked() }
                section.referenceItems.forEach { item ->
                    val row = entryRow(items, item.refereeName, item.description, null)
                    row.setOnClickListener { item.onItemClicked() }
                    items.addView(row)
                }
            }
            is ProfileLandingSuggestionsViewModel -> {
                action.isVisible = false
                section.suggestionItems.observe(owner) { suggestions ->
                    items.removeAllViews()
                    suggestions.forEach { item ->
                        val row = entryRow(items, item.text, item.actionText, null)
                        row.setOnClickListener { item.syncCallAction() }
                        items.addView(row)
                    }
                }
            }
            is ProfileLandingProfileInsightsViewModel -> {
                action.setText(R.string.profile_insights_see_more)
                action.setOnClickListener { section.onInsightsClicked() }
                items.addView(entryRow(items, section.searchCountText, section.viewCountText, null))
            }
            else -> ProfileLandingBinders.bindOther(view, section, owner, items, action)
        }
    }

    fun entryRow(parent: LinearLayout, title: String, subtitle: String?, detail: String?): View =
        LayoutInflater.from(parent.context).inflate(R.layout.profile_section_entry, parent, false).apply {
            requireViewById<TextView>(R.id.entry_title).text = title
            requireViewById<TextView>(R.id.entry_subtitle).apply { text = subtitle; isVisible = subtitle != null }
            requireViewById<TextView>(R.id.entry_detail).apply { text = detail; isVisible = detail != null }
        }
}
