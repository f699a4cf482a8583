package catalogue

/**
 * The event catalogue's configuration of each event, as JSON text by event name. Only events that
 * differ from the default are listed: those after which the user often leaves the app (an
 * application sent, a link out to the employer's site) are sent at once (priority High).
 */
object EventCatalogueSource {

    private const val HIGH_PRIORITY = """{"sdk":{"priority":"High"}}"""

    fun configurations(): Map<String, String> = mapOf(
        "job_apply_submit_succeeded" to HIGH_PRIORITY,
        "job_apply_linkout_displayed" to HIGH_PRIORITY,
    )

    fun defaultConfiguration(): String = """{"sdk":{"priority":"Normal"}}"""
}
