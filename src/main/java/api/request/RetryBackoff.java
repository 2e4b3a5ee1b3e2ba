/*
 * Holds one fixed base delay chosen by mode and turns it into a wait per attempt. Mode 1 uses 3
 * seconds and every other mode uses 2 seconds.
 */
package api.request;

import app.selmenix.RangeUtils;
import time.DurationMath;
import time.TimeScale;
import timeutil.Durations;

public final class RetryBackoff {

    public final long delay;

    public final int mode;

    public RetryBackoff(final int mode) {
        this.mode = mode;
        // Only mode 1 gets the longer delay; any other value, including 0, falls to the default
        // branch.
        switch (mode) {
            case 1:
                final long longDelay = Durations.fromLong(3L, TimeScale.SECONDS);
                this.delay = longDelay;
                return;
            default:
                final long shortDelay = Durations.fromLong(2L, TimeScale.SECONDS);
                this.delay = shortDelay;
        }
    }

    // Mode 0 grows the delay exponentially with the attempt number; other modes keep it fixed.
    public final long computeDelay(int i11, final int i12) {
        switch (this.mode) {
            case 0:
                // i12 is clamped into 1..i11, so with i11 = 3, i12 = 3 gives exponent 1 and a 2 s
                // wait, while i12 = 1 gives exponent 3 and 2^3 = 8 s.
                final int exponent = i11 - RangeUtils.coerceIn(i12, 1, i11) + 1;
                final TimeScale seconds = TimeScale.SECONDS;
                final double pow = Math.pow(DurationMath.toDouble(this.delay, seconds), exponent);
                return Durations.fromDouble(pow, seconds);
        }
        return this.delay;
    }
}
