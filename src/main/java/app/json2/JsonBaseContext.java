package app.json2;

import app.functions.ContentFunction;
import app.runtime.FunctionRef;

/**
 * Every subclass passes the same fixed arguments to FunctionRef.
 */
public abstract class JsonBaseContext extends FunctionRef implements ContentFunction {
    protected JsonBaseContext() {
        super(0, null, null, null, 0);
    }
}
