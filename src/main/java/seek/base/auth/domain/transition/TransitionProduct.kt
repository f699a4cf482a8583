/*
 * Each product pairs its config key with the endpoint default used when the config has no URL.
 */
package seek.base.auth.domain.transition

import java.net.URI

import seek.base.common.model.EndpointDefault

enum class TransitionProduct(
    val configKey: String,
    val endpointDefault: EndpointDefault,
) {
    SEEKPASS(
        "seekpass",
        EndpointDefault("seekpass-transit", URI("")),
    ),
}
