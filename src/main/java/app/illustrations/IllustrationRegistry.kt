/*
 * Collects the app's illustration artwork as ThemedDrawables constants, each built from two
 * drawable resource ids. All values sit in the companion object, so callers read them as
 * IllustrationRegistry.name without an instance, and an instance of the class holds nothing. Where
 * a dark-named resource exists it is always the second argument. Elsewhere the same id is passed
 * twice, so that illustration uses one drawable for both slots. The private entries can be reached
 * only from code inside this class.
 */
package app.illustrations

import seek.base.core.presentation.R
import seek.braid.compose.components.ThemedDrawables

class IllustrationRegistry {

    /**
     * Each companion value is created once, the first time the companion is touched, and is then
     * shared by every caller.
     */
    companion object {

        /**
         * Both ids are the same here, so this entry gets one drawable for both slots.
         */
        val successHiFive = ThemedDrawables(R.drawable.illustration_success_hi_five, R.drawable.illustration_success_hi_five)
        val suggestion = ThemedDrawables(R.drawable.illustration_suggestion, R.drawable.illustration_suggestion)
        /**
         * This pair differs: the plain resource goes first and the one suffixed _dark goes second,
         * the same order every differing pair below keeps.
         */
        val suitcase = ThemedDrawables(R.drawable.illustration_suitcase, R.drawable.illustration_suitcase_dark)
        val target = ThemedDrawables(R.drawable.illustration_target, R.drawable.illustration_target)
        val tools = ThemedDrawables(R.drawable.illustration_tools, R.drawable.illustration_tools_dark)
        val trophyGold = ThemedDrawables(R.drawable.illustration_trophy_gold, R.drawable.illustration_trophy_gold)
        /**
         * These three name both ids with explicit _light and _dark suffixes, unlike entries such
         * as suitcase whose first id has no suffix.
         */
        val verificationEducation = ThemedDrawables(R.drawable.illustration_verification_education_light, R.drawable.illustration_verification_education_dark)
        val verificationIdentity = ThemedDrawables(R.drawable.illustration_verification_identity_light, R.drawable.illustration_verification_identity_dark)
        val verificationLicense = ThemedDrawables(R.drawable.illustration_verification_license_light, R.drawable.illustration_verification_license_dark)
        val visibility = ThemedDrawables(R.drawable.illustration_visibility, R.drawable.illustration_visibility)
        val write = ThemedDrawables(R.drawable.illustration_write, R.drawable.illustration_write)
        /**
         * Declaration order has no effect in code, because each val is independent and read by
         * name.
         */
        val applicationSent = ThemedDrawables(R.drawable.illustration_application_sent, R.drawable.illustration_application_sent)
        val attracting = ThemedDrawables(R.drawable.illustration_attracting, R.drawable.illustration_attracting)
        val candidateQualified = ThemedDrawables(R.drawable.illustration_candidate_qualified, R.drawable.illustration_candidate_qualified)
        val candidateVerified = ThemedDrawables(R.drawable.illustration_candidate_verified_light, R.drawable.illustration_candidate_verified_dark)
        val candidates = ThemedDrawables(R.drawable.illustration_candidates, R.drawable.illustration_candidates_dark)
        val checklist = ThemedDrawables(R.drawable.illustration_checklist, R.drawable.illustration_checklist_dark)
        val chestDrawerOpened = ThemedDrawables(R.drawable.illustration_chest_drawer_opened, R.drawable.illustration_chest_drawer_opened)
        val compass = ThemedDrawables(R.drawable.illustration_compass, R.drawable.illustration_compass)
        val connecting = ThemedDrawables(R.drawable.illustration_connecting, R.drawable.illustration_connecting)
        val diamond = ThemedDrawables(R.drawable.illustration_diamond, R.drawable.illustration_diamond)
        val folder = ThemedDrawables(R.drawable.illustration_folder, R.drawable.illustration_folder)
        val launch = ThemedDrawables(R.drawable.illustration_launch, R.drawable.illustration_launch)
        val locationSearch = ThemedDrawables(R.drawable.illustration_location_search, R.drawable.illustration_location_search_dark)
        val nomatch = ThemedDrawables(R.drawable.illustration_nomatch, R.drawable.illustration_nomatch)
        val nothing = ThemedDrawables(R.drawable.illustration_nothing, R.drawable.illustration_nothing_dark)
        val notification = ThemedDrawables(R.drawable.illustration_notification, R.drawable.illustration_notification)
        val notificationOff = ThemedDrawables(R.drawable.illustration_notification_off, R.drawable.illustration_notification_off)
        val outage = ThemedDrawables(R.drawable.illustration_outage, R.drawable.illustration_outage)
        val paperPlane = ThemedDrawables(R.drawable.illustration_paper_plane, R.drawable.illustration_paper_plane)
        val relax = ThemedDrawables(R.drawable.illustration_relax, R.drawable.illustration_relax_dark)
        val savedMobile = ThemedDrawables(R.drawable.illustration_saved_mobile, R.drawable.illustration_saved_mobile)
        val search = ThemedDrawables(R.drawable.illustration_search, R.drawable.illustration_search_dark)
        val searchEmpty = ThemedDrawables(R.drawable.illustration_search_empty, R.drawable.illustration_search_empty_dark)
        val searchSaved = ThemedDrawables(R.drawable.illustration_search_saved, R.drawable.illustration_search_saved_dark)
        /**
         * The dark id here is illustrations_spotbase_dark, which does not follow the
         * illustration_<name>_dark form of the others, so match it exactly when renaming.
         */
        val spotBase = ThemedDrawables(R.drawable.illustration_spot_base, R.drawable.illustrations_spotbase_dark)
        val spotChatPeople = ThemedDrawables(R.drawable.illustration_spot_chat_people, R.drawable.illustration_spot_chat_people)

        /**
         * From here down each entry is private, so code outside IllustrationRegistry cannot read
         * it.
         */
        private val chestDrawerClosed =
                ThemedDrawables(R.drawable.illustration_chest_drawer_closed, R.drawable.illustration_chest_drawer_closed)

        private val fixing =
                ThemedDrawables(R.drawable.illustration_fixing, R.drawable.illustration_fixing)

        private val megaphone =
                ThemedDrawables(R.drawable.illustration_megaphone, R.drawable.illustration_megaphone_dark)

        private val promoSearch =
                ThemedDrawables(R.drawable.illustration_promo_search, R.drawable.illustration_promo_search)

        private val shareableProfileLite =
                ThemedDrawables(R.drawable.illustration_shareable_profile_lite, R.drawable.illustration_shareable_profile_lite)

        private val successTick =
                ThemedDrawables(R.drawable.illustration_success_tick, R.drawable.illustration_success_tick)

        private val trophy =
                ThemedDrawables(R.drawable.illustration_trophy, R.drawable.illustration_trophy)

        /**
         * Unlike the education, identity and license entries above, this verification illustration
         * is private.
         */
        private val verificationWorkplace =
                ThemedDrawables(R.drawable.illustration_verification_workplace_light, R.drawable.illustration_verification_workplace_dark)
    }
}
