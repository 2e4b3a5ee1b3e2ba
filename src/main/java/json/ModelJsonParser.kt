/*
 * Parses an API response into its model.
 */
package json

import api.ApiModel
import org.json.JSONObject

interface ModelJsonParser {
    fun parseAccounts(jsonObject: JSONObject): ApiModel
}
