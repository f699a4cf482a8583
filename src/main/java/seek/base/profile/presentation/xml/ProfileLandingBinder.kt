/*
 * Fills the profile landing's section and nudge layouts from their view models and sends presses
 * back to them. bindSection sets the heading from titleRes and then picks a branch by the
 * section's runtime type. Each branch sets up the shared action button and fills the section_items
 * container with rows from entryRow. Types it does not know go to ProfileLandingBinders.bindOther
 * with the same container and button. LiveData-backed sections are observed on the given owner and
 * rebuild their rows on each emission, while the other sections add their rows once at bind time.
 * Suggestions use a RecyclerView through SuggestionsAdapter instead of rows.
 */
package seek.base.profile.presentation.xml

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.navigation2.resolve
import seek.base.profile.presentation.R
import seek.base.profile.presentation.nudges.xml.ProfileLandingNudgeItemViewModel
import seek.base.profile.presentation.profileinsights.ProfileLandingProfileInsightsViewModel
import seek.base.profile.presentation.references.xml.ProfileLandingReferencesViewModel
import seek.base.profile.presentation.resumes.ProfileLandingResumesViewModel
import seek.base.profile.presentation.suggestions.xml.ProfileLandingSuggestionsViewModel
import seek.base.profile.presentation.suggestions.xml.SuggestionItemViewModel

/**
 * Binds the landing's layouts to their view models, the way their data bindings name them: a
 * section's heading, its entries and actions; a nudge's texts and press.
 */
internal object ProfileLandingBinder {

    /**
     * Only the nudge_action text takes the press, not the whole nudge view. Both texts are
     * resolved with the view's context at bind time, so a later change to the view model's texts
     * shows only on the next bind.
     */
    fun bindNudge(view: View, item: ProfileLandingNudgeItemViewModel) {
        val context = view.context
        view.requireViewById<TextView>(R.id.nudge_title).text = item.title.resolve(context)
        view.requireViewById<TextView>(R.id.nudge_action).apply {
            text = item.description.resolve(context)
            setOnClickListener { item.onNudgeClicked() }
        }
    }

    /**
     * Every branch sets the action button itself, either giving it a text and listener or hiding
     * it. The first matching type wins if a view model fits more than one branch.
     */
    fun bindSection(view: View, section: ProfileLandingContract, owner: LifecycleOwner) {
        view.requireViewById<TextView>(R.id.section_title).setText(section.titleRes)
        // The lookup is lazy, so the suggestions branch, which never touches the container, works
        // with a layout that has no section_items; requireViewById would throw there. Passing
        // items to bindOther reads it, so that path needs the container.
        val items by lazy { view.requireViewById<LinearLayout>(R.id.section_items) }
        val action = view.requireViewById<Button>(R.id.section_action)
        when (section) {
            is ProfileLandingSectionViewModel -> {
                action.setText(addActionText(section))
                action.setOnClickListener { section.onAddClicked() }
                // Each emission clears and rebuilds all rows, so rows never pile up across
                // updates. A missing subtitle or detail stays null and hides its view.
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
                view.requireViewById<Button>(R.id.section_upload).setOnClickListener { section.addResume() }
                // Holds the single "no default" row while it is shown, so both observers can keep
                // it last. The resumes observer wipes all rows and re-adds it after the resume
                // rows. The showSetDefault observer removes the old row before it may add a new
                // one. Example: showSetDefault true followed by two resumes gives resume, resume,
                // no-default; the reverse order ends the same.
                var noDefaultRow: View? = null
                // Every resume row opens the manage screen rather than that one resume, and shows
                // the created date as its subtitle.
                section.resumeItems.observe(owner) { resumes ->
                    items.removeAllViews()
                    resumes.forEach { item ->
                        val row = entryRow(items, item.name, item.createdDate, view.context.getString(R.string.profile_resumes_default))
                        row.setOnClickListener { section.manageResumes() }
                        items.addView(row)
                    }
                    noDefaultRow?.let { items.addView(it) }
                }
                // Removing the old row first keeps at most one such row. When show is false the
                // reference is cleared, so the next resume rebuild re-adds nothing.
                section.showSetDefault.observe(owner) { show ->
                    noDefaultRow?.let { items.removeView(it) }
                    noDefaultRow = if (show) entryRow(items, view.context.getString(R.string.profile_resumes_no_default), null, null).also { items.addView(it) } else null
                }
            }
            is ProfileLandingReferencesViewModel -> {
                action.setText(R.string.profile_references_see_all)
                action.setOnClickListener { section.onHeadingClicked() }
                // The list is read once at bind time with no observer, so later changes to
                // referenceItems show only on a new bind.
                section.referenceItems.forEach { item ->
                    val row = entryRow(items, item.refereeName, item.description, null)
                    row.setOnClickListener { item.onItemClicked() }
                    items.addView(row)
                }
            }
            is ProfileLandingSuggestionsViewModel -> {
                // The heading action is hidden here; each carousel item's press runs its own
                // suggestion action instead.
                action.isVisible = false
                val carousel = view.requireViewById<RecyclerView>(R.id.suggestions_carousel)
                // Each emission installs a new adapter built on that list, so the carousel rebinds
                // all items from the new list.
                section.suggestionItems.observe(owner) { suggestions ->
                    carousel.adapter = SuggestionsAdapter(suggestions)
                }
            }
            is ProfileLandingProfileInsightsViewModel -> {
                action.setText(R.string.profile_insights_see_more)
                action.setOnClickListener { section.onInsightsClicked() }
                // Adds one row: the search count as the title and the view count as the subtitle,
                // both taken as they stand at bind time.
                items.addView(entryRow(items, section.searchCountText, section.viewCountText, null))
            }
            else -> ProfileLandingBinders.bindOther(view, section, owner, items, action)
        }
    }

    /**
     * The add action's text: what it adds to the section.
     */
    private fun addActionText(section: ProfileLandingSectionViewModel): Int = when (section) {
        is seek.base.profile.presentation.careerhistory.xml.ProfileLandingCareerHistoryWrapperViewModel -> R.string.profile_section_add_role
        is seek.base.profile.presentation.education.ProfileLandingEducationWrapperViewModel -> R.string.profile_section_add_qualification
        is seek.base.profile.presentation.licences.xml.ProfileLandingLicenceListViewModel -> R.string.profile_section_add_licence
        is seek.base.profile.presentation.skills.xml.ProfileLandingSkillsViewModel -> R.string.profile_section_edit_skills
        is seek.base.profile.presentation.languages.ProfileLandingLanguagesViewModel -> R.string.profile_section_add_language
        is seek.base.profile.presentation.personalsummary.xml.ProfileLandingCareerObjectivesViewModel -> R.string.profile_section_edit_summary
        else -> R.string.profile_section_add
    }

    /**
     * Inflates with attachToRoot false, so the row gets the parent's layout params but is not
     * added; callers add it themselves. A null subtitle or detail hides that view. Example:
     * entryRow(items, "Designer", null, null) shows only the title line.
     */
    fun entryRow(parent: LinearLayout, title: String, subtitle: String?, detail: String?): View =
        LayoutInflater.from(parent.context).inflate(R.layout.profile_section_entry, parent, false).apply {
            requireViewById<TextView>(R.id.entry_title).text = title
            requireViewById<TextView>(R.id.entry_subtitle).apply { text = subtitle; isVisible = subtitle != null }
            requireViewById<TextView>(R.id.entry_detail).apply { text = detail; isVisible = detail != null }
        }
}

/**
 * The suggestions carousel's items (its item layout as the section's item binding names it): a
 * suggestion's text and action; a press runs the suggestion's action.
 */
private class SuggestionsAdapter(
    private val suggestions: List<SuggestionItemViewModel>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = suggestions.size

    /**
     * There is one view type, and each holder is a plain ViewHolder around the suggestion item
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.profile_section_suggestions_item, parent, false)
        ) {}

    /**
     * The texts and the click listener are set on every bind, so a recycled holder runs the item
     * now at its position, not the one it first showed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = suggestions[position]
        holder.itemView.requireViewById<TextView>(R.id.entry_title).text = item.text
        holder.itemView.requireViewById<TextView>(R.id.entry_subtitle).text = item.actionText
        holder.itemView.setOnClickListener { item.syncCallAction() }
    }
}
