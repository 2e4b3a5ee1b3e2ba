/*
 * Pairs a fixed model handle with an owner and a state that start out null and are assigned later.
 */
package di.module;

import androidx.lifecycle.k0_2;
import app.viewmodel.ViewModelState;
import app.work.model.ModelHandle;

public final class ViewModelHolder {

    public final ModelHandle handle;
    public k0_2 owner;
    public ViewModelState state;

    public ViewModelHolder(final ModelHandle handle) {
        this.handle = handle;
    }
}
