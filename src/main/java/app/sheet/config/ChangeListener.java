/*
 * Callback interface whose single method receives a flag saying whether a change succeeded.
 */
package app.sheet.config;

public interface ChangeListener {
    void onChanged(boolean success);
}
