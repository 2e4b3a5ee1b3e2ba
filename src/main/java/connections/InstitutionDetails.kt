/*
 * A bank of Financial Connections and its logo, when it has one.
 */
package connections

class InstitutionDetails(val name: String, val logo: Logo?) {
    class Logo(val url: String?)
}
