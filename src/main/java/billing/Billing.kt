/*
 * Which billing details a payment form collects: name, email and phone each automatically (when the
 * method needs them), never or always; the address automatically, never or in full.
 */
package billing

enum class CollectionMode { Automatic, Never, Always }

enum class AddressMode { Automatic, Never, Full }

class BillingConfiguration(
    val nameCollection: CollectionMode = CollectionMode.Automatic,
    val emailCollection: CollectionMode = CollectionMode.Automatic,
    val phoneCollection: CollectionMode = CollectionMode.Automatic,
    val addressCollection: AddressMode = AddressMode.Automatic,
)
