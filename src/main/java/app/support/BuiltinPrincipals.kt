/*
 * The form elements of a payment method, looked up by its code in the sheet's metadata.
 */
package app.support

import app.config.SheetConfig
import app.forms.FormArguments
import app.metadata.SheetMetadata

object BuiltinPrincipals {
    fun resolve(code: String, arguments: FormArguments, metadata: SheetMetadata, config: SheetConfig): Any =
        metadata.formElements[code].orEmpty()
}
