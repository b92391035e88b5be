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
 * Fetches bytes from $data and decodes them into a Bitmap. It passes 0 and 6 where
 * LoadBitmapCoroutine passes 8000 and 4.
 */
public final class DecodeBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $data;

    public DecodeBitmapCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.$data = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DecodeBitmapCoroutine decodeBitmapCoroutine = new DecodeBitmapCoroutine(this.$data, continuation);
        decodeBitmapCoroutine.L$0 = obj;
        return decodeBitmapCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Binds a fresh instance to the scope and runs it at once.
        return ((DecodeBitmapCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        String str = this.$data;
        try {
            // Null bytes, undecodable data and any thrown error all lead to a null result.
            byte[] fetchBytes = HttpUtil.fetchBytes(0, 6, str);
            obj2 = null;
            if (fetchBytes != null) {
                obj2 = BitmapFactory.decodeByteArray(fetchBytes, 0, fetchBytes.length);
            }
        } catch (Throwable th) {
            obj2 = ResultKt.createFailure(th);
        }
        if (!(obj2 instanceof Failure)) {
            return obj2;
        }
        return null;
    }
}
