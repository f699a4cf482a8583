package seek.base.aichatagent.domain.model

/**
 * The chat service answered 429: too many messages in a short time.
 */
class AiChatRateLimitException : RuntimeException("AI chat rate limited")
