/*
 * The account-linking screen's state: the accounts to link.
 */
package linking

class LinkingState(val accounts: List<String>)
