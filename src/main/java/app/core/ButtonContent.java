/*
 * Renders the inside of the app's buttons. Each shared instance carries a type number, and invoke
 * switches on it to emit a Turkish label into the composer it is given, sometimes with a leading
 * icon and a spacer before the label. The instances are created once in the static block with
 * types 0 through 18. The receiver names in the null checks show they serve as content for Button,
 * OutlinedButton and TextButton. Every branch first null-checks the scope and may skip
 * recomposition. The refresh and DNS branches also build their vector icons on first use and cache
 * them in static fields of other classes, which later calls read back.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the three-argument composable callback (scope, composer, changed flags). One class
 * serves all nineteen button variants through the type field instead of one class per button.
 */
public final class ButtonContent implements ComposableFunction3 {

    /**
     * Shared instances, one per button variant. The only field is the final type, so the same
     * object can be reused wherever that button appears. Each instance's type matches its position
     * in the static block, from 0 for buyLicenseButton to 18 for defaultAllowButton.
     */
    public static final ButtonContent buyLicenseButton;
    public static final ButtonContent buyLicenseButtonAlt;
    public static final ButtonContent refreshButton;
    public static final ButtonContent closeButton;
    public static final ButtonContent enterLicenseButton;
    public static final ButtonContent blockButton;
    public static final ButtonContent grantAccessButton;
    public static final ButtonContent uninstallButton;
    public static final ButtonContent permissionsButton;
    public static final ButtonContent saveOnlyButton;
    public static final ButtonContent cancelButton;
    public static final ButtonContent dnsSelectButton;
    public static final ButtonContent allowButton;
    public static final ButtonContent viewAllButton;
    public static final ButtonContent revokeAdminButton;
    public static final ButtonContent removeButton;
    public static final ButtonContent outlinedPermissionsButton;
    public static final ButtonContent ignoreButton;
    public static final ButtonContent defaultAllowButton;

    /**
     * Branch selector read by invoke, fixed at construction.
     */
    public final int type;

    static {
        // These numbers must stay in step with the case labels in invoke, because renumbering an
        // instance changes which label it draws. defaultAllowButton, numbered 18, has no case of
        // its own and lands in the default branch.
        buyLicenseButton = new ButtonContent(0);
        buyLicenseButtonAlt = new ButtonContent(1);
        refreshButton = new ButtonContent(2);
        closeButton = new ButtonContent(3);
        enterLicenseButton = new ButtonContent(4);
        blockButton = new ButtonContent(5);
        grantAccessButton = new ButtonContent(6);
        uninstallButton = new ButtonContent(7);
        permissionsButton = new ButtonContent(8);
        saveOnlyButton = new ButtonContent(9);
        cancelButton = new ButtonContent(10);
        dnsSelectButton = new ButtonContent(11);
        allowButton = new ButtonContent(12);
        viewAllButton = new ButtonContent(13);
        revokeAdminButton = new ButtonContent(14);
        removeButton = new ButtonContent(15);
        outlinedPermissionsButton = new ButtonContent(16);
        ignoreButton = new ButtonContent(17);
        defaultAllowButton = new ButtonContent(18);
    }

    /**
     * Accepts any int. Values outside 0 to 17 all fall through to the default branch, so new
     * ButtonContent(99) draws the same small Allow text button as type 18.
     */
    public ButtonContent(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The casts throw ClassCastException if other types arrive, and a null changedArg fails on
        // intValue with NullPointerException.
        RowScope buttonScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Density.base and Unit are fetched once for all branches. Density is used only for the
        // icon sizes in the refresh, DNS and remove branches.
        Density density = Density.base;
        Unit unit = Unit.INSTANCE;
        // Every case follows the same sequence: null-check the receiver, return early if skipping
        // is allowed, then emit the content and return Unit.
        switch (this.type) {
            case 0:
                // Throws if the scope is null. The string only names the receiver in the exception
                // message.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // When the changed value masked with 17 equals 16 and the composer reports
                // skipping, skipToGroupEnd moves the composer past this group's previously
                // recorded content. That call must come before the early return, or the composer
                // would not advance past the group.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The label is a cart emoji followed by "Buy License", in bold. The remaining
                // arguments are defaults and packed flags passed straight through to Text.
                TextKt.Text(
                        "🛒 Lisans Satın Al",
                        null,
                        0L,
                        0L,
                        null,
                        FontWeight.bold,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        196614,
                        0,
                        131038);
                return unit;
            // Type 1 draws exactly the same bold Buy License label as type 0, so the two instances
            // differ only in identity.
            case 1:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(
                        "🛒 Lisans Satın Al",
                        null,
                        0L,
                        0L,
                        null,
                        FontWeight.bold,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        196614,
                        0,
                        131038);
                return unit;
            case 2:
                // Refresh button: a refresh icon, a spacer, then the "Check Again" label inside an
                // outlined button.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The icon lives in the static field TextSizes.refreshIcon, shared by all calls.
                // It stays null until this branch first runs and builds it; later calls reuse the
                // stored ImageVector.
                ImageVector refreshIcon = TextSizes.refreshIcon;
                // Build the refresh icon once and cache it
                if (refreshIcon == null) {
                    ImageVectorBuilder imageVectorBuilder =
                            new ImageVectorBuilder("Filled.Refresh");
                    int fillType = IconTint.fillType;
                    // The path is filled with a solid brush of Palette.ink.
                    SolidBrush solidBrush = new SolidBrush(Palette.ink);
                    PathBuilder pathBuilder = new PathBuilder();
                    // Absolute commands use the given coordinates, Relative ones add to the
                    // current point, and reflectiveCurveToRelative mirrors the previous control
                    // point. Traced, the outer arc runs from (17.65, 6.35) through (12, 4), (4.01,
                    // 12) and (12, 20) to (19.73, 14). After stepping left by 2.08, the inner arc
                    // returns via (12, 18), (6, 12) and (12, 6) to (16.22, 7.78).
                    pathBuilder.moveTo(17.65f, 6.35f);
                    pathBuilder.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                    pathBuilder.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                    pathBuilder.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f);
                    pathBuilder.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                    pathBuilder.horizontalLineToRelative(-2.08f);
                    pathBuilder.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                    pathBuilder.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                    pathBuilder.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
                    pathBuilder.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                    // The arrowhead runs from (13, 11) right to (20, 11), up to (20, 4), then
                    // diagonally back to the starting point (17.65, 6.35), where close joins the
                    // outline.
                    pathBuilder.lineTo(13.0f, 11.0f);
                    pathBuilder.horizontalLineToRelative(7.0f);
                    pathBuilder.verticalLineTo(4.0f);
                    pathBuilder.lineToRelative(-2.35f, 2.35f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidBrush);
                    // build turns the accumulated builder state into the ImageVector. The result
                    // is assigned both to the local and to the static field, so the code below
                    // uses one variable whether the icon was cached or just built.
                    refreshIcon = imageVectorBuilder.build();
                    TextSizes.refreshIcon = refreshIcon;
                }
                // One color, ContentColors.foreground, is used for both the icon and the label so
                // they match.
                long j = ContentColors.foreground;
                // The content description is null, so the icon gets no accessibility text of its
                // own, and the label after it carries the meaning.
                IconKt.Icon(
                        refreshIcon,
                        null,
                        Sizes.size(density, 18),
                        j,
                        composer,
                        432,
                        0);
                // The icon, spacer and text are emitted in this order, which is their order inside
                // the button.
                DispatcherProvider.Spacer(
                        composer,
                        Sizes.width(8));
                TextKt.Text(
                        "Tekrar Kontrol Et",
                        null,
                        j,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131066);
                return unit;
            case 3:
                // Close: a muted-colored plain label in a text button.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(
                        "Kapat",
                        null,
                        ContentColors.muted,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131066);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Enter License: highlight color, size 12, bold.
                TextKt.Text(
                        "Lisans Gir",
                        null,
                        ContentColors.highlight,
                        TextSizes.sp(12),
                        null,
                        FontWeight.bold,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199686,
                        0,
                        131026);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Block: danger color, size 11, with the size computed into j2 before the call.
                long j2 = TextSizes.sp(11);
                TextKt.Text(
                        "Engelle",
                        null,
                        ContentColors.danger,
                        j2,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3078,
                        0,
                        131058);
                return unit;
            case 6:
                // Grant Usage Access permission: a bold label inside a filled Button, with no
                // ContentColors color passed.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(
                        "Kullanım Erişimi İzni Ver",
                        null,
                        0L,
                        0L,
                        null,
                        FontWeight.bold,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        196614,
                        0,
                        131038);
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Uninstall the app: danger color, size 12.
                TextKt.Text(
                        "Uygulamayı Kaldır",
                        null,
                        ContentColors.danger,
                        TextSizes.sp(12),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3078,
                        0,
                        131058);
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Permissions / Stop: foreground color, size 12.
                TextKt.Text(
                        "İzinler / Durdur",
                        null,
                        ContentColors.foreground,
                        TextSizes.sp(12),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3078,
                        0,
                        131058);
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Save Only: foreground color at the default size.
                TextKt.Text(
                        "Sadece Kaydet",
                        null,
                        ContentColors.foreground,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131066);
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Cancel: muted color, styled like Close (type 3) except for the text.
                TextKt.Text(
                        "İptal",
                        null,
                        ContentColors.muted,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131066);
                return unit;
            case 11:
                // DNS button: an accent-colored icon, a spacer, then the "Select DNS / Enter IP
                // manually" label in foreground color, semibold, size 13.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Cached like the refresh icon, but in CloseableUtils.dnsIcon. The first call
                // builds it, and later calls reuse it.
                ImageVector dnsIcon = CloseableUtils.dnsIcon;
                // Build the DNS icon once and cache it
                if (dnsIcon == null) {
                    ImageVectorBuilder imageVectorBuilder2 =
                            new ImageVectorBuilder("Filled.Dns");
                    int fillType2 = IconTint.fillType;
                    SolidBrush solidBrush2 = new SolidBrush(Palette.ink);
                    PathBuilder pathBuilder2 = new PathBuilder();
                    // First subpath, traced: from (20, 13) left to (4, 13), a one-unit corner
                    // curve to (3, 14), down 6 to (3, 20), around to (4, 21), right 16 to (20,
                    // 21), then up to (21, 14) and back to (20, 13). The result is a rectangle
                    // spanning x 3 to 21 and y 13 to 21, with corners rounded by 1.
                    pathBuilder2.moveTo(20.0f, 13.0f);
                    pathBuilder2.horizontalLineTo(4.0f);
                    pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    pathBuilder2.verticalLineToRelative(6.0f);
                    pathBuilder2.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    pathBuilder2.horizontalLineToRelative(16.0f);
                    pathBuilder2.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    pathBuilder2.verticalLineToRelative(-6.0f);
                    pathBuilder2.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder2.close();
                    // Four two-unit curves go from (7, 19) through (5, 17), (7, 15) and (9, 17)
                    // back to (7, 19), forming a circle of radius 2 centred at (7, 17).
                    pathBuilder2.moveTo(7.0f, 19.0f);
                    pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                    pathBuilder2.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                    pathBuilder2.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                    pathBuilder2.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                    pathBuilder2.close();
                    // The same rounded rectangle shifted up by 10, spanning y 3 to 11. Here the
                    // right edge uses the absolute verticalLineTo(4.0f) instead of a relative
                    // step, and it ends at the same point.
                    pathBuilder2.moveTo(20.0f, 3.0f);
                    pathBuilder2.horizontalLineTo(4.0f);
                    pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    pathBuilder2.verticalLineToRelative(6.0f);
                    pathBuilder2.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    pathBuilder2.horizontalLineToRelative(16.0f);
                    pathBuilder2.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    pathBuilder2.verticalLineTo(4.0f);
                    pathBuilder2.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder2.close();
                    // A circle of radius 2 centred at (7, 7), the counterpart of the lower circle.
                    pathBuilder2.moveTo(7.0f, 9.0f);
                    pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                    pathBuilder2.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                    pathBuilder2.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                    pathBuilder2.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                    pathBuilder2.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.getNodes(), solidBrush2);
                    dnsIcon = imageVectorBuilder2.build();
                    CloseableUtils.dnsIcon = dnsIcon;
                }
                // The icon uses the accent color while the label below uses foreground, so the two
                // parts differ in color.
                long j3 = ContentColors.accent;
                IconKt.Icon(
                        dnsIcon,
                        null,
                        Sizes.size(density, 18),
                        j3,
                        composer,
                        432,
                        0);
                DispatcherProvider.Spacer(
                        composer,
                        Sizes.width(8));
                long j4 = ContentColors.foreground;
                androidx.compose.ui.text.font.FontWeight fontWeight2 = FontWeight.semiBold;
                TextKt.Text(
                        "DNS Seç / Manuel IP Gir",
                        null,
                        j4,
                        TextSizes.sp(13),
                        null,
                        fontWeight2,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199686,
                        0,
                        131026);
                return unit;
            case 12:
                // Allow in a filled Button: bold, size 12, with no ContentColors color passed.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(
                        "İzin Ver",
                        null,
                        0L,
                        TextSizes.sp(12),
                        null,
                        FontWeight.bold,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199686,
                        0,
                        131030);
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // See All, with an arrow: accent color, bold, size 12.
                TextKt.Text("Tümünü Gör →",
                        null,
                        ContentColors.accent,
                        TextSizes.sp(12),
                        null,
                        FontWeight.bold,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199686,
                        0,
                        131026);
                return unit;
            case 14:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // "First revoke Device Administrator permission": Palette.ink color, bold, size
                // 12, in a filled Button.
                TextKt.Text("Önce Cihaz Yöneticisi Yetkisini Kaldır",
                        null,
                        Palette.ink,
                        TextSizes.sp(12),
                        null,
                        FontWeight.bold,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        200070,
                        0,
                        131026);
                return unit;
            case 15:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Remove: the filled Delete icon with 0L as the tint
                // argument, then a spacer, then the label in Palette.inverseInk at size 12.
                IconKt.Icon(
                        DeleteKt.getDelete(Icons.Filled.INSTANCE),
                        null,
                        Sizes.size(density, 16),
                        0L,
                        composer,
                        432,
                        8);
                DispatcherProvider.Spacer(
                        composer,
                        Sizes.width(4));
                long j5 = TextSizes.sp(12);
                TextKt.Text(
                        "Kaldır",
                        null,
                        Palette.inverseInk,
                        j5,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3462,
                        0,
                        131058);
                return unit;
            case 16:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                long j6 = TextSizes.sp(12);
                // Permissions in an outlined button: foreground color, size 12.
                TextKt.Text(
                        "İzinler",
                        null,
                        ContentColors.foreground,
                        j6,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3078,
                        0,
                        131058);
                return unit;
            case 17:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(
                        "Bu uygulamaya güveniyorum (Yoksay)",
                        null,
                        ContentColors.accent,
                        TextSizes.sp(11),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3078,
                        0,
                        131058);
                return unit;
            default:
                // Reached for type 18 and for any number without its own case. It draws a small
                // "Allow" text label in accent color at size 11, unlike the bold filled Allow of
                // type 12.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                long j7 = TextSizes.sp(11);
                TextKt.Text(
                        "İzin Ver",
                        null,
                        ContentColors.accent,
                        j7,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3078,
                        0,
                        131058);
                return unit;
        }
    }
}
