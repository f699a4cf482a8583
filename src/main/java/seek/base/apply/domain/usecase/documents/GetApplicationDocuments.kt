package seek.base.apply.domain.usecase.documents

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import seek.base.apply.domain.model.document.Document
import seek.base.apply.domain.model.document.FileDocument
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam

/**
 * The candidate's resumes with the id of the one chosen for the application.
 */
class GetResumes(
    private val resumesRepository: Repository<Pair<List<FileDocument>, UUID?>>,
) {
    fun execute(): Flow<Pair<List<FileDocument>, UUID?>?> = resumesRepository.streamFlow()
}

/**
 * The candidate's cover letters (written or uploaded) with the id of the one chosen, for the
 * application in progress or for the job of [execute]'s id.
 */
class GetCoverLetters(
    private val coverLettersRepository: Repository<Pair<List<Document>, UUID?>>,
) {
    fun execute(): Flow<Pair<List<Document>, UUID?>?> = coverLettersRepository.streamFlow()

    fun execute(jobId: RepositoryParam): Flow<Pair<List<Document>, UUID?>?> = coverLettersRepository.getFlow(jobId)
}

/**
 * The selection criteria documents with the id of the one chosen.
 */
class GetSelectionCriterias(
    private val selectionCriteriasRepository: Repository<Pair<List<Document>, UUID?>>,
) {
    fun execute(): Flow<Pair<List<Document>, UUID?>?> = selectionCriteriasRepository.streamFlow()
}
