package client

import seek.base.graphql.data.type.Platform

/**
 * The app and device the experiments are asked for.
 */
data class AppClientInfo(
    val appId: String,
    val appVersion: String,
    val buildNumber: String,
    val brand: String,
    val manufacturer: String,
    val model: String,
    val language: String,
    val country: String,
    val osName: String,
    val osVersion: String,
    val platform: Platform,
)
