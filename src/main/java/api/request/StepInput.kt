/*
 * What a stage of RequestSteps works on: the request it sends.
 */
package api.request

class StepInput(val request: ApiRequest)
