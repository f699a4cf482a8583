/*
 * Maps each auth link to the component name string sent in tracking events.
 */
package seek.base.auth.presentation.common.tracking

enum class AuthComponent(val value: String) {
    SIGN_IN("sign_in_navigation"),
    REGISTER("register_navigation"),
}
