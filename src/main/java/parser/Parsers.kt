/*
 * Parsers of API JSON: an account range (null when a bound or the PAN length is missing), and a
 * bank-account token (its id, null when missing).
 */
package parser

import model.AccountRange
import org.json.JSONObject

object AccountRangeJsonParser {
    @JvmStatic
    fun parse(json: JSONObject): AccountRange? {
        val low = json.optString("account_range_low").ifEmpty { return null }
        val high = json.optString("account_range_high").ifEmpty { return null }
        val panLength = json.optInt("pan_length", -1).takeIf { it > 0 } ?: return null
        return AccountRange(low, high, panLength, json.optString("brand"))
    }
}

object TokenJsonParser {
    @JvmStatic
    fun parse(json: JSONObject): String? = json.optString("id").ifEmpty { null }
}
