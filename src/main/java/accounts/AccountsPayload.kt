/*
 * The accounts offered to pick from and how many may be picked.
 */
package accounts

class AccountsPayload(val accounts: List<Any?>, val selectionType: SelectionType) {
    enum class SelectionType { Single, Multiple }
}
