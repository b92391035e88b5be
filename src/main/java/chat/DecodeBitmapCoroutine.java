/*
 * Runs a single image download inside a coroutine and yields the decoded Bitmap or null. create
 * copies the URL into a fresh instance that stores the scope, and invoke chains create with
 * invokeSuspend. invokeSuspend has no suspension point, so the fetch and decode run to completion
 * on whatever thread starts it.
 */
package chat;

import kotlin.ResultKt;
import android.graphics.BitmapFactory;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model.HttpUtil;

/**
 * Fetches bytes from $url and decodes them into a Bitmap. It passes 0 and 6 where
 * LoadBitmapCoroutine passes 8000 and 4.
 */
public final class DecodeBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $url;

    public DecodeBitmapCoroutine(String url, Continuation continuation) {
        super(2, continuation);
        this.$url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DecodeBitmapCoroutine decodeBitmapCoroutine = new DecodeBitmapCoroutine(this.$url, continuation);
        decodeBitmapCoroutine.L$0 = value;
        return decodeBitmapCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((DecodeBitmapCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object bitmap;
        // Rethrows if the coroutine was resumed with a failure. On a fresh start the argument is
        // Unit and this passes.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        try {
            byte[] fetchBytes = HttpUtil.fetchBytes(0, 6, this.$url);
            // A null byte array leaves the result null, and decodeByteArray also returns null for
            // bytes it cannot decode.
            bitmap = null;
            if (fetchBytes != null) {
                bitmap = BitmapFactory.decodeByteArray(fetchBytes, 0, fetchBytes.length);
            }
        } catch (Throwable error) {
            bitmap = ResultKt.createFailure(error);
        }
        // A caught exception becomes a Failure and is returned as null, so callers cannot tell a
        // network error from missing or undecodable data.
        if (!(bitmap instanceof Failure)) {
            return bitmap;
        }
        return null;
    }
}
