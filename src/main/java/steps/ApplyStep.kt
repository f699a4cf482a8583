package steps

/**
 * The steps of the apply flow, in the order the flow shows them, as its trackers report them: [step]
 * is the step's name in the tracking data, [currentPageSection] the page section, [trackingName]
 * the screen's tracking name.
 */
enum class ApplyStep(private val stepName: String) {
    Start("start"),
    Documents("documents"),
    Profile("profile"),
    Questions("questions"),
    StageQuestionnaire("questionnaire"),
    Review("review"),
    DefaultStep("apply");

    val trackingName: String
        get() = "apply_$stepName"

    fun step(): String = stepName

    fun currentPageSection(): String = stepName
}
