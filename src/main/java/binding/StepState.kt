/*
 * Dagger's Provider under the screen graph's name: what a scoped binding hands out.
 */
package binding

interface StepState : Wf.h_2
