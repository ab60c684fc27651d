/*
 * Supplies the bodies of three small composable callbacks that other settings code wraps with
 * rememberFunction. Case 0 places a caller's content block inside a padded column;
 * SettingsContentLambda case 0 uses it as its card body. Case 1 draws a "For %s" caption, and any
 * other classId draws a full-width outlined button whose click runs the captured action. Each body
 * checks the change flags first and returns Unit without emitting anything when the composer may
 * skip.
 */
package app.devices;

import material.MaterialComponents;
import material.TypographyLocal;
import material.MaterialText;

import app.devices.ui.Strings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ButtonKt;

/**
 * Content callback for three call sites. classId picks the body, and argument must match it: a
 * content block for 0, a String for 1, and a zero-argument action for any other value.
 */
public final class SettingsLambda implements Function3 {
    /**
     * Set once at construction and read on every invoke(), so a given instance always renders the
     * same kind of content.
     */
    public final int classId;
    /**
     * An untyped payload whose real type depends on classId. It is cast afresh on each invoke().
     */
    public final Object argument;

    public SettingsLambda(int classId, Object argument) {
        this.classId = classId;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0:
                {
                    // The card scope is only null-checked. The column below is built directly
                    // through the composer rather than through the scope.
                    ColumnScope cardScope = (ColumnScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // When the change bits equal 16 and composer.getSkipping() holds, only skipToGroupEnd() is called and
                    // nothing is emitted.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Starts from the bare Modifier and adds only padding, with no width
                        // modifier of its own.
                        Modifier modifierPadding = layout.Paddings.padding(Modifier.Companion, 0.0F, 4, 1);
                        // Children are stacked from the top and aligned to the start edge.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPadding);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        app.node.NodeFactory nodeConstructor = app.node.NodeSetters.constructor;
                        composer.startReusableNode();
                        // A new node is created only when composer.getInserting() is true; otherwise the
                        // existing node is reused through useNode().
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        runtime.NodeUpdater.set(app.node.NodeSetters.setPolicy, composer, measurePolicy);
                        runtime.NodeUpdater.set(app.node.NodeSetters.setLocals, composer, localMap);
                        app.node.NodeSetter setBlock = app.node.NodeSetters.setKeyHash;
                        // The key hash is written only on first insertion or when the stored value
                        // no longer matches, so an unchanged hash costs no node update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            app.support.KeyHashUpdater.update(keyHash, composer, keyHash, setBlock);
                        }
                        runtime.NodeUpdater.set(app.node.NodeSetters.setModifier, composer, modifierMaterialize);
                        // Passes 0 as the child's change flags. Under the (changed & 0x11) == 16
                        // test used in this file, 0 & 0x11 = 0 never matches, so such a child does
                        // not skip on that basis.
                        Integer changedFlags = 0;
                        ((composition.ComposableLambdaFunction) this.argument).invoke(composer, changedFlags);
                        // Closes the node opened by startReusableNode(), so it has to come after the child
                        // content.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The item scope is only null-checked, and the caption is placed by its
                    // padding alone.
                    LazyItemScope itemScope = (LazyItemScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The argument is cast to String, so a value of any other type throws
                        // ClassCastException here.
                        String title = Strings.get("For %s", (String) this.argument);
                        // Body-medium typography and the on-surface-variant color come from the
                        // current composition locals, so the caption follows the active theme.
                        TextStyle textStyle = ((Typography) composer.consume(TypographyLocal.local)).getBodyMedium();
                        long color = material.ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        // The caption is padded with the values 28 and 4 and drawn in the color
                        // read above.
                        MaterialText.text(title, layout.Paddings.padding(androidx.compose.ui.Modifier.Companion, 28, 4), color, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This is the only case here whose modifier starts from fillMaxWidth; the
                        // padding values are 16 and 12.
                        Modifier modifierPadding = layout.Paddings.padding(layout.Sizes.fillMaxWidth,
                                16, 12);
                        composition.ComposableLambdaFunction content = ScanComposables.scanWarning;
                        // argument is cast to the click action on each call. The button content is
                        // the fixed scanWarning block, so only the action varies between
                        // instances.
                        MaterialComponents.outlinedButton((Function0) this.argument, modifierPadding, false, null, null, null, null, content, composer, 805306416, 508);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
