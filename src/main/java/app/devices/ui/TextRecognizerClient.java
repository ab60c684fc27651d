/*
 * Wraps a remote IBinder under the ITextRecognizer descriptor, passing 2 to N2.a_2.
 */
package app.devices.ui;

import android.os.IBinder;

public final class TextRecognizerClient extends N2.a_2 {
    public TextRecognizerClient(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizer", 2);
    }
}
