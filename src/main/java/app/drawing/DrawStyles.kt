/*
 * How shapes and text are painted: filled.
 */
package app.drawing

enum class DrawStyles { FILL }
