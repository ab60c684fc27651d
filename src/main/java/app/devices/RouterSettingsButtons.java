/*
 * Supplies the content lambdas for the router screens' buttons: each shared instance carries an
 * int variant, and invoke switches on it to draw one label, sometimes with a leading icon, through
 * the Compose Composer it is handed. Every branch has the same shape: cast the composer and change
 * flags, skip to the group end when the flags and composer allow it, otherwise render. Three
 * branches build their icon vectors lazily on first use and keep them in static holder fields, so
 * later compositions reuse them. Another branch takes a stock Save icon from the Compose icon
 * library, and two branches take their text color or style from the current theme via
 * composer.consume.
 */
package app.devices;

import kotlin.Unit;

import weights.WeightPresets;

import kotlin.jvm.functions.Function3;

import graphics.Colors;
import graphics.SolidFill;

import app.devices.ui.Strings;

import app.runtime.CameraIconHolder;
import app.runtime.EditCalendarIconHolder;
import app.runtime.PhotoIconHolder;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SaveKt;

import material.ColorPalette;
import material.ColorSchemeLocal;
import material.MaterialIcon;
import material.TextRenderer;
import material.TypographyLocal;
import material.TextStyleSet;

import paths.PathRecorder;

import androidx.compose.runtime.Composer;

import typography.TextAppearance;

import androidx.compose.ui.Modifier;

import vector.VectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import vector.VectorDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;

/**
 * Button contents for the router screens; each instance renders the label (and
 * optionally an icon) picked by its variant.
 */
public final class RouterSettingsButtons implements Function3 {
    /**
     * Shared instances, one per variant value from 0 to 20. Some render identical output:
     * OPEN_SETTINGS and OPEN_SETTINGS_SECOND; CANCEL, CANCEL_SECOND and CANCEL_THIRD; SAVE_BOLD
     * and SAVE_BOLD_SECOND. They are still distinct objects, and equals is not overridden, so two
     * of them compare by identity even when they draw the same thing.
     */
    public static final RouterSettingsButtons ROUTER_SETTINGS = new RouterSettingsButtons(0);
    public static final RouterSettingsButtons SIGN_IN = new RouterSettingsButtons(1);
    public static final RouterSettingsButtons OPEN_SETTINGS = new RouterSettingsButtons(2);
    public static final RouterSettingsButtons SAVE = new RouterSettingsButtons(3);
    public static final RouterSettingsButtons BLOCK_INTERNET = new RouterSettingsButtons(4);
    public static final RouterSettingsButtons CANCEL = new RouterSettingsButtons(5);
    public static final RouterSettingsButtons ALLOW_INTERNET = new RouterSettingsButtons(6);
    public static final RouterSettingsButtons OPEN_SETTINGS_SECOND = new RouterSettingsButtons(7);
    public static final RouterSettingsButtons DELETE_SCHEDULE = new RouterSettingsButtons(8);
    public static final RouterSettingsButtons SAVE_BOLD = new RouterSettingsButtons(9);
    public static final RouterSettingsButtons CANCEL_SECOND = new RouterSettingsButtons(10);
    public static final RouterSettingsButtons OK = new RouterSettingsButtons(11);
    public static final RouterSettingsButtons QUICK_CHOICE = new RouterSettingsButtons(12);
    public static final RouterSettingsButtons ADD_SCHEDULE = new RouterSettingsButtons(13);
    public static final RouterSettingsButtons REMOVE_SIGN_IN = new RouterSettingsButtons(14);
    public static final RouterSettingsButtons CANCEL_THIRD = new RouterSettingsButtons(15);
    public static final RouterSettingsButtons SAVE_AND_CONNECT = new RouterSettingsButtons(16);
    public static final RouterSettingsButtons DONE = new RouterSettingsButtons(17);
    public static final RouterSettingsButtons CHOOSE_STICKER_PHOTO = new RouterSettingsButtons(18);
    public static final RouterSettingsButtons TAKE_STICKER_PHOTO = new RouterSettingsButtons(19);
    /**
     * Reaches invoke's default branch, which repeats case 9, so this draws exactly what SAVE_BOLD
     * draws.
     */
    public static final RouterSettingsButtons SAVE_BOLD_SECOND = new RouterSettingsButtons(20);
    /**
     * Chooses the switch branch in invoke. Any value without its own case, including 20 and
     * negatives, falls to the default branch.
     */
    public final int variant;

    /**
     * The constructor is public and does no range check. Any int is stored as given, and values
     * outside 0 to 19 end up drawing the emphasized Save label.
     */
    public RouterSettingsButtons(int variant) {
        this.variant = variant;
    }

    /**
     * Runs on every composition or recomposition of the button content. The scope argument is
     * never read. composerArg must be a Composer and changedArg a Number, or the casts throw
     * ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Every branch returns this same Unit, because the Function3 contract needs an Object
        // result even though the content has nothing to hand back.
        kotlin.Unit unit = Unit.INSTANCE;
        // Each case is self-contained. It does its own casts and skip check and returns on its
        // own, so no branch falls through into the next.
        switch (variant) {
            case 0:
                {
                    // The same cast pair opens every branch. A null changedArg would throw
                    // NullPointerException at intValue(), just as a wrong type throws
                    // ClassCastException.
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Skipping needs three things: bit 0 of changed clear, bit 4 set, and the
                    // composer reporting it may skip. For example, changed = 16 gives 16 & 0x11 =
                    // 16, so it skips when composer.getSkipping() is true. changed = 17 gives 17
                    // and changed = 0 gives 0, and both always render. skipToGroupEnd keeps what
                    // was drawn before instead of emitting new nodes.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // In the plain text branches only the localized label varies; every other
                        // argument is a zero, null or false default plus the composer.
                        TextRenderer.render(Strings.localize("Router settings"), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextRenderer.render(Strings.localize("Sign in to the router"), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            // Variant 2 and variant 7 both render this same Open settings label.
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextRenderer.render(Strings.localize("Open settings"), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextRenderer.render(Strings.localize("Save"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The label ends with a Unicode ellipsis character (U+2026), not three
                        // separate dots.
                        TextRenderer.render(Strings.localize("Block internet\u2026"), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Variants 5, 10 and 15 all produce this same Cancel label.
                        TextRenderer.render(Strings.localize("Cancel"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextRenderer.render(Strings.localize("Allow internet"), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextRenderer.render(Strings.localize("Open settings"), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The text color is read from the ColorScheme held in ColorSchemeLocal at
                        // the time of composition, and its error color is passed as the color
                        // argument. The label therefore follows whatever theme surrounds the
                        // button rather than a fixed value.
                        TextRenderer.render(Strings.localize("Delete schedule"), null,
                                material.ColorSchemeColors.error((ColorScheme) composer.consume(ColorSchemeLocal.local)), 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Unlike case 3, which draws the same Save label, this passes
                        // WeightPresets.EMPHASIZED as the weight argument. The first trailing flag
                        // argument changes with it, while case 3 passes 0 there.
                        TextRenderer.render(Strings.localize("Save"), null, 0L, 0L, WeightPresets.EMPHASIZED, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextRenderer.render(Strings.localize("Cancel"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextRenderer.render(Strings.localize("OK"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextRenderer.render(Strings.localize("Quick choice"), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Built once and cached for later compositions
                        ImageVector icon = EditCalendarIconHolder.icon;
                        // Only the first composition that reaches this branch with an empty holder
                        // builds the vector. After the holder is set, this whole block is skipped
                        // and the stored ImageVector is reused.
                        if (icon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.EditCalendar", false);
                            int fillRule = VectorDefaults.fillType;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            // The recorder gathers absolute and relative commands into one node
                            // list. The vector built here has three closed subpaths, and they all
                            // share the single black fill created above.
                            PathRecorder path = new PathRecorder(2);
                            // First subpath: it starts at (12,22), runs left to x = 5, curves down
                            // to (3,20), goes up to (3.01,6) and across the top, then steps back
                            // inward along the right side and bottom before closing at x = 12.
                            path.moveTo(12.0F, 22.0F);
                            path.horizontalLineTo(5.0F);
                            path.curveToRelative(-1.11F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                            path.lineTo(3.01F, 6.0F);
                            path.curveToRelative(0.0F, -1.1F, 0.88F, -2.0F, 1.99F, -2.0F);
                            path.horizontalLineToRelative(1.0F);
                            path.verticalLineTo(2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineTo(2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(1.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(10.0F);
                            path.horizontalLineToRelative(7.0F);
                            path.verticalLineTo(22.0F);
                            path.close();
                            // Second subpath: a small rounded outline near (22,16), made of
                            // straight 0.71 steps joined by curves, which returns to its start
                            // point (22.13,16.99) before closing.
                            path.moveTo(22.13F, 16.99F);
                            path.lineToRelative(0.71F, -0.71F);
                            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            path.lineToRelative(-0.71F, -0.71F);
                            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            path.lineToRelative(-0.71F, 0.71F);
                            path.lineTo(22.13F, 16.99F);
                            path.close();
                            // Third subpath: it starts at (21.42,17.7) and steps 5.3 down-left,
                            // then to x = 14 and 2.12 up, then 5.3 back up-right, returning to the
                            // start before closing.
                            path.moveTo(21.42F, 17.7F);
                            path.lineToRelative(-5.3F, 5.3F);
                            path.horizontalLineTo(14.0F);
                            path.verticalLineToRelative(-2.12F);
                            path.lineToRelative(5.3F, -5.3F);
                            path.lineTo(21.42F, 17.7F);
                            path.close();
                            // All three subpaths enter the builder as one path, so they get one
                            // fill rather than one fill each.
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            // Writes the icon into the static holder. No check is made for a value
                            // set in between, so the last build to finish is the one kept.
                            EditCalendarIconHolder.icon = icon;
                        }
                        Modifier modifier = Modifier.Companion;
                        // The icon gets a size modifier of 18, built from the bare
                        // Modifier.Companion.
                        MaterialIcon.icon(icon, null, layout.Sizes.size(modifier, 18), 0L,
                                composer, 432, 8);
                        // The label is placed after the icon and given its own padding modifier,
                        // also built from Modifier.Companion, so neither one adds to the other's
                        // modifier chain.
                        TextRenderer.render(Strings.localize("Add a schedule (hours or days)"),
                                layout.Paddings.padding(modifier, 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This uses the same theme error color lookup as case 8, here for the
                        // Remove sign-in label.
                        TextRenderer.render(Strings.localize("Remove sign-in"), null,
                                material.ColorSchemeColors.error((ColorScheme) composer.consume(ColorSchemeLocal.local)), 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextRenderer.render(Strings.localize("Cancel"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This icon comes straight from the Compose material icons library through
                        // SaveKt.getSave, so this branch keeps no cache holder of its own.
                        ImageVector icon = SaveKt.getSave(Icons.Filled.INSTANCE);
                        Modifier modifier = Modifier.Companion;
                        // At size 20, this icon is larger than the 18 used by the icon branches
                        // that build their own vectors.
                        MaterialIcon.icon(icon, null, layout.Sizes.size(modifier, 20), 0L,
                                composer, 432, 8);
                        String label = Strings.localize("Save and connect");
                        // The button text style comes from the Typography in TypographyLocal at
                        // the time of composition, so the label follows the current theme's
                        // typography.
                        TextAppearance style = TextStyleSet.buttonTextStyle((Typography) composer.consume(TypographyLocal.local));
                        // This is the only branch that passes a style object. Its final argument
                        // differs from the other icon-and-label branches, which pass null for the
                        // style.
                        TextRenderer.render(label,
                                layout.Paddings.padding(modifier, 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65532);
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextRenderer.render(Strings.localize("Done"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Built once and cached for later compositions
                        ImageVector icon = PhotoIconHolder.icon;
                        // The same lazy build and cache pattern as case 13, but this one uses
                        // PhotoIconHolder.
                        if (icon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.Photo", false);
                            int fillRule = VectorDefaults.fillType;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            PathRecorder path = new PathRecorder(2);
                            // First subpath: a rounded rectangle with sides at x = 3, x = 21, y =
                            // 3 and y = 21, each corner formed by a relative curve 2 units across.
                            path.moveTo(21.0F, 19.0F);
                            path.verticalLineTo(5.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.horizontalLineTo(5.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(14.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.close();
                            // Second subpath, closed inside the frame: from (8.5,13.5) it goes to
                            // (11,16.51), to (14.5,12), then 4.5 right and 6 down to (19,18),
                            // across to (5,18), and back by (3.5,-4.5) to (8.5,13.5).
                            path.moveTo(8.5F, 13.5F);
                            path.lineToRelative(2.5F, 3.01F);
                            path.lineTo(14.5F, 12.0F);
                            path.lineToRelative(4.5F, 6.0F);
                            path.horizontalLineTo(5.0F);
                            path.lineToRelative(3.5F, -4.5F);
                            path.close();
                            // Both subpaths go in as one path with the single black fill.
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            PhotoIconHolder.icon = icon;
                        }
                        Modifier modifier = Modifier.Companion;
                        MaterialIcon.icon(icon, null, layout.Sizes.size(modifier, 18), 0L,
                                composer, 432, 8);
                        TextRenderer.render(Strings.localize("Choose a photo of the sticker"),
                                layout.Paddings.padding(modifier, 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Built once and cached for later compositions
                        ImageVector icon = CameraIconHolder.icon;
                        // The same lazy build and cache pattern, this time using CameraIconHolder,
                        // and this vector gets two separate paths.
                        if (icon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.CameraAlt", false);
                            int fillRule = VectorDefaults.fillType;
                            long fillColor;
                            // The color is saved in fillColor so the second path's fill reuses the
                            // exact same value.
                            SolidFill fill = new SolidFill(fillColor = Colors.BLACK);
                            // The first path is built from raw PathNode objects instead of a
                            // PathRecorder. Its list is pre-sized to 32 entries, although only
                            // four nodes are added.
                            ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new MoveTo(12.0F, 12.0F));
                            // This draws a full circle of radius 3.2 around (12,12). The relative
                            // move goes from (12,12) to (8.8,12). The first arc, with the
                            // large-arc flag true, ends 6.4 to the right at (15.2,12). The second
                            // arc returns 6.4 left to (8.8,12).
                            nodes.add(new RelativeMoveTo(-3.2F, 0.0F));
                            nodes.add(new RelativeArcTo(3.2F, 3.2F, 0.0F, true, false, 6.4F, 0.0F));
                            nodes.add(new RelativeArcTo(3.2F, 3.2F, 0.0F, true, false, -6.4F, 0.0F));
                            // The circle goes into the builder before the body path, as its own
                            // path with its own fill object.
                            VectorBuilder.addPath(builder, nodes, fill);
                            // The body gets a new SolidFill, but it uses the same color as the
                            // circle.
                            SolidFill bodyFill = new SolidFill(fillColor);
                            PathRecorder path = new PathRecorder(2);
                            // First body subpath: it starts at (9,2), steps out to (7.17,4) and
                            // (4,4), traces a rounded rectangle from x = 2 to x = 22 and from y =
                            // 4 to y = 20, and comes back through (15,2) to (9,2).
                            path.moveTo(9.0F, 2.0F);
                            path.lineTo(7.17F, 4.0F);
                            path.lineTo(4.0F, 4.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(12.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(22.0F, 6.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.horizontalLineToRelative(-3.17F);
                            path.lineTo(15.0F, 2.0F);
                            path.lineTo(9.0F, 2.0F);
                            path.close();
                            // Second body subpath: a circle of radius 5 around (12,12). It starts
                            // at (12,17), curves to (7,12), and then each reflective curve mirrors
                            // the previous control point, passing through (12,7) and (17,12) back
                            // to (12,17).
                            path.moveTo(12.0F, 17.0F);
                            path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            path.reflectiveCurveToRelative(2.24F, -5.0F, 5.0F, -5.0F);
                            path.reflectiveCurveToRelative(5.0F, 2.24F, 5.0F, 5.0F);
                            path.reflectiveCurveToRelative(-2.24F, 5.0F, -5.0F, 5.0F);
                            path.close();
                            // Both body subpaths are added as one path, so the builder ends up
                            // with two paths: the small circle first, then the body.
                            VectorBuilder.addPath(builder, path.nodes, bodyFill);
                            icon = builder.build();
                            CameraIconHolder.icon = icon;
                        }
                        Modifier modifier = Modifier.Companion;
                        MaterialIcon.icon(icon, null, layout.Sizes.size(modifier, 18), 0L,
                                composer, 432, 8);
                        // The same icon and padded label layout as cases 13 and 18, with an
                        // 18-size icon.
                        TextRenderer.render(Strings.localize("Take a photo of the router sticker"),
                                layout.Paddings.padding(modifier, 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                    }
                    return unit;
                }
            default:
                {
                    // Variant 20 reaches here, and so does any other value without a case,
                    // including negatives and values above 20.
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This is an exact copy of case 9's call: the Save label, the EMPHASIZED
                        // weight and the same trailing flag arguments.
                        TextRenderer.render(Strings.localize("Save"), null, 0L, 0L, WeightPresets.EMPHASIZED, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    }
                    return unit;
                }
        }
    }
}
