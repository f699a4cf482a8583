/*
 * Holds an Auth0 client id and domain together with their environment.
 */
package app.auth

import seek.base.configuration.domain.model.Environment

data class Auth0Config(
    val clientId: String,
    val domain: String,
    val environment: Environment
)
