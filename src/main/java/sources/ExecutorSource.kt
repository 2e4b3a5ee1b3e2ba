/*
 * Gives the executor a component runs on.
 */
package sources

import components.Container

interface ExecutorSource {
    fun getExecutor(container: Container?): Any
}
