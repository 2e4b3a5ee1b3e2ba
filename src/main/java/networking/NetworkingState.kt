/*
 * The networking result screen's state: the accounts saved.
 */
package networking

class NetworkingState(val accounts: List<String>)
