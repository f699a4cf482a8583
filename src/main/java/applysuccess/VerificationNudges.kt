package applysuccess

import app.verification.VerificationNudgesState

/** The success page's verification nudge: the shared views' state. */
typealias VerificationNudges = VerificationNudgesState
