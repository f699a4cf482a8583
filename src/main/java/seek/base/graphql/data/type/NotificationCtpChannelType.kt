/*
 * Maps the NotificationCtpChannelType GraphQL enum, whose raw strings are lowercase, onto email
 * and push, with an UNKNOWN__ fallback.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

enum class NotificationCtpChannelType(val rawValue: String) {
    email("email"),
    push("push"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "NotificationCtpChannelType",
            listOf(
                "email",
                "push"
            )
        )

        fun knownValues() = arrayOf(
            email,
            push
        )

        /**
         * "push" returns push, while "Push" or "sms" returns UNKNOWN__ because the comparison is
         * exact.
         */
        fun safeValueOf(rawValue: String): NotificationCtpChannelType {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
