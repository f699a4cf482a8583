/*
 * Declares Medium as a stateless singleton SpaceToken, compared by identity.
 */
package app.sizing

object Medium : SpaceToken
