/*
 * A challenge flow's answer that carries an error instead of a challenge response.
 */
package results

import messages.ErrorDetails

class ErrorResponse(val details: ErrorDetails)
