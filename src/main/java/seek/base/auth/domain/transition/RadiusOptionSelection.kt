package seek.base.auth.domain.transition

import seek.base.common.model.ConfigDefault

/**
 * What a transition URL is built from, and the app config's product transitions it reads.
 */
object RadiusOptionSelection {

    /**
     * The app config's transitions, per product key: each holds its zoned "url". None by default.
     */
    val configDefault = ConfigDefault<Map<String, Any>?>("product-transitions", null)

    /** The product to hand the user over to, and where it should take them. */
    data class ReferenceCheckItem(
        val product: TransitionProduct,
        val redirectTo: String,
    )
}
