/*
 * Builds a ViewModel through the class's no-argument constructor via reflection.
 */
package app.selmenix

import androidx.lifecycle.ViewModel

object ViewModelFactory {
    fun createViewModel(modelClass: Class<*>): ViewModel {
        // Each of the three reflective failures is rethrown as a RuntimeException naming the
        // class, with the original as cause, so callers catch one type.
        return try {
            (modelClass.getDeclaredConstructor().newInstance() as ViewModel)
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }
}
