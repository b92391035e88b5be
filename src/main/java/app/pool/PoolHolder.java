/*
 * Exposes a single static HttpResponse, created once with 8 at class load.
 */
package app.pool;

import base.HttpResponse;

public abstract class PoolHolder {
    public static final HttpResponse pool = new HttpResponse(8);
}
