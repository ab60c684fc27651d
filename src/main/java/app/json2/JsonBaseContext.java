package app.json2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Every subclass passes the same fixed arguments to FunctionReferenceImpl.
 */
public abstract class JsonBaseContext extends FunctionReferenceImpl implements Function0 {
    protected JsonBaseContext() {
        super(0, null, null, null, 0);
    }
}
