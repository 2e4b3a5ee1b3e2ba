/*
 * Stand-in for a minified name of Dagger's Factory (dagger.internal.Factory): an unscoped provider
 * that builds its value on each get.
 */
package Wf;

public interface d_2 extends h_2, dagger.internal.Factory<Object>, binding.StepState {
}
