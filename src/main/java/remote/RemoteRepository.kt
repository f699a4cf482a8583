package remote

/**
 * A repository whose data comes from the app's server (so it is looked up among the server-backed
 * repositories).
 */
interface RemoteRepository
