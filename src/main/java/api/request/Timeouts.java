/*
 * Fixes the network timeouts in milliseconds at class load: 30 s gives a connect timeout of 30000
 * and 80 s a read timeout of 80000.
 */
package api.request;

import java.util.concurrent.TimeUnit;

public abstract class Timeouts {

    public static final int connectTimeoutMillis;
    public static final int readTimeoutMillis;

    static {
        connectTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(30L);
        readTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(80L);
    }
}
