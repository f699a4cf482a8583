package contract

/**
 * What one part of the apply flow tells the others through the flow's ApplyEventStream.
 */
interface ApplyFlowEvent
