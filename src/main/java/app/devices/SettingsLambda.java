package app.devices;

import M.U0;
import M.Y1_2;
import M.Z1_2;
import M.s1_2;

import app.devices.ui.Strings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content callback for three call sites. classId picks the body, and field must match it: a
 * content block for 0, a String for 1, and a zero-argument action for any other value.
 */
public final class SettingsLambda implements Function3 {
    public final int classId;
    public final Object field;

    public SettingsLambda(int classId, Object field) {
        this.classId = classId;
        this.field = field;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                {
                    w.u_2 cardScope = (w.u_2) obj;
                    Q.o_2 composer = (Q.o_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // When the change bits equal 16 and composer.x() holds, only N() is called and
                    // nothing is emitted.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.N();
                    } else {
                        c0.q_2 modifierPadding = androidx.compose.foundation.layout.b_2.g(c0.n_2.a, 0.0F, 4, 1);
                        w.t_2 measurePolicy = w.s_2.a(w.k_2.c, c0.c_2.q, composer, 0);
                        int keyHash = composer.P;
                        Q.i0_2 localMap = composer.m();
                        c0.q_2 modifierMaterialize = c0.a_2.c(composer, modifierPadding);
                        A0.j_2.a.getClass();
                        A0.D_2 nodeConstructor = A0.i_2.b;
                        composer.V();
                        // A new node is created only when composer.O is set; otherwise the
                        // existing node is reused through f0().
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.f0();
                        }
                        Q.b_2.s(A0.i_2.e, composer, measurePolicy);
                        Q.b_2.s(A0.i_2.d, composer, localMap);
                        A0.h setBlock = A0.i_2.f;
                        // The key hash is written only for a new node or when the stored value
                        // differs, so an unchanged hash costs no write.
                        if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                            p.a_2.h(keyHash, composer, keyHash, setBlock);
                        }
                        Q.b_2.s(A0.i_2.c, composer, modifierMaterialize);
                        Integer changedFlags = 0;
                        ((Y.d_2) this.field).f(composer, changedFlags);
                        // Closes the node opened by V(), so it has to come after the child
                        // content.
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    y.c_2 itemScope = (y.c_2) obj;
                    Q.o_2 composer = (Q.o_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.N();
                    } else {
                        // The field is cast to String, so a value of any other type throws
                        // ClassCastException here.
                        String title = Strings.get("For %s", (String) this.field);
                        L0.L_2 textStyle = ((Y1_2) composer.k(Z1_2.a)).k;
                        long color = ((M.V_2) composer.k(M.X_2.a)).s;
                        s1_2.b(title, androidx.compose.foundation.layout.b_2.f(c0.n_2.a, 28, 4), color, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    y.c_2 itemScope = (y.c_2) obj;
                    Q.o_2 composer = (Q.o_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.N();
                    } else {
                        c0.q_2 modifierPadding = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.a,
                                16, 12);
                        Y.d_2 content = ScanComposables.scanWarning;
                        U0.f((Function0) this.field, modifierPadding, false, null, null, null, null, content, composer, 805306416, 508);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
