/*
 * Fifteen singleton draw callbacks, indexed 0 to 14, share one invoke that switches on the index.
 * Indices 0, 4, 7, 8, 10, 13 and 14 draw the same auto-mirrored back arrow with
 * MessageKind.iconTint. Indices 1, 2, 5, 6, 9, 11 and 12 each draw one fixed text. Index 3 draws a
 * settings vector icon that is built on first use and then kept in a static field. Holder classes
 * such as RouteLambdas, OwnerLambdas and SettingsLambdas store these singletons inside R.a_2
 * values.
 */
package chat;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import G.O_2;
import G.q1_2;
import java.util.List;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.unit.TextUnitKt;

public final class ScreenContentLambda implements Function2 {
    /**
     * The index given here is the only thing that decides what invoke draws, so two fields sharing
     * an index would draw the same content.
     */
    public static final ScreenContentLambda backButton = new ScreenContentLambda(0);
    public static final ScreenContentLambda searchLabel = new ScreenContentLambda(1);
    public static final ScreenContentLambda keyLabel = new ScreenContentLambda(2);
    public static final ScreenContentLambda settingsIcon = new ScreenContentLambda(3);
    public static final ScreenContentLambda ownerBackButton = new ScreenContentLambda(4);
    public static final ScreenContentLambda codeLabel = new ScreenContentLambda(5);
    public static final ScreenContentLambda nameLabel = new ScreenContentLambda(6);
    public static final ScreenContentLambda settingsBackButton = new ScreenContentLambda(7);
    public static final ScreenContentLambda payBackButton = new ScreenContentLambda(8);
    public static final ScreenContentLambda autoLabel = new ScreenContentLambda(9);
    public static final ScreenContentLambda technoBackButton = new ScreenContentLambda(10);
    public static final ScreenContentLambda nameFieldLabel = new ScreenContentLambda(11);
    public static final ScreenContentLambda commentLabel = new ScreenContentLambda(12);
    public static final ScreenContentLambda technoPlayBackButton = new ScreenContentLambda(13);
    /**
     * Index 14 has no case of its own and falls to the default branch, which draws the back arrow.
     */
    public static final ScreenContentLambda camBackButton = new ScreenContentLambda(14);
    /**
     * The index is set once in the constructor and never changes afterwards.
     */
    public final int index;

    /**
     * Any int is accepted; an index outside 0 to 13 reaches the default branch.
     */
    public ScreenContentLambda(final int index) {
        this.index = index;
    }

    /**
     * Both arguments are cast: a first argument that is not a Composer, or a second that is not a
     * Number, throws ClassCastException.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // Each instance renders one fixed piece of content, chosen by index.
        switch (this.index) {
            // The default case comes first in the source, but it still catches only indices that
            // have no matching case, such as 14.
            default: {
                final Composer composer = (Composer) composerArg;
                // When the low two bits of the second argument equal 2 (for example 6 & 3 = 2) and
                // getSkipping() is true, skipToGroupEnd() is called and nothing is drawn. The same
                // guard opens every case.
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    // skipToGroupEnd moves the composer past this group, so the content from the
                    // previous composition stays and nothing new is emitted.
                    composer.skipToGroupEnd();
                } else {
                    // Every back-arrow case makes this same call, with the same description
                    // string, MessageKind.iconTint and a trailing 48.
                    O_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u041d\u0430\u0437\u0430\u0434", null, MessageKind.iconTint, composer, 48);
                }
                return Unit.INSTANCE;
            }
            // Case 13 (technoPlayBackButton, used by TechnoLambdas.technoPlayEntry) repeats the
            // default branch's arrow call exactly.
            case 13: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    O_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u041d\u0430\u0437\u0430\u0434", null, MessageKind.iconTint, composer, 48);
                }
                return Unit.INSTANCE;
            }
            // Case 12 (commentLabel) is a plain text case. Cases 12, 11, 6, 5 and 1 all pass only
            // a string and the composer, with trailing 6, 0 and 131070, and leave every other
            // argument null, zero or false.
            case 12: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    q1_2.b("\u041a\u043e\u043c\u0435\u043d\u0442\u0430\u0440", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Case 11 (nameFieldLabel, used by TechnoLambdas.technoSearchEntry) has the same call
            // shape as case 12 and differs only in its string.
            case 11: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    q1_2.b("\u0412\u0430\u0448\u0435 \u0456\u043c'\u044f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Case 10 (technoBackButton, used by TechnoLambdas.technoEntry) draws the shared back
            // arrow.
            case 10: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    O_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u041d\u0430\u0437\u0430\u0434", null, MessageKind.iconTint, composer, 48);
                }
                return Unit.INSTANCE;
            }
            // Case 9 (autoLabel) differs from the plain text cases: its third argument is
            // MessageKind.secondaryColor and its last value is 131066 rather than 131070.
            case 9: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    q1_2.b("\u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u043d\u043e (\u043f\u043e\u0440\u043e\u0436\u043d\u044c\u043e)", null, MessageKind.secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            // Case 8 (payBackButton, used by PayLambdas.payEntry) draws the shared back arrow.
            case 8: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    O_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u041d\u0430\u0437\u0430\u0434", null, MessageKind.iconTint, composer, 48);
                }
                return Unit.INSTANCE;
            }
            // Case 7 (settingsBackButton, used by SettingsLambdas.settingsEntry) draws the shared
            // back arrow.
            case 7: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    O_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u041d\u0430\u0437\u0430\u0434", null, MessageKind.iconTint, composer, 48);
                }
                return Unit.INSTANCE;
            }
            // Case 6 (nameLabel, used by OwnerLambdas.ownerChatEntry) is a plain text case.
            case 6: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    q1_2.b("\u0422\u0432\u043e\u0454 \u0456\u043c\u02bc\u044f \u0434\u043b\u044f \u043f\u043e\u0434\u044f\u043a\u0438 \u0432 \u0435\u0444\u0456\u0440\u0456 (\u043d\u0435\u043e\u0431\u043e\u0432\u02bc\u044f\u0437\u043a\u043e\u0432\u043e)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Case 5 (codeLabel, used by OwnerLambdas.ownerPayEntry) is a plain text case.
            case 5: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    q1_2.b("\u041a\u043e\u0434 \u043f\u0456\u0441\u043d\u0456, \u043d\u0430\u043f\u0440. KC7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Case 4 (ownerBackButton, used by OwnerLambdas.ownerBackEntry) draws the shared back
            // arrow.
            case 4: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    O_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u041d\u0430\u0437\u0430\u0434", null, MessageKind.iconTint, composer, 48);
                }
                return Unit.INSTANCE;
            }
            // Case 3 (settingsIcon, used by LibraryLambdas.settingsIconEntry) is the only case
            // that builds a vector itself instead of reusing a stock icon.
            case 3: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The settings icon is built once and then cached.
                    i0.f_2 icon = m0.c_2.b;
                    if (icon == null) {
                        // The builder is created with the name Filled.Settings. Its other
                        // arguments are passed as literal constants.
                        final i0.e_2 builder = new i0.e_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int defaultFillType = i0.G_2.a;
                        final c0.T_2 fill = new c0.T_2(c0.t_2.b);
                        final PathBuilder path = new PathBuilder();
                        // Commands reach one node list in two ways, through PathBuilder helpers
                        // and through direct PathNode additions, so the order of the calls below
                        // is the drawing order.
                        final List nodes = path.getNodes();
                        // The first subpath is the outer outline. It starts with an absolute move
                        // and is traced mostly with relative curves and lines.
                        nodes.add(new PathNode.MoveTo(19.14f, 12.94f));
                        path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        path.lineToRelative(2.03f, -1.58f);
                        path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        path.lineToRelative(-1.92f, -3.32f);
                        path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        path.lineToRelative(-2.39f, 0.96f);
                        path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        path.lineTo(14.4f, 2.81f);
                        path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        nodes.add(new PathNode.RelativeHorizontalTo(-3.84f));
                        path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.lineTo(9.25f, 5.35f);
                        nodes.add(new PathNode.CurveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f));
                        path.lineTo(5.24f, 5.33f);
                        path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.lineTo(2.74f, 8.87f);
                        nodes.add(new PathNode.CurveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f));
                        path.lineToRelative(2.03f, 1.58f);
                        nodes.add(new PathNode.CurveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f));
                        nodes.add(new PathNode.RelativeReflectiveCurveTo(0.02f, 0.64f, 0.07f, 0.94f));
                        path.lineToRelative(-2.03f, 1.58f);
                        path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        path.lineToRelative(1.92f, 3.32f);
                        path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        path.lineToRelative(2.39f, -0.96f);
                        path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        path.lineToRelative(0.36f, 2.54f);
                        path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        nodes.add(new PathNode.RelativeHorizontalTo(3.84f));
                        path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        path.lineToRelative(0.36f, -2.54f);
                        path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        path.lineToRelative(2.39f, 0.96f);
                        path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        path.lineToRelative(1.92f, -3.32f);
                        path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        // The outline returns to its absolute start (19.14, 12.94) before it is
                        // closed.
                        path.lineTo(19.14f, 12.94f);
                        // A single Close instance ends both subpaths.
                        final PathNode.Close close = PathNode.Close.INSTANCE;
                        nodes.add(close);
                        // The second subpath runs from (12, 15.6) through (8.4, 12), (12, 8.4) and
                        // (15.6, 12) back to (12, 15.6). These are four curves around (12, 12),
                        // each point 3.6 away from it.
                        nodes.add(new PathNode.MoveTo(12.0f, 15.6f));
                        path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        nodes.add(new PathNode.RelativeReflectiveCurveTo(1.62f, -3.6f, 3.6f, -3.6f));
                        nodes.add(new PathNode.RelativeReflectiveCurveTo(3.6f, 1.62f, 3.6f, 3.6f));
                        nodes.add(new PathNode.ReflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f));
                        nodes.add(close);
                        // The node list and fill go to i0.e_2.a with the builder, and only then
                        // does builder.b() produce the icon that is stored in the cache.
                        i0.e_2.a(builder, nodes, fill);
                        icon = builder.b();
                        m0.c_2.b = icon;
                    }
                    // The settings icon is drawn with MessageKind.secondaryColor, not the iconTint
                    // used by the back-arrow cases.
                    O_2.a(icon, "\u041d\u0430\u043b\u0430\u0448\u0442\u0443\u0432\u0430\u043d\u043d\u044f", null, MessageKind.secondaryColor, composer, 48);
                }
                return Unit.INSTANCE;
            }
            // Case 2 (keyLabel, used by LibraryLambdas.ownerIconEntry) is the only text case with
            // a font size, TextUnitKt.getSp(20) in the fourth slot. Its trailing values are 3078
            // and 131062 instead of 6 and 131070.
            case 2: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    q1_2.b("\ud83d\udd10", null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            // Case 1 (searchLabel, used by RouteLambdas.queueEntry) is a plain text case.
            case 1: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    q1_2.b("\u041f\u043e\u0448\u0443\u043a \u043f\u0456\u0441\u043d\u0456 \u0430\u0431\u043e \u0430\u0432\u0442\u043e\u0440\u0430", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Case 0 (backButton, used by RouteLambdas.mainEntry) draws the shared back arrow.
            case 0: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    O_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u041d\u0430\u0437\u0430\u0434", null, MessageKind.iconTint, composer, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
