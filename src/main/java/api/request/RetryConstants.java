/*
 * Exposes a span built once at class load that holds only the status code 429.
 */
package api.request;

import ranges.IntSpan;

public abstract class RetryConstants {
    public static final IntSpan tooManyRequests;

    static {
        tooManyRequests = new IntSpan(429, 429, 1);
    }
}
