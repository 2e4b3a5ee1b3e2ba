/*
 * The bank-connection sessions: fetches the session for a client secret; a session carries the
 * token JSON once an account is linked.
 */
package repository

interface ConnectionsRepository {
    class Session(val id: String, val tokenJson: String?) : java.io.Serializable

    suspend fun fetchSession(clientSecret: String): Session
}
