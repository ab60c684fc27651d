package router;

/**
 * The ML Kit success-listener role that R8 had merged into DigestAuthenticator: hands the task's
 * result to delegate (V2.c_2 = OnSuccessListener, ValueReceiver = Function1). It joins the build
 * with the sticker OCR.
 */
public final class OcrSuccessListener implements V2.c_2 {
    public final Object delegate;

    public OcrSuccessListener(Object obj) {
        this.delegate = obj;
    }

    @Override
    public void d(Object o) {
        ((ValueReceiver) delegate).receive(o);
    }
}
