/*
 * Declares Tall as a stateless singleton SpaceToken, compared by identity.
 */
package app.sizing

object Tall : SpaceToken
