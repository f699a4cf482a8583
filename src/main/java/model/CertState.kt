package model

/**
 * The certificate a module gives on completion: none, a certificate, or one earned through a quiz
 * at [quizUrl] (the signed-in viewer's profile id appended).
 */
sealed class CertState {

    data object NoCertificate : CertState()

    data object Certificate : CertState()

    data class QuizzedCertificate(val quizUrl: String) : CertState()
}
