package app.devices;

import app.lorritra.Device;
import app.store.RouterMonitor;

import M.L0_2;
import M.U0;

// Device name field; its trailing save button is shown while the text differs from the saved name.
public final class InputField implements G3.e_2 {

    public final int mode; // 0 = save button, otherwise the name text field.
    public final Q.X_2 text;
    public final Device item;
    public final RouterMonitor repository;
    public final String key;

    /**
     * Mode 0 constructor. The mode 1 constructor takes the same values with text first, so
     * argument order decides the mode.
     */
    public InputField(Device item,
                  RouterMonitor repository,
                  String key,
                  Q.X_2 text) {
        this.mode = 0;
        this.item = item;
        this.repository = repository;
        this.key = key;
        this.text = text;
    }

    public InputField(Q.X_2 text,
                  Device item,
                  RouterMonitor repository,
                  String key) {
        mode = 1;
        this.text = text;
        this.item = item;
        this.repository = repository;
        this.key = key;
    }

    /**
     * Any mode other than 0 composes the text field, though the constructors only ever set 0 or 1.
     */
    @Override
    public final Object f(Object composer, Object flags) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Q.o_2 composer2 = (Q.o_2) composer;

                if ((((Number) flags).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    Q.X_2 text = this.text;
                    String value = (String) text.getValue();
                    Device item = this.item;
                    String customName = item.customName;
                    String currentName = customName == null ? "" : customName;

                    // A null customName counts as "", and the button is composed only while the
                    // text differs from it. For example, customName null with text "Tv" shows the
                    // button.
                    if (!H3.k_2.a(value, currentName)) {
                        composer2.S(-1746271574);

                        RouterMonitor repository = this.repository;
                        String key = this.key;

                        // RenameAction is rebuilt when repository, key or text changed. item is
                        // not compared.
                        boolean changed = composer2.i(repository) | composer2.g(key) | composer2.g(text);
                        Object next = composer2.H();

                        if (changed || next == Q.k_2.a) {
                            next = new RenameAction(repository, key, text);
                            composer2.c0(next);
                        }

                        G3.a_2 rename = (G3.a_2) next;
                        composer2.p(false);

                        U0.g(rename,
                                null,
                                false,
                                null,
                                null,
                                null,
                                OnboardingComposables.routerSetupBody,
                                composer2,
                                805306368,
                                510);
                    }
                }

                return t3.s_2.a;

            default:
                Q.o_2 composer3 = (Q.o_2) composer;

                if ((((Number) flags).intValue() & 3) == 2 && composer3.x()) {
                    composer3.N();
                } else {
                    Q.X_2 text = this.text;
                    String value = (String) text.getValue();
                    c0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.f(
                            androidx.compose.foundation.layout.c_2.a, 12, 8);

                    composer3.S(-1224400529);

                    // The focus handler reads item, repository, key and text, so a change to any
                    // of them rebuilds it.
                    boolean changed = composer3.g(text) | composer3.i(this.item);
                    RouterMonitor repository = this.repository;
                    changed |= composer3.i(repository);

                    String key = this.key;
                    changed |= composer3.g(key);

                    Object next = composer3.H();
                    Q.S_2 empty = Q.k_2.a;

                    if (changed || next == empty) {
                        next = new FieldChangeHandler(this.item, repository, key, text);
                        composer3.c0(next);
                    }

                    G3.c_2 focusHandler = (G3.c_2) next;
                    composer3.p(false);

                    // Saves the name when the field loses focus.
                    c0.q_2 modifier = androidx.compose.ui.focus.a_2.b(rowModifier, focusHandler);

                    composer3.S(5004770);
                    boolean textChanged = composer3.g(text);
                    next = composer3.H();

                    // This updater depends only on text, so only a change to text rebuilds it.
                    if (textChanged || next == empty) {
                        next = new TextStateUpdater(text, 1);
                        composer3.c0(next);
                    }

                    G3.c_2 onTextChange = (G3.c_2) next;
                    composer3.p(false);

                    // The trailing slot is built from a mode 0 InputField over the same item,
                    // repository, key and text. The save button therefore follows this field's
                    // text state.
                    L0_2.a(value,
                            onTextChange,
                            modifier,
                            false,
                            null,
                            null,
                            Y.j_2.d(139657123, new DeviceInfoContent(this.item, 3), composer3),
                            null,
                            Y.j_2.d(-2141947679, new InputField(this.item, repository, key, text), composer3),
                            null,
                            null,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            composer3,
                            817889280,
                            12582912,
                            8256888);
                }

                return t3.s_2.a;
        }
    }
}
