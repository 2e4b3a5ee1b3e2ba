/*
 * The body encodings a request can declare.
 */
package api.request

enum class MimeType {
    Form,
}
