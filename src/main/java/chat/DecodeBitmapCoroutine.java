package chat;

import android.graphics.BitmapFactory;
import I3.Failure;
import I3.Unit;
import M3.Continuation;
import O3.SuspendLambda;
import V3.Function2;
import g4.CoroutineScope;
import app.model.HttpUtil;

/**
 * Fetches bytes from $data and decodes them into a Bitmap. It passes 0 and 6 where
 * LoadBitmapCoroutine passes 8000 and 4.
 */
public final class DecodeBitmapCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final String $data;

    public DecodeBitmapCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.$data = str;
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        DecodeBitmapCoroutine decodeBitmapCoroutine = new DecodeBitmapCoroutine(this.$data, continuation);
        decodeBitmapCoroutine.L$0 = obj;
        return decodeBitmapCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Binds a fresh instance to the scope and runs it at once.
        return ((DecodeBitmapCoroutine) d((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        I3.a_2.throwOnFailure(obj);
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
            obj2 = I3.a_2.createFailure(th);
        }
        if (!(obj2 instanceof Failure)) {
            return obj2;
        }
        return null;
    }
}
