/*
 * A slot holding one value that can be cleared by setting it to null.
 */
package app.platform

class ClearableSlot(var value: Any?)
