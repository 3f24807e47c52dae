/*
 * Draws the content of two Compose cards from one TriFunction, choosing the body by the variant
 * field: 0 is a scan card body, 1 is a list item that wraps variant 0 in a card, and any other
 * value is a device card. Each body reads its states through StateReadable fields and emits nested
 * layout nodes through the UiComposer passed to invoke, opening and closing node groups and
 * replace groups in strict pairs. Click and change handlers are cached in the composer's
 * remembered slots and rebuilt only when their inputs change. The scan body switches between a
 * progress view, a last-result view and an empty view, based on the scanning, progress and result
 * states.
 */
package app.core;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontFamily;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The seven fields are shared by all variants but hold different things in each, so every branch
 * of invoke casts them back to the types its constructor stored.
 */
public final class CardContent implements TriFunction {
    /**
     * 0 selects the scan body, 1 the list item wrapper, and any other value the device body; the
     * device constructor always stores 2.
     */
    public final int variant;
    /**
     * A ScanController in variants 0 and 1, a DeviceInfo in the device body.
     */
    public final Object model;
    public final Context context;
    /**
     * The scanning flag (Boolean) in the scan variants; the current input text (String) in the
     * device body.
     */
    public final StateReadable firstState;
    /**
     * Scan progress (a ScanProgress, which may be null) in the scan variants; the error message
     * (String or null) in the device body.
     */
    public final StateReadable secondState;
    /**
     * The result state holding a ScanResult or null in the scan variants; the submit ValueCallback
     * in the device body.
     */
    public final Object payload;
    /**
     * The list of suspicious entries in the scan variants; the Action for the last button in the
     * device body.
     */
    public final Object extra;

    /**
     * Builds the device body. The submit callback and the extra action are stored as Object and
     * cast back in invoke's default branch.
     */
    public CardContent(DeviceInfo device, StateReadable inputState, ValueCallback onSubmit, Context context, Action onExtra, StateReadable errorState) {
        this.variant = 2;
        this.model = device;
        this.firstState = inputState;
        this.payload = onSubmit;
        this.context = context;
        this.extra = onExtra;
        this.secondState = errorState;
    }

    /**
     * Builds a scan variant. Pass 1 for the list item that wraps a card, or 0 for the card's inner
     * body; variant 1 creates its variant 0 instance itself.
     */
    public CardContent(ScanController controller, Context context, StateReadable scanningState, StateReadable progressState, StateReadable resultState, List suspicious, int variant) {
        this.variant = variant;
        this.model = controller;
        this.context = context;
        this.firstState = scanningState;
        this.secondState = progressState;
        this.payload = resultState;
        this.extra = suspicious;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // rememberedValue returns this marker for a slot that was never written. Comparing against
        // it tells the first composition apart from later ones.
        Object empty = ComposerConstants.EMPTY;
        RowSpace rowScope = RowSpace.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        Object model = this.model;
        Modifier root = Modifier.Companion;
        switch (this.variant) {
            case 0:
                {
                    CardScope scope = (CardScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkParameter(scope, "$this$Card");
                    // Skips the whole body when the change flags match the skip pattern and the
                    // composer reports that skipping is allowed, so the nodes emitted last time
                    // stay as they were.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Outer column. Each node below follows the same sequence: get the measure
                        // policy, key hash, current locals and materialized modifier, then call
                        // startNode, create or reuse the node, and set each value on it.
                        UiModifier paddedModifier = Paddings.padding(root, 16);
                        VerticalArrangement top = Arrangements.top;
                        HorizontalAlign start = Alignments.start;
                        ColumnRule columnPolicy = Columns.measureRule(top, start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ComposeUtils.materialize(composer, paddedModifier);
                        NodeFactory.COMPANION.getClass();
                        NodeConstructor factory = NodeOps.CONSTRUCTOR;
                        // While inserting, a new node is built from the factory. Otherwise the
                        // node already at this position is reused, and only the setters below
                        // update it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_RULE;
                        NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(locals, composer, setLocals);
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        // The key hash is written only for new nodes or when the stored value
                        // differs, so an unchanged node gets no extra update.
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            SharedUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(materialized, composer, setModifier);
                        // Full-width header row, vertically centered, holding the text column and
                        // the scan button.
                        UiModifier fullWidth = Sizes.fillMaxWidth(root, 1.0F);
                        VerticalAlign centerVertically = Alignments.centerVertically;
                        Arrangement.HorizontalOrVertical spaced = Arrangements.spaceBetween;
                        RowRule rowPolicy = Rows.measureRule(spaced, centerVertically, composer, 54);
                        int rowKeyHash = composer.compoundKeyHash;
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowModifier = ComposeUtils.materialize(composer, fullWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(rowLocals, composer, setLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            SharedUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(rowModifier, composer, setModifier);
                        // The weighted text column takes the row width that the button leaves, so
                        // the two texts share the row with the button instead of claiming all of
                        // it.
                        UiModifier weighted = RowSpace.weighted(rowScope, root);
                        ColumnRule textColumnPolicy = Columns.measureRule(top, start, composer, 0);
                        int textKeyHash = composer.compoundKeyHash;
                        LocalsMap textLocals = composer.currentLocals();
                        UiModifier textModifier = ComposeUtils.materialize(composer, weighted);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(textColumnPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(textLocals, composer, setLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), textKeyHash)) {
                            SharedUtils.applyKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(textModifier, composer, setModifier);
                        TextWeight bold = TextWeight.BOLD;
                        long titleSize = TextSizes.sp(16);
                        // Bold heading at 16 sp in the primary color, with the description below
                        // it at 12 sp in the secondary color.
                        Texts.text("G\u00fcvenlik & Zararl\u0131 Taray\u0131c\u0131", null, Palette.textPrimary, titleSize, null, bold, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        UiBits.spacer(composer, Sizes.height(root, 2));
                        long bodySize = TextSizes.sp(12);
                        long secondaryColor;
                        // neutralColor keeps the secondary text color for the stats row further
                        // down, where counts of zero fall back to it.
                        long neutralColor = secondaryColor = Palette.textSecondary;
                        Texts.text("Trojan, casus yaz\u0131l\u0131m, Cihaz Y\u00f6neticisi kilidi, dropper ve gizli reklam uygulamalar\u0131n\u0131 tarar.",
                                null, secondaryColor, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078,
                                0, 131058);
                        // Closes the text column. The row stays open, so the spacer and the button
                        // land beside the text.
                        composer.end(true);
                        float gap = 12;
                        UiBits.spacer(composer, Sizes.width(gap));
                        // Replace group around the remembered start action. Its end(false) must
                        // come before the button so that groups stay balanced.
                        composer.startReplaceGroup(-153680297);
                        ScanController controller = (ScanController) model;
                        boolean controllerChanged = composer.changedInstance(controller);
                        Context context = this.context;
                        boolean invalid = controllerChanged | composer.changedInstance(context);
                        Object startAction = composer.rememberedValue();
                        StateReadable resultState = (StateReadable) payload;
                        StateReadable scanningState = this.firstState;
                        StateReadable progressState = this.secondState;
                        // The start action is rebuilt only when the controller or context is a
                        // different instance, or when the slot is still empty. The three states
                        // are captured as the same StateReadable objects, so their value changes do
                        // not trigger a rebuild.
                        if (invalid || startAction == empty) {
                            startAction = new StartScanAction(controller, context, scanningState, progressState, resultState);
                            composer.updateRememberedValue(startAction);
                        }
                        Action onStart = (Action) startAction;
                        composer.end(false);
                        // The button is disabled while the scanning flag is true, so it cannot
                        // start a second scan during one that is running.
                        boolean enabled = !(Boolean) scanningState.getValue();
                        ButtonColorsFactory presets = ButtonColorsFactory.INSTANCE;
                        long accent = Palette.accentColor;
                        // Accent-colored button with the remembered start action. Its label lambda
                        // is remembered under a fixed key and is built from scanningState.
                        Composables.button(onStart, null, enabled, null, ButtonColorsFactory.colors(accent, 0L, composer, 14), null, null, null, null,
                                Widgets.composable(-2082633659, new ScanButtonLabel(scanningState, 1), composer), composer, 805306368, 490);
                        // Closes the header row. Everything after this is stacked under the row in
                        // the outer column.
                        composer.end(true);
                        // Three mutually exclusive views follow: progress while scanning, the last
                        // result when one is stored, and an empty group otherwise. Scanning takes
                        // priority even when a result is already stored.
                        if ((Boolean) scanningState.getValue()) {
                            composer.startReplaceGroup(1568796736);
                            UiBits.spacer(composer, Sizes.height(root, gap));
                            ScanItem progress = (ScanItem) progressState.getValue();
                            int total;
                            // A determinate bar needs a non-null progress with a positive total. A
                            // null progress or a total of 0 falls through to the indeterminate
                            // bar.
                            if (progress != null && (total = progress.total) > 0) {
                                composer.startReplaceGroup(1568924456);
                                long trackColor = Palette.dividerColor;
                                UiModifier barWidth = Sizes.fillMaxWidth(root, 1.0F);
                                float barHeight = 6;
                                UiModifier barModifier = Draw.clip(Sizes.height(barWidth, barHeight), Shapes.rounded(4));
                                composer.startReplaceGroup(-226482022);
                                boolean progressChanged = composer.changed(progress);
                                Object progressLambda = composer.rememberedValue();
                                // The progress lambda is rebuilt only when the ScanProgress value
                                // compares as changed, so the bar follows each new progress
                                // object.
                                if (progressChanged || progressLambda == empty) {
                                    progressLambda = new ProgressLambda(2, progress);
                                    composer.updateRememberedValue(progressLambda);
                                }
                                Function0 progressValue = (Function0) progressLambda;
                                composer.end(false);
                                // The bar is full width with height 6, clipped to a rounded shape
                                // of 4. The same 6 is reused as the height of the spacer below it.
                                ProgressBars.linear(progressValue, barModifier, accent, trackColor, 0, 0.0F, null, composer, 0);
                                UiBits.spacer(composer, Sizes.height(root, barHeight));
                                // Prints current and total as they are, followed by the app name
                                // and the package name in brackets. For example, current 3 and
                                // total 10 with package p give (3/10), the name, then (p).
                                Texts.text("Taran\u0131yor (" + progress.current + "/" + total + "): " + progress.appName + " (" + progress.packageName + ")",
                                        null, accent, TextSizes.sp(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                        null, composer, 3072, 3120, 120818);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1569921385);
                                long trackColor = Palette.dividerColor;
                                UiModifier barWidth = Sizes.fillMaxWidth(root, 1.0F);
                                float barHeight = 6;
                                // Without a usable total, only an indeterminate bar and a waiting
                                // message are shown.
                                ProgressBars.indeterminate(Draw.clip(Sizes.height(barWidth, barHeight), Shapes.rounded(4)), accent, trackColor, 0, 0.0F, composer,
                                        0);
                                UiBits.spacer(composer, Sizes.height(root, barHeight));
                                Texts.text("Y\u00fckl\u00fc uygulamalar haz\u0131rlan\u0131yor...", null, accent, TextSizes.sp(11), null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                                composer.end(false);
                            }
                            composer.end(false);
                        } else if ((ScanResult) resultState.getValue() != null) {
                            composer.startReplaceGroup(1570751379);
                            UiBits.spacer(composer, Sizes.height(root, gap));
                            Cards.divider(null, 0.0F, Palette.dividerColor, composer, 0);
                            UiBits.spacer(composer, Sizes.height(root, 10));
                            // Formats the result timestamp as HH:mm:ss in the default time zone
                            // and locale. For example, a timestamp falling at 14:05:09 local time
                            // prints 14:05:09, joined with the count of checked apps.
                            Locale locale = Locale.getDefault();
                            DateFormat format = new SimpleDateFormat("HH:mm:ss", locale);
                            ScanResult result = (ScanResult) resultState.getValue();
                            Checks.checkNotNull(result);
                            long timestamp = result.timestamp;
                            String time = format.format(new Date(timestamp));
                            // The result is read again from the state for each field it supplies,
                            // and every read passes through checkNotNull.
                            ScanResult checkedResult = (ScanResult) resultState.getValue();
                            Checks.checkNotNull(checkedResult);
                            Texts.text("Son tarama: " + time + " \u2022 " + checkedResult.total + " uygulama kontrol edildi", null, accent,
                                    TextSizes.sp(11), null, TextWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    199680, 0, 131026);
                            UiBits.spacer(composer, Sizes.height(root, 6));
                            UiModifier statsWidth = Sizes.fillMaxWidth(root, 1.0F);
                            // Stats row with the same spaced arrangement as the header, aligned to
                            // the top, holding three counters.
                            RowRule statsPolicy = Rows.measureRule(spaced, Alignments.top, composer, 6);
                            int statsKeyHash = composer.compoundKeyHash;
                            LocalsMap statsLocals = composer.currentLocals();
                            UiModifier statsModifier = ComposeUtils.materialize(composer, statsWidth);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(statsPolicy, composer, setMeasurePolicy);
                            NodeUpdater.set(statsLocals, composer, setLocals);
                            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), statsKeyHash)) {
                                SharedUtils.applyKeyHash(statsKeyHash, composer, statsKeyHash, setKeyHash);
                            }
                            NodeUpdater.set(statsModifier, composer, setModifier);
                            List suspicious = (List) extra;
                            // The suspicious count is the size of the list held in extra, not a
                            // field of the ScanResult. An empty list uses the neutral color and
                            // any entry switches to the warning color, so 2 entries show 2 in
                            // warning.
                            String suspiciousText = "\u015e\u00fcpheli: " + suspicious.size();
                            long suspiciousSize = TextSizes.sp(12);
                            Texts.text(suspiciousText, null, !suspicious.isEmpty() ? Palette.trialColor : neutralColor, suspiciousSize, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 3072, 0, 131058);
                            ScanResult highRiskResult = (ScanResult) resultState.getValue();
                            Checks.checkNotNull(highRiskResult);
                            String highRiskText = "Y\u00fcksek Risk: " + highRiskResult.highLevelCount;
                            long highRiskSize = TextSizes.sp(12);
                            ScanResult highRiskColorResult = (ScanResult) resultState.getValue();
                            Checks.checkNotNull(highRiskColorResult);
                            // High risk uses the danger color above 0 and the accent color at 0.
                            // The admin counter below uses the warning color above 0 and the
                            // neutral color at 0.
                            Texts.text(highRiskText, null, highRiskColorResult.highLevelCount > 0 ? Palette.dangerColor : accent, highRiskSize, null, bold, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composer, 199680, 0, 131026);
                            ScanResult adminResult = (ScanResult) resultState.getValue();
                            Checks.checkNotNull(adminResult);
                            String adminText = "Y\u00f6netici Kilitli: " + adminResult.overlayCount;
                            long adminSize = TextSizes.sp(12);
                            ScanResult adminColorResult = (ScanResult) resultState.getValue();
                            Checks.checkNotNull(adminColorResult);
                            Texts.text(adminText, null, adminColorResult.overlayCount > 0 ? Palette.trialColor : neutralColor, adminSize, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, composer, 199680, 0, 131026);
                            // end(true) closes the stats row node, then end(false) closes the
                            // result replace group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // When neither scanning nor a result applies, this branch still opens
                            // and closes a replace group with its own key, so each of the three
                            // branches is marked by a distinct group.
                            composer.startReplaceGroup(1572661847);
                            composer.end(false);
                        }
                        // Closes the outer column opened at the start of this branch.
                        composer.end(true);
                    }
                    return unit;
                }
            case 1:
                {
                    // List item content. The receiver is the item scope, and the same skip check
                    // as the other branches applies.
                    ItemScope itemScope = (ItemScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CardPalette colors = Cards.colors(Palette.cardColor, composer);
                        RoundedShape shape = Shapes.rounded(18);
                        UiModifier fullWidth = Sizes.fillMaxWidth(root, 1.0F);
                        ScanController controller = (ScanController) model;
                        StateReadable resultState = (StateReadable) payload;
                        List suspicious = (List) extra;
                        Context context = this.context;
                        StateReadable scanningState = this.firstState;
                        StateReadable progressState = this.secondState;
                        // Emits a full-width card with rounded corner 18 and surface colors. Its
                        // content is a new variant 0 instance that gets the same controller,
                        // context, states and list, so the card body reads the same state objects
                        // as this item.
                        Widgets.card(fullWidth, shape, colors, null, null, Widgets.composable(338968143, new CardContent(controller, context, scanningState, progressState, resultState, suspicious, 0), composer), composer, 196614);
                    }
                    return unit;
                }
            default:
                {
                    // Device body: a title, an identifier row with an icon button, an input field
                    // with optional error text, and three stacked buttons.
                    CardScope scope = (CardScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkParameter(scope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiModifier paddedModifier = Paddings.padding(root, 16);
                        VerticalArrangement top = Arrangements.top;
                        HorizontalAlign start = Alignments.start;
                        ColumnRule columnPolicy = Columns.measureRule(top, start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ComposeUtils.materialize(composer, paddedModifier);
                        NodeFactory.COMPANION.getClass();
                        NodeConstructor factory = NodeOps.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_RULE;
                        NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(locals, composer, setLocals);
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            SharedUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(materialized, composer, setModifier);
                        DeviceInfo device = (DeviceInfo) model;
                        // Title text from device.title in the primary color at 13 sp.
                        Texts.text(device.title, null, Palette.textPrimary, TextSizes.sp(13), null, null, null, 0L, null, null, TextSizes.sp(19), 0, false, 0, 0,
                                null, null, composer, 3072, 6, 130034);
                        float sectionGap = 14;
                        UiBits.spacer(composer, Sizes.height(root, sectionGap));
                        UiModifier fullWidth = Sizes.fillMaxWidth(root, 1.0F);
                        float corner = 12;
                        // Full-width row clipped to a rounded shape with corner 12. It is then
                        // passed with the track color and with the values 12 and 8 to the outer
                        // modifier calls.
                        UiModifier boxModifier = Paddings.padding(Backgrounds.background(Draw.clip(fullWidth,
                                Shapes.rounded(corner)), Palette.dividerColor, Checks.DEFAULT_SHAPE), corner, 8);
                        VerticalAlign centerVertically = Alignments.centerVertically;
                        RowRule rowPolicy = Rows.measureRule(Arrangements.spaceBetween, centerVertically, composer, 54);
                        int rowKeyHash = composer.compoundKeyHash;
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowModifier = ComposeUtils.materialize(composer, boxModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(rowLocals, composer, setLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            SharedUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(rowModifier, composer, setModifier);
                        UiModifier weighted = RowSpace.weighted(rowScope, root);
                        ColumnRule textColumnPolicy = Columns.measureRule(top, start, composer, 0);
                        int textKeyHash = composer.compoundKeyHash;
                        LocalsMap textLocals = composer.currentLocals();
                        UiModifier textModifier = ComposeUtils.materialize(composer, weighted);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(textColumnPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(textLocals, composer, setLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), textKeyHash)) {
                            SharedUtils.applyKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(textModifier, composer, setModifier);
                        Texts.text("Cihaz Kimli\u011fi (HWID)", null, Palette.textSecondary, TextSizes.sp(11), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3078, 0, 131058);
                        String hardwareId = device.hardwareId;
                        // An empty identifier shows as "-". The identifier must not be null,
                        // because length() is called on it directly.
                        String shownId = hardwareId.length() == 0 ? "-" : hardwareId;
                        long accent = Palette.accentColor;
                        long idSize = TextSizes.sp(12);
                        FontFamily monospace = FontFamily.Companion.getMonospace();
                        // The identifier is drawn bold in the monospace family and accent color at
                        // 12 sp.
                        Texts.text(shownId, null, accent, idSize, null, TextWeight.BOLD, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                                0, 130962);
                        // Closes the text column. The icon button then follows it in the same row.
                        composer.end(true);
                        composer.startReplaceGroup(-450700626);
                        Context context = this.context;
                        // The icon action is rebuilt when the context instance changes or the
                        // DeviceInfo compares as changed, so it is built from the current device.
                        boolean copyInvalid = composer.changedInstance(context) | composer.changed(device);
                        Object copyLambda = composer.rememberedValue();
                        if (copyInvalid || copyLambda == empty) {
                            copyLambda = new ContextLambda(context, 2, device);
                            composer.updateRememberedValue(copyLambda);
                        }
                        Action onCopy = (Action) copyLambda;
                        composer.end(false);
                        // Icon button with the shared icon content and the remembered action.
                        // Closing the row follows right after it.
                        IconButtonKt.IconButton(onCopy, null, false, null, null, StaticContent.ICON_CONTENT, composer, 196608, 30);
                        composer.end(true);
                        UiBits.spacer(composer, Sizes.height(root, sectionGap));
                        StateReadable inputState = this.firstState;
                        String input = (String) inputState.getValue();
                        // A busy device disables the text field and all three buttons together,
                        // because each of them reads this one flag.
                        boolean enabled = !device.busy;
                        UiModifier fieldWidth = Sizes.fillMaxWidth(root, 1.0F);
                        composer.startReplaceGroup(-2107087436);
                        boolean inputChanged = composer.changed(inputState);
                        Object changeLambda = composer.rememberedValue();
                        StateReadable errorState = this.secondState;
                        if (inputChanged || changeLambda == empty) {
                            // Change callback built from the input and error states. It stays
                            // remembered until inputState compares as changed or the slot is
                            // empty.
                            changeLambda = new TextChangeLambda(inputState, errorState, 1);
                            composer.updateRememberedValue(changeLambda);
                        }
                        ValueCallback onChange = (ValueCallback) changeLambda;
                        composer.end(false);
                        TextFields.outlined(input, onChange, fieldWidth, enabled, false, null, StaticContent.LABEL_CONTENT, StaticContent.PLACEHOLDER_CONTENT, null, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 8257328);
                        composer.startReplaceGroup(-2107069437);
                        // The spacer and error line appear only while errorState holds a non-null
                        // message. A null value draws nothing inside this replace group.
                        if ((String) errorState.getValue() != null) {
                            UiBits.spacer(composer, Sizes.height(root, 6));
                            String error = (String) errorState.getValue();
                            Checks.checkNotNull(error);
                            Texts.text(error, null, Palette.dangerColor, TextSizes.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 3072, 0, 131058);
                        }
                        composer.end(false);
                        UiBits.spacer(composer, Sizes.height(root, sectionGap));
                        // Full-width primary button of height 48 in the accent color.
                        ButtonColors primaryColors = ButtonColorsFactory.colors(accent, 0L, composer, 14);
                        UiModifier primaryModifier = Sizes.height(Sizes.fillMaxWidth(root, 1.0F),
                                48);
                        composer.startReplaceGroup(-2107058683);
                        boolean stateChanged = composer.changed(inputState);
                        ValueCallback onSubmit = (ValueCallback) payload;
                        boolean submitInvalid = stateChanged | composer.changed(onSubmit);
                        Object submitLambda = composer.rememberedValue();
                        // The submit action wraps the onSubmit callback together with the input
                        // and error states. It is rebuilt when inputState or onSubmit compares as
                        // changed.
                        if (submitInvalid || submitLambda == empty) {
                            submitLambda = new SubmitAction(onSubmit, inputState, errorState, 2);
                            composer.updateRememberedValue(submitLambda);
                        }
                        Action submit = (Action) submitLambda;
                        composer.end(false);
                        // The label lambda of the primary button is remembered under a fixed key
                        // and built from the device.
                        Composables.button(submit, primaryModifier, enabled, null, primaryColors, null, null, null, null, Widgets.composable(477711412, new DeviceLabel(0, device), composer), composer,
                                805306416, 488);
                        float buttonGap = 10;
                        UiBits.spacer(composer, Sizes.height(root, buttonGap));
                        // Second button in the warning color with a fixed second color, full width
                        // with height 46.
                        ButtonColors secondaryColors = ButtonColorsFactory.colors(Palette.trialColor, ColorKt.Color(4278915616L), composer, 12);
                        UiModifier secondaryModifier = Sizes.height(Sizes.fillMaxWidth(root, 1.0F),
                                46);
                        composer.startReplaceGroup(-2107003206);
                        boolean contextChanged = composer.changedInstance(context);
                        Object contextLambda = composer.rememberedValue();
                        if (contextChanged || contextLambda == empty) {
                            // This action is built from the context alone, so it is rebuilt only
                            // when the context instance changes.
                            contextLambda = new ContextAction(context, 1);
                            composer.updateRememberedValue(contextLambda);
                        }
                        Action secondaryAction = (Action) contextLambda;
                        composer.end(false);
                        Composables.button(secondaryAction, secondaryModifier, enabled, null, secondaryColors, null, null, null, null, StaticContent.SECONDARY_BUTTON_CONTENT, composer, 805306416, 488);
                        UiBits.spacer(composer, Sizes.height(root, buttonGap));
                        UiModifier tertiaryModifier = Sizes.fillMaxWidth(root, 1.0F);
                        ComposableFunction3 tertiaryContent = StaticContent.TERTIARY_BUTTON_CONTENT;
                        // The last button takes the extra Action as given, with no remembered
                        // wrapper, so whatever Action the constructor received is used directly.
                        Composables.secondaryButton((Action) extra, tertiaryModifier, enabled, null, null, null, null, null, null, tertiaryContent, composer, 805306416, 504);
                        // Closes the outer column of the device body.
                        composer.end(true);
                    }
                    return unit;
                }
        }
    }
}
