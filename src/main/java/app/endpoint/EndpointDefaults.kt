/*
 * Holds three named default endpoints, each pairing a string key with a fixed URI that is parsed
 * once, when the object is first accessed.
 */
package app.endpoint

import java.net.URI

import seek.base.common.model.EndpointDefault

object EndpointDefaults {
  val eventsEndpoint = EndpointDefault(
    "events",
    URI("https://mapi.jobs.example/events/")
  )

  val hubbleEndpoint = EndpointDefault(
    "hubble",
    URI("https://web.analytics.example/v1/events")
  )

  val sessionStartEndpoint = EndpointDefault(
    "sessionstart",
    URI("https://mapi.jobs.example/events/sessionstart/")
  )
}
