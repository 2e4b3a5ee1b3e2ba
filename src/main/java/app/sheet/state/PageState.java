/*
 * Holds the page fields shared by all concrete page states; subclasses fill them through the
 * constructor and must give their own live-mode answer. The fields are final and set once, but the
 * items list is stored exactly as given, with no copy made here.
 */
package app.sheet.state;

import eligibility.Eligibility;

import java.util.List;

public abstract class PageState {
    public final List items;
    public final boolean enabled;
    public final boolean loading;
    /**
     * scrollable has no getter, so callers read the field directly.
     */
    public final boolean scrollable;
    public final Eligibility source;
    public final boolean visible;

    public PageState(List items, boolean enabled, boolean loading, boolean scrollable, Eligibility source, boolean visible) {
        this.items = items;
        this.enabled = enabled;
        this.loading = loading;
        this.scrollable = scrollable;
        this.source = source;
        this.visible = visible;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public Eligibility getSource() {
        return this.source;
    }

    public List getItems() {
        return this.items;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public abstract boolean isLiveMode();
}
