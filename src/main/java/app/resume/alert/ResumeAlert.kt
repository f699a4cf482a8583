/*
 * Defines a closed set of resume alerts, each a singleton object that fixes its own tone, title
 * and message text.
 */
package app.resume.alert

sealed class ResumeAlert(
    open val tone: String,
    open val title: String,
    open val message: String
) {
    data object HasSensitiveInformation : ResumeAlert(
        tone = "caution",
        title = "resume with sensitive information",
        message = "May contain sensitive information"
    )

    data object HasVirus : ResumeAlert(
        tone = "critical",
        title = "resume with virus detected",
        message = "Virus detected. Resume cant be used."
    )
}
