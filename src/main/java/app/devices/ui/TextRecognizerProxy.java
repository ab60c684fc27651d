/*
 * Client side of a Binder interface that hands out text recognizers. Each method writes wrapper
 * into the Parcel from e(), and getTextRecognizerWithOptions also appends the options. The Parcel
 * then goes to f with 1 or 2, and a strong binder is read from the returned reply. A null binder
 * yields null; otherwise the binder becomes a TextRecognizerClient, and the reply is recycled
 * before returning.
 */
package app.devices.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class TextRecognizerProxy extends N2.a_2 implements TextRecognizerService {
    public TextRecognizerProxy(IBinder iBinder, String descriptor, int version) {
        super(iBinder, descriptor, version);
    }

    public final TextRecognizerClient getTextRecognizer(L2.b_2 wrapper) throws RemoteException {
        Parcel data = e();
        ParcelUtils.writeInterface(data, wrapper);
        Parcel reply = f(data, 1);
        IBinder strongBinder = reply.readStrongBinder();
        TextRecognizerClient textRecognizerClient = null;
        if (strongBinder != null) {
            // A binder living in this process returns its local object, which is reused when it is
            // already a TextRecognizerClient; any other binder is wrapped anew.
            IInterface localInterface = strongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            textRecognizerClient = localInterface instanceof TextRecognizerClient ? (TextRecognizerClient) localInterface : new TextRecognizerClient(strongBinder);
        }
        reply.recycle();
        return textRecognizerClient;
    }

    public final TextRecognizerClient getTextRecognizerWithOptions(L2.b_2 wrapper, TextRecognizerOptions textRecognizerOptions) throws RemoteException {
        Parcel data = e();
        ParcelUtils.writeInterface(data, wrapper);
        // 1 marks a non-null parcelable in the AIDL layout, so the receiving side reads the
        // options that follow.
        data.writeInt(1);
        textRecognizerOptions.writeToParcel(data, 0);
        Parcel reply = f(data, 2);
        IBinder strongBinder = reply.readStrongBinder();
        TextRecognizerClient textRecognizerClient = null;
        if (strongBinder != null) {
            IInterface localInterface = strongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            textRecognizerClient = localInterface instanceof TextRecognizerClient ? (TextRecognizerClient) localInterface : new TextRecognizerClient(strongBinder);
        }
        reply.recycle();
        return textRecognizerClient;
    }
}
