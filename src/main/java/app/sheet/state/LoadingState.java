/*
 * Represents the page while content loads. It passes fixed values to PageState: empty items, not
 * enabled, not loading, not scrollable, no eligibility, and visible. Its only own state is the
 * live-mode flag, and that flag alone drives equality, hashing and the text form.
 */
package app.sheet.state;

import app.collections.EmptyList;
import eligibility.NoneEligibility;

public final class LoadingState extends PageState {
    public final boolean liveMode;

    public LoadingState(boolean liveMode) {
        super(EmptyList.INSTANCE, false, false, false, NoneEligibility.INSTANCE, true);
        this.liveMode = liveMode;
    }

    @Override
    public boolean isLiveMode() {
        return this.liveMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        LoadingState that = (LoadingState) other;
        if (this.liveMode != that.liveMode) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.liveMode);
    }

    @Override
    public String toString() {
        return "Loading(isLiveMode=" + this.liveMode + ")";
    }
}
