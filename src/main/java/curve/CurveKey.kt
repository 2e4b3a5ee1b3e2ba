/*
 * A curve-based KEM key described by its sizes, its curve name and its digest.
 */
package curve

import app.account.ui.KeyParameters

class CurveKey(val size: Int, val extra: Int, val curve: String, val params: String) : KeyParameters
