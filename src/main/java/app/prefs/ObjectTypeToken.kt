/*
 * A JsonConverter type token for Any, which putObject passes when serializing values to JSON.
 */
package app.prefs

import network.json.JsonConverter

internal class ObjectTypeToken : JsonConverter.JsonTypeToken<Any>()
