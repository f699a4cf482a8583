/*
 * Gathers the Koin modules the app registers into one list. Seven single modules come first, then
 * the other module providers are appended in a fixed order through a Sequence, and the result is
 * built once by toList. A module's position in the list is the order in which it is handed on, so
 * moving an entry changes which modules come before or after it.
 */
package app.modules2

import app.apply.navigation.collectModules
import app.chat.modules.ChatAgentProvider
import app.inject.resumeItems
import org.koin.core.module.Module
import features.featureModules
import norrivex.norriVexModules
import screens.screenModules
import seek.base.auth.presentation.di.authModule
import seek.base.careeradvice.presentation.di.diModule
import seek.base.companyprofile.presentation.companyProfileModule
import seek.base.configuration.presentation.configurationModule
import seek.base.configuration.presentation.developerOptions.di.developerOptionsModule
import seek.base.core.presentation.di.corePresentationModule
import seek.base.documents.presentation.documentsModule
import seek.base.jobs.presentation.jobsModule
import seek.base.myactivity.presentation.myActivityModule
import seek.base.notificationpref.presentation.notificationModule
import seek.base.onboarding.presentation.di.onboardingPresentationModules
import seek.base.ontology.presentation.ontologyModule
import seek.base.profile.presentation.profileModule
import seek.base.search.presentation.form.classifications.compose.searchFormClassificationModule
import seek.base.search.presentation.form.compose.searchFormModule
import seek.base.search.presentation.form.keywords.compose.searchFormKeywordModule
import seek.base.search.presentation.form.locations.compose.searchFormLocationModule
import seek.base.search.presentation.results.filter.compose.searchResultsFilterModule
import seek.base.seekmax.presentation.di.seekMaxPresentationModules

class ModuleRegistry {
    /**
     * Sequence plus takes either one Module or a collection of them, so providers of either kind
     * can be mixed. Every provider call and property read here runs while this expression is
     * built, so each call to listModules calls all the providers again and returns a fresh list.
     */
    fun listModules(): List<Module> = (
        listOf(
            authModule(),
            companyProfileModule(),
            configurationModule(),
            developerOptionsModule(),
            notificationModule(),
            ontologyModule(),
            diModule(),
        ).asSequence() +

            corePresentationModule() +

            profileModule() +
            featureModules() +
            jobsModule() +
            myActivityModule() +
            screenModules() +
            searchFormModule() +
            searchResultsFilterModule() +
            seekMaxPresentationModules() +
            norriVexModules() +

            searchFormClassificationModule() +
            searchFormLocationModule() +
            searchFormKeywordModule() +
            documentsModule() +
            resumeItems +
            collectModules() +
            onboardingPresentationModules() +

            ChatAgentProvider.provideChatAgents()
        ).toList()
}
