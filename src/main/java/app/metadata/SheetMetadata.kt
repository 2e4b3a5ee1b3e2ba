/*
 * What the sheet knows about the payment methods it offers: the form elements of each method code.
 */
package app.metadata

class SheetMetadata(val formElements: Map<String, List<Any?>>)
