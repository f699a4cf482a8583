package usecase

/**
 * The name the feed's use cases that stream their value give [UseCase]: each overrides [UseCase.stream].
 */
typealias FlowUseCase<T> = UseCase<T>
