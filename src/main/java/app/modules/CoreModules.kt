/*
 * Collects the Koin modules the app's data layer registers. The getter builds a fresh list on
 * every read, so each module factory runs again each time `modules` is accessed. A fixed list of
 * factory results comes first. The profile, shared profile, onboarding and extra modules are then
 * appended in that order through a sequence and collected back into a list. The tracking module is
 * the only one built with arguments: a fixed brand and version string. Two different
 * `deeplinkModule` functions are both included, one through its imported name and one by fully
 * qualified name.
 */
package app.modules

import extramodules.extraModules
import app.onboarding.onboardingDataModules
import seek.base.aichatagent.data.di.getAiChatAgentDataModule
import seek.base.apply.data.di.applyModule
import seek.base.auth.data.di.authModule
import seek.base.companyprofile.data.companyProfileModule
import seek.base.configuration.data.di.getConfigModule
import seek.base.di.data.modules.deeplinkModule
import seek.base.di.data.modules.graphqlModule
import seek.base.di.data.modules.okHttpModule
import seek.base.di.data.modules.toolsModule
import seek.base.documents.data.di.documentsModule
import seek.base.home.data.di.homeModule
import seek.base.jobs.data.di.jobsModule
import seek.base.jobs.data.di.viewedJobsModule
import seek.base.metrics.data.di.trackingModule
import seek.base.notificationpref.data.di.notificationPreferencesModule
import seek.base.ontology.data.ontologyModule
import seek.base.profile.data.profileModule
import seek.base.profileshared.data.profileSharedModule
import seek.base.recommendations.data.di.recommendationsModule
import seek.base.search.data.di.jobSearchAutoSuggestModule
import seek.base.search.data.di.recentSearchesModule
import seek.base.search.data.di.savedSearchesModule
import seek.base.search.data.di.searchModule
import seek.base.validation.data.di.validationModule
import org.koin.core.module.Module

/**
 * Holds no state, so any instance returns an equivalent list.
 */
internal class CoreModules {
    /**
     * Order in the result follows the order of the code below, with the appended groups placed
     * after the fixed list.
     */
    val modules: List<Module>
        get() =
            (listOf(
                applyModule(),
                authModule(),
                graphqlModule(),
                ontologyModule(),
                recommendationsModule(),
                savedSearchesModule(),
                recentSearchesModule(),
                searchModule(),
                validationModule(),
                documentsModule(),
                jobsModule(),
                viewedJobsModule(),
                homeModule(),
                deeplinkModule(),
                seek.base.deeplink.data.di.deeplinkModule(),
                jobSearchAutoSuggestModule(),
                getConfigModule(),
                okHttpModule(),
                toolsModule(),
                trackingModule(
                    brand = "acmebrand",
                    version = "15.13.1"
                ),
                notificationPreferencesModule(),
                companyProfileModule(),
                getAiChatAgentDataModule(),
            ).asSequence() + profileModule() + profileSharedModule() +
                    onboardingDataModules +
                    extraModules()).toList()
}
