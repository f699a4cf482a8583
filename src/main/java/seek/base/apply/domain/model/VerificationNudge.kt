package seek.base.apply.domain.model

fun List<String>.toAnalyticVerificationTypeValue(): String {
    // Turns camel case type names into lower snake case, e.g. "RightToWork" -> "right_to_work"
    val pattern = Regex("(?<=.)[A-Z]")
    // An empty list yields an empty string.
    return this.joinToString(", ") { type ->
        type
            .replace(pattern, "_$0")
            .lowercase()
    }
}
