/*
 * Sends a sheet detent change to the React Native JavaScript side under the name
 * topSheetDetentChanged. The event carries the detent index and a stability flag, exposed in the
 * map as index and isStable.
 */
package app.sheet.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public final class SheetDetentChangedEvent extends Event {
    public final int index;
    public final boolean stable;

    public SheetDetentChangedEvent(int surfaceId, int viewId, int index, boolean stable) {
        super(surfaceId, viewId);
        this.index = index;
        this.stable = stable;
    }

    @Override
    public short getCoalescingKey() {
        // Every instance returns coalescing key 0, whatever its index or stability.
        return 0;
    }

    @Override
    public String getEventName() {
        return "topSheetDetentChanged";
    }

    @Override
    public WritableMap getEventData() {
        // A new map is built on each call, so the stored fields are read when the event data is
        // requested.
        WritableMap data = Arguments.createMap();
        data.putInt("index", this.index);
        data.putBoolean("isStable", this.stable);
        return data;
    }

}
