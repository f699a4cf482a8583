/*
 * Declares the sink that error logging reports to, plus a default sanitizeMessage that rewrites a
 * raw error message so similar errors share one text. It runs ordered regex rewrites on inline
 * IDs, fragment hex IDs, activity start failures, VIEW intent denials, oversized transactions,
 * bare numbers and image file names. It then appends the code part of the detailed message.
 */
package seek.base.common.utils

interface ErrorReporter {
  fun reportException(throwable: Throwable, detailedMessage: String)
  fun reportFatal(throwable: Throwable, detailedMessage: String)
  fun logEvent(eventName: String)
  fun logMessage(message: String, detailedMessage: String)
  fun setTag(value: String)

  fun sanitizeMessage(
    rawMessage: String,
    detailedMessage: String,
    exception: Throwable
  ): String {
    // 1. Replace inline object IDs
    var cleanedMessage = rawMessage
      .replace(Regex("\\s\\w\\{.*?\\}"), " [ID]")

    // 2. Handle Fragment transaction errors by grouping GUIDs and view IDs
    if (cleanedMessage.containsAny(
        listOf(
          "not associated with a fragment manager",
          "not attached to a context",
          "not currently in the FragmentManager"
        )
      )
    ) {
      // Replaces {<hex ID>} groups
      cleanedMessage = cleanedMessage.replace(Regex("\\{[\\da-fA-F]+\\}"), "[GROUPED]")
      // Replaces patterns of type (<hex ID>) with any number of groups separated by hyphens
      cleanedMessage = cleanedMessage.replace(
        Regex("\\([\\da-fA-F]+-(?:[\\da-fA-F]+-)*[\\da-fA-F]+\\)"),
        "[GROUPED]"
      )
    }

    // 3. Group activity start failures
    if (cleanedMessage.contains("Unable to start activity ComponentInfo")) {
      // Parcel errors keep only the text before Parcel@, and other start failures collapse
      // everything after SeekMainActivity}: into one placeholder.
      if (cleanedMessage.contains("java.lang.RuntimeException: Parcel")) {
        cleanedMessage = cleanedMessage.replace(Regex("Parcel@.*"), "Parcel [...]")
      } else {
        cleanedMessage = cleanedMessage.replace(
          Regex("SeekMainActivity\\}:\\s.*"),
          "SeekMainActivity}: [...ALL OTHERS...]"
        )
      }
    }

    // 4. Group VIEW Intent permission denials
    cleanedMessage = cleanedMessage.replace(
      Regex("Permission Denial: starting Intent \\{ act=android.intent.action.VIEW.*"),
      "Permission Denial: starting Intent { act=android.intent.action.VIEW [GROUPED - SEE SEEKDETAILS]"
    )

    // 5. Group large data transactions
    if (cleanedMessage.contains("android.os.TransactionTooLargeException: data parcel size")) {
      // The whole message is replaced, so any earlier rewrites are dropped.
      cleanedMessage =
        "android.os.TransactionTooLargeException: data parcel size [GROUPED] bytes"
    }

    // 6. General replacement of non-HTTP numbers and IDs
    if (!cleanedMessage.contains("HTTP") && !cleanedMessage.contains("status")) {
      // Messages containing HTTP or status keep their numbers. Bracketed numbers go first so each
      // becomes a single [GROUPED], and -\d+ absorbs the hyphen, so "row -42 at [7]" becomes "row
      // [GROUPED] at [GROUPED]".
      cleanedMessage = cleanedMessage
        .replace(Regex("\\[\\d+]"), "[GROUPED]")  // Markers like [123]
        .replace(Regex("-\\d+"), "[GROUPED]")
        .replace(Regex("\\d+"), "[GROUPED]")
    }

    // 7. Image grouping
    cleanedMessage = cleanedMessage
      .replace(Regex("[^/\\s]+\\.jpg", RegexOption.IGNORE_CASE), "[GROUPED-IMAGE]")
      .replace(Regex("[^/\\s]+\\.png", RegexOption.IGNORE_CASE), "[GROUPED-IMAGE]")
      .replace(Regex("[^/\\s]+\\.jpeg", RegexOption.IGNORE_CASE), "[GROUPED-IMAGE]")

    // Takes the trimmed text between code: and message:, so "code: 404 message: x" gives "404". If
    // either marker is missing, the result is empty and nothing is appended.
    val errorDetails = detailedMessage.substringAfter("code:", "")
      .substringBefore("message:", "")
      .trim()

    if (errorDetails.isNotBlank()) {
      cleanedMessage = "$cleanedMessage $errorDetails"
    }

    return cleanedMessage
  }
}
