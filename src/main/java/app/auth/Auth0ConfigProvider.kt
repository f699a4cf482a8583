/*
 * Chooses the Auth0 credentials for the running build. The flavour decides whether the developer
 * settings may pick the environment, and that environment then selects either the staging
 * credential pair or the default pair.
 */
package app.auth

import seek.base.configuration.domain.model.Environment
import seek.base.configuration.domain.usecase.GetSynchronousDeveloperSettings

class Auth0ConfigProvider(
    private val flavourMode: String,
    private val getSynchronousDeveloperSettings: GetSynchronousDeveloperSettings,
    private val auth0ClientId: String,
    private val auth0Domain: String,
    private val auth0ClientIdStaging: String,
    private val auth0DomainStaging: String
) {
    fun getAuth0Config(): Auth0Config {
        // Only dev builds honour the environment picked in the developer settings
        val environment = when {
            // The flavour check ignores case, so "Dev" also counts; the settings are read again on
            // every call, not cached.
            flavourMode.equals("dev", ignoreCase = true) -> getSynchronousDeveloperSettings.invoke().selectedEnvironment
            else -> Environment.PRODUCTION
        }
        // Only STAGING selects the staging pair; every other environment uses the default pair,
        // e.g. a dev build set to STAGING gets the staging id and domain.
        val (clientId, domain) = when {
            environment == Environment.STAGING -> auth0ClientIdStaging to auth0DomainStaging
            else -> auth0ClientId to auth0Domain
        }
        return Auth0Config(clientId, domain, environment)
    }
}
