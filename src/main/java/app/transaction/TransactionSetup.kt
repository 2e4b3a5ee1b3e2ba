/*
 * The pieces of one 3DS2 transaction, set field by field before the challenge view model gets it.
 */
package app.transaction

class TransactionSetup {
    var sdkTransactionId: String? = null
    var jwsValidator: Any? = null
    var messageTransformer: Any? = null
    var keyPairGenerator: Any? = null
    var areqParamsFactory: Any? = null
    var deviceDataFactory: Any? = null
    var uiCustomization: Any? = null
    var errorReporter: Any? = null
    var logger: Any? = null
}
