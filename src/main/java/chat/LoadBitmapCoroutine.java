/*
 * Downloads bytes from the stored URL with HttpUtil.fetchBytes(8000, 4, url) inside a coroutine
 * and decodes them into a Bitmap, yielding null when that fails. create makes a fresh instance
 * holding the scope, and invoke runs it at once. With no suspension point, the download runs
 * synchronously on the starting thread.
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

public final class LoadBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $url;

    public LoadBitmapCoroutine(String url, Continuation continuation) {
        super(2, continuation);
        this.$url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadBitmapCoroutine loadBitmapCoroutine = new LoadBitmapCoroutine(this.$url, continuation);
        loadBitmapCoroutine.L$0 = value;
        return loadBitmapCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((LoadBitmapCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object bitmap;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        try {
            byte[] fetchBytes = HttpUtil.fetchBytes(8000, 4, this.$url);
            bitmap = null;
            // No bytes means no bitmap. BitmapFactory.decodeByteArray itself returns null for data
            // it cannot decode.
            if (fetchBytes != null) {
                bitmap = BitmapFactory.decodeByteArray(fetchBytes, 0, fetchBytes.length);
            }
        } catch (Throwable error) {
            bitmap = ResultKt.createFailure(error);
        }
        // Exceptions from the fetch or the decode are caught as a Failure and mapped to null, so
        // every failure mode looks the same to the caller.
        if (!(bitmap instanceof Failure)) {
            return bitmap;
        }
        return null;
    }
}
