package app.devices;

import M.U0;
import M.Y1_2;
import M.Z1_2;
import M.s1_2;

import Q.M0_2;

import app.lorritra.BlockSchedule;
import app.devices.ui.Strings;
import app.store.RouterMonitor;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import schedule.DaySelectAction;

/**
 * Content callback whose classId decides how first, second and third are cast. Case 0 takes a
 * header, a footer and card content. Case 1 takes two states and a back action. Case 2 takes an
 * onSelect callback, a schedule and a menu state. Any other value takes a router and two states.
 */
public final class SettingsContentLambda implements Function3 {
	public final int classId;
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
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Q.S_2 empty = Q.k_2.a;
		Unit unit = Unit.INSTANCE;
		Object third = this.third;
		Object second = this.second;
		Object first = this.first;
		switch (this.classId) {
			case 0:
				{
					y.c_2 itemScope = (y.c_2) obj;
					Q.o_2 composer = (Q.o_2) obj2;
					int changed = ((Number) obj3).intValue();
					Intrinsics.checkNotNullParameter(itemScope, "$this$item");
					if ((changed & 0x11) == 16 && composer.x()) {
						composer.N();
					} else {
						c0.n_2 modifierCompanion = c0.n_2.a;
						FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
						float verticalPadding = 6;
						c0.q_2 modifierPadding = androidx.compose.foundation.layout.b_2.f(fillWidth, 16, verticalPadding);
						w.t_2 measurePolicy = w.s_2.a(w.k_2.c, c0.c_2.q, composer, 0);
						int keyHash = composer.P;
						Q.i0_2 localMap = composer.m();
						c0.q_2 modifierMaterialize = c0.a_2.c(composer, modifierPadding);
						A0.j_2.a.getClass();
						A0.D_2 nodeConstructor = A0.i_2.b;
						composer.V();
						if (composer.O) {
							composer.l(nodeConstructor);
						} else {
							composer.f0();
						}
						Q.b_2.s(A0.i_2.e, composer, measurePolicy);
						Q.b_2.s(A0.i_2.d, composer, localMap);
						A0.h setBlock = A0.i_2.f;
						if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
							p.a_2.h(keyHash, composer, keyHash, setBlock);
						}
						Q.b_2.s(A0.i_2.c, composer, modifierMaterialize);
						// Each S() group is closed by p(false) even when the header is null, so
						// the group structure is the same on every pass.
						composer.S(225612223);
						String header = (String) first;
						if (header != null) {
							// Locale.ROOT keeps the uppercase header independent of the device
							// locale, for example the Turkish "i".
							String upperCase = header.toUpperCase(Locale.ROOT);
							Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
							L0.L_2 headerStyle = ((Y1_2) composer.k(Z1_2.a)).n;
							long headerColor = ((M.V_2) composer.k(M.X_2.a)).s;
							s1_2.b(upperCase, androidx.compose.foundation.layout.b_2.i(modifierCompanion, 12, 8, 0.0F, verticalPadding, 4), headerColor, 0L, null,
									0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 65528);
						}
						composer.p(false);
						M0_2 colorSchemeLocal = M.X_2.a;
						long containerColor = ((M.V_2) composer.k(colorSchemeLocal)).J;
						long contentColor = M.X_2.b(containerColor, composer);
						long disabledContainerColor = j0.q_2.g;
						// The disabled content color is derived from contentColor with the factor
						// 0.38.
						long disabledContentColor = j0.q_2.b(0.38F, contentColor);
						M.V_2 colorScheme = (M.V_2) composer.k(colorSchemeLocal);
						// The defaults are stored on colorScheme.N, so they are built once per
						// color scheme instance and reused by later cards.
						M.J defaultColors = colorScheme.N;
						// Build and cache the default card colors on first use
						if (defaultColors == null) {
							float containerLevel = P.h.a;
							long defaultContainer = M.X_2.c(colorScheme, 39);
							long defaultContent = M.X_2.a(colorScheme, M.X_2.c(colorScheme, 39));
							long disabledBase = M.X_2.c(colorScheme, P.h.c);
							long defaultDisabledContainer = j0.C_2.i(j0.q_2.b(P.h.e, disabledBase), M.X_2.c(colorScheme, 39));
							long defaultDisabledContent = j0.q_2.b(0.38F, M.X_2.a(colorScheme, M.X_2.c(colorScheme, 39)));
							defaultColors = new M.J(defaultContainer, defaultContent, defaultDisabledContainer, defaultDisabledContent);
							colorScheme.N = defaultColors;
						}
						// 16L is the unspecified color, which falls back to the defaults
						long resolvedContainer = containerColor == 16L ? defaultColors.a : containerColor;
						long resolvedContent = contentColor != 16L ? contentColor : defaultColors.b;
						long resolvedDisabledContainer = disabledContainerColor != 16L ? disabledContainerColor : defaultColors.c;
						long resolvedDisabledContent = disabledContentColor != 16L ? disabledContentColor : defaultColors.d;
						M.J cardColors = new M.J(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent);
						Y.d_2 content = (Y.d_2) third;
						// The card body wraps third through SettingsLambda case 0, so third must
						// be a content block.
						U0.c(fillWidth, null, cardColors, null, Y.j_2.d(207288388, new SettingsLambda(0, content), composer), composer, 196614);
						composer.S(225628847);
						String footer = (String) second;
						if (footer != null) {
							L0.L_2 footerStyle = ((Y1_2) composer.k(Z1_2.a)).l;
							long footerColor = ((M.V_2) composer.k(colorSchemeLocal)).s;
							float horizontalPadding;
							s1_2.b(footer, androidx.compose.foundation.layout.b_2.i(modifierCompanion, horizontalPadding = 12, verticalPadding, horizontalPadding, 0.0F, 8), footerColor, 0L,
									null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 0, 0, 65528);
						}
						composer.p(false);
						// Closes the column node opened by V().
						composer.p(true);
					}
					return unit;
				}
			case 1:
				{
					w.Q_2 rowScope = (w.Q_2) obj;
					Q.o_2 composer = (Q.o_2) obj2;
					int changed = ((Number) obj3).intValue();
					Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
					if ((changed & 0x11) == 16 && composer.x()) {
						composer.N();
					} else {
						composer.S(-1633490746);
						MutableState firstState = (MutableState) first;
						boolean changedFirst = composer.g(firstState);
						MutableState secondState = (MutableState) second;
						boolean changedAny = changedFirst | composer.g(secondState);
						// The toggle action is rebuilt only when either state object changes or
						// the slot is still empty. Otherwise the stored action is reused, which
						// keeps onClick stable across recompositions.
						Object remembered = composer.H();
						if (changedAny || remembered == empty) {
							remembered = new ToggleAction(firstState, secondState, 0);
							composer.c0(remembered);
						}
						Function0 onClick = (Function0) remembered;
						composer.p(false);
						U0.e(onClick, null, false, null, Y.j_2.d(1669906800, new TitleContent(firstState, 0), composer), composer, 196608);
						Y.d_2 backIcon = SettingsIcons.backIcon;
						// third is the back action and is passed directly without a remember
						// wrapper.
						U0.e((Function0) third, null, false, null, backIcon, composer, 196608);
					}
					return unit;
				}
			case 2:
				{
					w.u_2 menuScope = (w.u_2) obj;
					Q.o_2 composer = (Q.o_2) obj2;
					int changed = ((Number) obj3).intValue();
					Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
					if ((changed & 0x11) == 16 && composer.x()) {
						composer.N();
					} else {
						BlockSchedule.Companion.getClass();
						t3.g_2[] presets = new t3.g_2[5];
						String everyDay = Strings.get("Every day");
						// Day numbers follow the labels: 1 is Sunday and 7 is Saturday. So Mon–Fri
						// is {2,3,4,5,6}, and every day is 1 through 7.
						Set everyDaySet = u3.l_2.K(new M3.d_2(1, 7, 1));
						presets[0] = new t3.g_2(everyDay, everyDaySet);
						String monToFri = Strings.get("Mon \u2013 Fri");
						Set monToFriSet = u3.z_2.d(new Integer[]{2, 3, 4, 5, 6});
						presets[1] = new t3.g_2(monToFri, monToFriSet);
						String sunToThu = Strings.get("Sun \u2013 Thu");
						Set sunToThuSet = u3.z_2.d(new Integer[]{1, 2, 3, 4, 5});
						presets[2] = new t3.g_2(sunToThu, sunToThuSet);
						String satSunWeekend = Strings.get("Weekend (Sat & Sun)");
						Set satSunWeekendSet = u3.z_2.d(new Integer[]{1, 7});
						presets[3] = new t3.g_2(satSunWeekend, satSunWeekendSet);
						String friSatWeekend = Strings.get("Weekend (Fri & Sat)");
						Set friSatWeekendSet = u3.z_2.d(new Integer[]{6, 7});
						presets[4] = new t3.g_2(friSatWeekend, friSatWeekendSet);
						// Each preset opens its own S() group and remembered action, and closes it
						// with p(false) before its menu item is emitted.
						for (t3.g_2 preset : (List<t3.g_2>) u3.m_2.f(presets)) {
							String label = (String) preset.e;
							Set days = (Set) preset.f;
							Y.d_2 labelContent = Y.j_2.d(1151799833, new ScheduleLabel(1, label), composer);
							composer.S(-1224400529);
							G3.c_2 onSelect = (G3.c_2) first;
							boolean changedSelect = composer.g(onSelect);
							BlockSchedule schedule = (BlockSchedule) second;
							// The key includes days, so each preset keeps a separate action. A
							// changed onSelect or schedule rebuilds all five.
							boolean changedAny = changedSelect | composer.i(schedule) | composer.i(days);
							Object remembered = composer.H();
							if (changedAny || remembered == empty) {
								MutableState menuState = (MutableState) third;
								DaySelectAction daySelectAction = new DaySelectAction(onSelect, schedule, days, menuState, 2);
								composer.c0(daySelectAction);
								remembered = daySelectAction;
							}
							Function0 onClick = (Function0) remembered;
							composer.p(false);
							M.q_2.b(labelContent, onClick, null, false, null, null, composer, 6);
						}
					}
					return unit;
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
						composer.S(-1746271574);
						RouterMonitor router = (RouterMonitor) first;
						boolean changedRouter = composer.i(router);
						Object remembered = composer.H();
						// Only a changed router or an empty slot rebuilds the action. The two
						// states are captured at the first build and are not compared.
						if (changedRouter || remembered == empty) {
							MutableState firstState = (MutableState) second;
							MutableState secondState = (MutableState) third;
							remembered = new RouterClickAction(router, firstState, secondState);
							composer.c0(remembered);
						}
						Function0 onClick = (Function0) remembered;
						composer.p(false);
						U0.g(onClick, androidx.compose.foundation.layout.b_2.g(c0.n_2.a, 12, 0.0F, 2), false, null, null,
								null, RouterComposables.routerAction, composer, 805306416, 508);
					}
					return unit;
				}
		}
	}
}
