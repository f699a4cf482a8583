package usecase

/**
 * The name the learning use cases that stream their value give [UseCase]: each overrides [UseCase.stream].
 */
typealias StreamUseCase<T> = UseCase<T>
