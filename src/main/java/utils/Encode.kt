package utils

import java.net.URLEncoder

/**
 * URL-encodes a value (UTF-8), e.g. the compact saved-job source JSON.
 */
fun encode(value: String): String = URLEncoder.encode(value, Charsets.UTF_8.name())
