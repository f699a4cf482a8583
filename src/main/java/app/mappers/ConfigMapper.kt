/*
 * Converts the configuration data model into the domain model, field by field. The top-level
 * AppConfig mapping passes endpoints and configValues through unchanged and delegates to the
 * smaller mappers below. Feature toggles sit in a map of maps and are converted at the inner level
 * with both key levels kept. Surveys and version requirements are mapped per map entry, and
 * broadcast messages are converted only when they are non-null.
 */
package app.mappers

import seek.base.configuration.data.model.AppConfig as DataAppConfig
import seek.base.configuration.data.model.FeatureToggle as DataFeatureToggle
import seek.base.configuration.data.model.Survey as DataSurvey
import seek.base.configuration.data.model.Survey.SurveyPrompt as DataSurveyPrompt
import seek.base.configuration.data.model.VersionRequirements as DataVersionRequirements
import seek.base.configuration.domain.model.AppConfig
import seek.base.configuration.domain.model.FeatureToggle
import seek.base.configuration.domain.model.Survey
import seek.base.configuration.domain.model.Survey.SurveyPrompt
import seek.base.configuration.domain.model.VersionRequirements

/******************** Data Model to Domain Model ********************/

fun DataAppConfig.toDomainAppConfig() = AppConfig(
    endpoints = endpoints,
    versionRequirements = versionRequirements.toDomainVersionRequirements(),
    featureToggles = featureToggles.mapValues { it.value.mapValues { feature -> feature.value.toDomainFeatureToggle() } },
    configValues = configValues,
    qualtrics = qualtrics.mapValues { it.value.toDomainSurvey() },
    broadcastMessages = broadcastMessages?.toDomainType()
)

/**
 * Copies the on flag, version bounds and included and excluded version lists as they are, without
 * checking them against any app version.
 */
fun DataFeatureToggle.toDomainFeatureToggle() =
    FeatureToggle(
        isOn,
        minVersion,
        maxVersion,
        includedVersions,
        excludedVersions
    )

fun DataSurveyPrompt.toDomainSurveyPrompt() =
    SurveyPrompt(
        surveyId,
        imageName,
        title,
        content,
        buttonText
    )

/**
 * Prompts are mapped one by one in list order, while events and screens pass through unchanged.
 */
fun DataSurvey.toDomainSurvey() =
    Survey(
        surveyPrompts.map { it.toDomainSurveyPrompt() },
        events,
        screens
    )

/**
 * Hard requirements carry a title, unlike Soft, which instead carries a nag interval in days.
 */
fun DataVersionRequirements.Hard.toDomainHard() = VersionRequirements.Hard(
    version,
    title,
    message,
    includedVersions,
    excludedVersions
)

fun DataVersionRequirements.Soft.toDomainSoft() = VersionRequirements.Soft(
    version,
    message,
    nagIntervalDays,
    includedVersions,
    excludedVersions
)

/**
 * Both maps keep the keys of the data model, and only their values are converted.
 */
fun DataVersionRequirements.toDomainVersionRequirements() = VersionRequirements(
    hard = hard.mapValues { it.value.toDomainHard() },
    soft = soft.mapValues { it.value.toDomainSoft() }
)
