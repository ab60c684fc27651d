package router;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

/**
 * The ML Kit success-listener role that R8 had merged into DigestAuthenticator: hands the task's
 * result to delegate (a TextBlockLinesCollector).
 */
public final class OcrSuccessListener implements OnSuccessListener {
    public final Object delegate;

    public OcrSuccessListener(Object obj) {
        this.delegate = obj;
    }

    @Override
    public void onSuccess(Object o) {
        ((Function1) delegate).invoke(o);
    }
}
