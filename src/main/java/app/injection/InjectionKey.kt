/*
 * The kinds of injector key, each with the prefix its keys start with.
 */
package app.injection

enum class InjectionKey(val prefix: String) {
    DEFAULT("Injector"),
}
