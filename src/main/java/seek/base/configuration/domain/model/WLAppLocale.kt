package seek.base.configuration.domain.model

/**
 * The app's locale (its country and language), under the name the locale provider gives it.
 */
typealias WLAppLocale = seek.base.common.model.AppLocale
