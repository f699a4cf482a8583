package service

/**
 * The Retrofit service the configuration module builds beside [ConfigRemoteSource] on the config
 * host's client; no call of the app goes through it.
 */
interface HttpClient
