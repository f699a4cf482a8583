package mapper

import seek.base.seekmax.data.graphql.SeekMaxCertificatesQuery
import seek.base.seekmax.domain.model.skills.certificate.Certificate
import seek.base.seekmax.domain.model.skills.certificate.CertificatesCollection

/**
 * A page of certificates as the app holds them; no certificates in the response gives an empty page.
 */
fun SeekMaxCertificatesQuery.Data.toDomain(): CertificatesCollection =
    seekMaxCertificates?.let { page ->
        CertificatesCollection(
            certificates = page.certificates.map {
                Certificate(id = it.id, moduleId = it.moduleId, moduleTitle = it.moduleTitle, issueDateLabel = it.issueDate.label)
            },
            nextCursor = page.nextCursor,
            totalCount = page.totalCount,
        )
    } ?: CertificatesCollection.empty()
