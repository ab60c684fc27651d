/*
 * Emits one of four pieces of settings UI from a single three-argument content callback. classId
 * picks the body, and that body casts the untyped first, second and third fields to the types it
 * needs. Case 0 lays out a column with an optional upper-cased header, a card around the given
 * content and an optional footer. Case 1 fills a top bar with a search toggle and a back button,
 * case 2 fills a dropdown with five day-set presets, and the default case shows a router button.
 * Every body checks the change flags first and skips when allowed, and each remembered action is
 * rebuilt only when its keys change.
 */
package app.devices;

import material.MaterialComponents;
import material.TypographyLocal;
import material.MaterialText;

import androidx.compose.material3.CardColors;

import app.lorritra.BlockSchedule;
import app.devices.ui.Strings;
import app.store.RouterMonitor;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import schedule.DaySelectAction;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.AndroidMenu_androidKt;

/**
 * Content callback whose classId decides how first, second and third are cast. Case 0 takes a
 * header, a footer and card content. Case 1 takes two states and a back action. Case 2 takes an
 * onSelect callback, a schedule and a menu state. Any other value takes a monitor and two states.
 */
public final class SettingsContentLambda implements Function3 {
	/**
	 * Chooses the body in invoke(). It must agree with the runtime types of first, second and
	 * third, or a cast there throws ClassCastException.
	 */
	public final int classId;
	/**
	 * Held untyped so one class serves every case. Each field is cast only inside the branch that
	 * reads it.
	 */
	public final Object first;
	public final Object second;
	public final Object third;

	public SettingsContentLambda(Object first, Object second, Object third, int classId) {
		this.classId = classId;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
		// The composer returns this sentinel for a slot that holds no remembered value yet. The
		// branches below compare against it by identity.
		Object empty = runtime.ComposerConstants.EMPTY;
		Unit unit = Unit.INSTANCE;
		Object third = this.third;
		Object second = this.second;
		Object first = this.first;
		switch (this.classId) {
			case 0:
				{
					LazyItemScope itemScope = (LazyItemScope) scopeObject;
					Composer composer = (Composer) composerObject;
					int changed = ((Number) changedObject).intValue();
					Intrinsics.checkNotNullParameter(itemScope, "$this$item");
					// Skips only when bit 4 of the flags is set, bit 0 is clear and the composer
					// allows skipping. For example, changed 16 gives 16 & 0x11 = 16 and skips,
					// while 17 gives 17 and recomposes.
					if ((changed & 0x11) == 16 && composer.getSkipping()) {
						composer.skipToGroupEnd();
					} else {
						Modifier.Companion modifierCompanion = Modifier.Companion;
						Modifier fillWidth = layout.Sizes.fillMaxWidth;
						// The column padding and the header and footer text all use this value, so
						// changing it shifts all three.
						float verticalPadding = 6;
						// The column gets the padded modifier, while the card below gets the bare
						// fillWidth.
						Modifier modifierPadding = layout.Paddings.padding(fillWidth, 16, verticalPadding);
						// Top arrangement and start alignment stack the header, card and footer
						// from the top, aligned to the start edge.
						MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
						int keyHash = composer.getCompoundKeyHash();
						CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
						Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPadding);
						androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
						app.node.NodeFactory nodeConstructor = app.node.NodeSetters.constructor;
						composer.startReusableNode();
						if (composer.getInserting()) {
							composer.createNode(nodeConstructor);
						} else {
							composer.useNode();
						}
						runtime.NodeUpdater.set(app.node.NodeSetters.setPolicy, composer, measurePolicy);
						runtime.NodeUpdater.set(app.node.NodeSetters.setLocals, composer, localMap);
						app.node.NodeSetter setBlock = app.node.NodeSetters.setKeyHash;
						// The key hash is written again only on first insertion or when the
						// remembered slot no longer equals it. This avoids redundant node updates
						// on recomposition.
						if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
							app.support.KeyHashUpdater.update(keyHash, composer, keyHash, setBlock);
						}
						runtime.NodeUpdater.set(app.node.NodeSetters.setModifier, composer, modifierMaterialize);
						// Each startReplaceGroup() is closed by endReplaceGroup() even when the header is null, so
						// the group structure is the same on every pass.
						composer.startReplaceGroup(225612223);
						String header = (String) first;
						if (header != null) {
							// Locale.ROOT keeps the upper-casing independent of the device locale,
							// so the same header text gives the same result everywhere.
							String upperCase = header.toUpperCase(Locale.ROOT);
							Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
							TextStyle headerStyle = ((Typography) composer.consume(TypographyLocal.local)).getLabelMedium();
							long headerColor = material.ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
							MaterialText.text(upperCase, layout.Paddings.padding(modifierCompanion, 12, 8, 0.0F, verticalPadding, 4), headerColor, 0L, null,
									0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 65528);
						}
						composer.endReplaceGroup();
						ProvidableCompositionLocal colorSchemeLocal = material.ColorSchemeLocal.local;
						long containerColor = material.ColorSchemeColors.surfaceContainerLowest((ColorScheme) composer.consume(colorSchemeLocal));
						long contentColor = material.ColorSchemeLocal.contentColorFor(containerColor, composer);
						long disabledContainerColor = graphics.Colors.UNSPECIFIED;
						// Disabled content uses the enabled content color at 0.38 alpha, so it
						// stays in step with the container-derived color above.
						long disabledContentColor = graphics.Colors.withAlpha(0.38F, contentColor);
						// 16L is the unspecified color, which falls back to the defaults
						CardColors cardColors = material.CardDefaultsColors.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, 0, 0);
						composition.ComposableLambdaFunction content = (composition.ComposableLambdaFunction) third;
						// The caller's content is wrapped in SettingsLambda case 0, which lays it
						// out in a padded column inside the card. The wrapper is remembered under
						// key 207288388.
						MaterialComponents.card(fillWidth, null, cardColors, null, composition.ComposableLambdas.rememberFunction(207288388, new SettingsLambda(0, content), composer), composer, 196614);
						composer.startReplaceGroup(225628847);
						String footer = (String) second;
						if (footer != null) {
							TextStyle footerStyle = ((Typography) composer.consume(TypographyLocal.local)).getBodySmall();
							long footerColor = material.ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal));
							float horizontalPadding;
							// horizontalPadding is assigned inline, so the same 12 is passed in
							// two positions of the padding call.
							MaterialText.text(footer, layout.Paddings.padding(modifierCompanion, horizontalPadding = 12, verticalPadding, horizontalPadding, 0.0F, 8), footerColor, 0L,
									null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 0, 0, 65528);
						}
						composer.endReplaceGroup();
						// Closes the column node opened by startReusableNode().
						composer.endNode();
					}
					return unit;
				}
			case 1:
				{
					RowScope rowScope = (RowScope) scopeObject;
					Composer composer = (Composer) composerObject;
					int changed = ((Number) changedObject).intValue();
					Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
					if ((changed & 0x11) == 16 && composer.getSkipping()) {
						composer.skipToGroupEnd();
					} else {
						// The remembered toggle sits in its own replace group, so the slot read
						// below lines up on every pass.
						composer.startReplaceGroup(-1633490746);
						MutableState searchActive = (MutableState) first;
						boolean changedSearch = composer.changed(searchActive);
						MutableState query = (MutableState) second;
						// Uses | rather than ||, so composer.changed(query) runs on every pass.
						// Each changed() call reads and updates its own slot.
						boolean changedAny = changedSearch | composer.changed(query);
						Object remembered = composer.rememberedValue();
						// The toggle is rebuilt when either state object differs from the last
						// pass or when no action has been stored yet.
						if (changedAny || remembered == empty) {
							remembered = new ToggleAction(searchActive, query, 0);
							composer.updateRememberedValue(remembered);
						}
						Function0 onClick = (Function0) remembered;
						composer.endReplaceGroup();
						// The first icon button runs the remembered toggle, and its content is
						// built from searchActive.
						MaterialComponents.iconButton(onClick, null, false, null, composition.ComposableLambdas.rememberFunction(1669906800, new TitleContent(searchActive, 0), composer), composer, 196608);
						composition.ComposableLambdaFunction backIcon = SettingsIcons.backIcon;
						// third is cast to the back action here, and the button content is the
						// shared back icon.
						MaterialComponents.iconButton((Function0) third, null, false, null, backIcon, composer, 196608);
					}
					return unit;
				}
			case 2:
				{
					ColumnScope menuScope = (ColumnScope) scopeObject;
					Composer composer = (Composer) composerObject;
					int changed = ((Number) changedObject).intValue();
					Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
					if ((changed & 0x11) == 16 && composer.getSkipping()) {
						composer.skipToGroupEnd();
					} else {
						BlockSchedule.Companion.getClass();
						// Five fixed presets, each pairing a label from Strings.get with a set of
						// day numbers between 1 and 7. The every-day preset converts IntRange(1,
						// 7) into the set {1, 2, 3, 4, 5, 6, 7}.
						Pair[] presets = new Pair[5];
						String everyDay = Strings.get("Every day");
						Set everyDaySet = kotlin.collections.CollectionsKt.toSet(new IntRange(1, 7));
						presets[0] = new Pair(everyDay, everyDaySet);
						String monToFri = Strings.get("Mon \u2013 Fri");
						Set monToFriSet = kotlin.collections.SetsKt.setOf(new Integer[]{2, 3, 4, 5, 6});
						presets[1] = new Pair(monToFri, monToFriSet);
						String sunToThu = Strings.get("Sun \u2013 Thu");
						Set sunToThuSet = kotlin.collections.SetsKt.setOf(new Integer[]{1, 2, 3, 4, 5});
						presets[2] = new Pair(sunToThu, sunToThuSet);
						String satSunWeekend = Strings.get("Weekend (Sat & Sun)");
						Set satSunWeekendSet = kotlin.collections.SetsKt.setOf(new Integer[]{1, 7});
						presets[3] = new Pair(satSunWeekend, satSunWeekendSet);
						String friSatWeekend = Strings.get("Weekend (Fri & Sat)");
						Set friSatWeekendSet = kotlin.collections.SetsKt.setOf(new Integer[]{6, 7});
						presets[4] = new Pair(friSatWeekend, friSatWeekendSet);
						// Each preset opens its own replace group and remembered action, and closes it
						// with endReplaceGroup() before its menu item is emitted.
						for (Pair preset : (List<Pair>) kotlin.collections.CollectionsKt.listOf(presets)) {
							String label = (String) preset.getFirst();
							Set days = (Set) preset.getSecond();
							// Each item's label content is a ScheduleLabel with classId 1 that
							// holds that preset's text.
							composition.ComposableLambdaFunction labelContent = composition.ComposableLambdas.rememberFunction(1151799833, new ScheduleLabel(1, label), composer);
							composer.startReplaceGroup(-1224400529);
							Function1 onSelect = (Function1) first;
							boolean changedSelect = composer.changed(onSelect);
							BlockSchedule schedule = (BlockSchedule) second;
							// The action is keyed on the callback, the schedule and this preset's
							// day set. The menu state is read only when building, so a new menu
							// state alone does not rebuild it.
							boolean changedAny = changedSelect | composer.changedInstance(schedule) | composer.changedInstance(days);
							Object remembered = composer.rememberedValue();
							if (changedAny || remembered == empty) {
								MutableState menuState = (MutableState) third;
								// A click hands onSelect, the current schedule, this preset's days
								// and the menu state to a DaySelectAction with classId 2.
								DaySelectAction daySelectAction = new DaySelectAction(onSelect, schedule, days, menuState, 2);
								composer.updateRememberedValue(daySelectAction);
								remembered = daySelectAction;
							}
							Function0 onClick = (Function0) remembered;
							composer.endReplaceGroup();
							material.MaterialDropdownMenu.dropdownMenuItem(labelContent, onClick, null, false, null, null, composer, 6);
						}
					}
					return unit;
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
						composer.startReplaceGroup(-1746271574);
						// first is cast to the router monitor here, and second and third to the
						// user and password states that the click action captures.
						RouterMonitor monitor = (RouterMonitor) first;
						boolean changedMonitor = composer.changedInstance(monitor);
						Object remembered = composer.rememberedValue();
						// Only a changed monitor or an empty slot rebuilds the action. The two
						// states are captured at the first build and are not compared.
						if (changedMonitor || remembered == empty) {
							MutableState user = (MutableState) second;
							MutableState password = (MutableState) third;
							remembered = new RouterClickAction(monitor, user, password);
							composer.updateRememberedValue(remembered);
						}
						Function0 onClick = (Function0) remembered;
						composer.endReplaceGroup();
						// The button content is the shared routerAction block, and the remembered
						// RouterClickAction supplies its click behavior.
						MaterialComponents.textButton(onClick, layout.Paddings.padding(androidx.compose.ui.Modifier.Companion, 12, 0.0F, 2), false, null, null,
								null, RouterComposables.routerAction, composer, 805306416, 508);
					}
					return unit;
				}
		}
	}
}
