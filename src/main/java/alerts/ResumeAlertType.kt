package alerts

/**
 * An alert shown on a resume: it holds sensitive personal data, or a virus was found in it.
 */
enum class ResumeAlertType(val value: String) {
    SensitiveData("sensitive data"),
    Virus("virus"),
}
