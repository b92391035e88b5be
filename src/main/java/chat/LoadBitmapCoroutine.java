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
 * Fetches bytes from $url and decodes them into a Bitmap.
 */
public final class LoadBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $url;

    public LoadBitmapCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.$url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadBitmapCoroutine loadBitmapCoroutine = new LoadBitmapCoroutine(this.$url, continuation);
        loadBitmapCoroutine.L$0 = obj;
        return loadBitmapCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Binds a fresh instance to the scope and runs its body at once. Nothing in the body
        // suspends.
        return ((LoadBitmapCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        // The result is null when the fetch returns null, when BitmapFactory cannot decode the
        // bytes, or when anything throws.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        String str = this.$url;
        try {
            byte[] fetchBytes = HttpUtil.fetchBytes(8000, 4, str);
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
