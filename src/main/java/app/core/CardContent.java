/*
 * Draws the content of two Compose cards from one TriFunction, choosing the body by the variant
 * field: 0 is a scan card body, 1 is a list item that wraps variant 0 in a card, and any other
 * value is a device card. Each body reads its states through MutableValue fields and emits nested
 * layout nodes through the UiComposer passed to invoke, opening and closing node groups and
 * replace groups in strict pairs. Click and change handlers are cached in the composer's
 * remembered slots and rebuilt only when their inputs change. The scan body switches between a
 * progress view, a last-result view and an empty view, based on the scanning, progress and result
 * states.
 */
package app.core;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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
    public final MutableValue firstState;
    /**
     * Scan progress (a ScanProgress, which may be null) in the scan variants; the error message
     * (String or null) in the device body.
     */
    public final MutableValue secondState;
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
    public CardContent(DeviceInfo device, MutableValue inputState, ValueCallback onSubmit, Context context, Action onExtra, MutableValue errorState) {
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
    public CardContent(ScanController controller, Context context, MutableValue scanningState, MutableValue progressState, MutableValue resultState, List suspicious, int variant) {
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
        EmptyMarker empty = Composers.EMPTY;
        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        Object model = this.model;
        ModifierRoot root = ModifierRoot.INSTANCE;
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
                        UiModifier paddedModifier = androidx.compose.foundation.layout.b.g(root, 16);
                        VerticalArrangement top = Arrangements.TOP;
                        HorizontalAlign start = SharedObjects.ALIGN_START;
                        ColumnPolicy columnPolicy = Columns.measurePolicy(top, start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = Composables.materialize(composer, paddedModifier);
                        UiNodes.COMPANION.getClass();
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        // While inserting, a new node is built from the factory. Otherwise the
                        // node already at this position is reused, and only the setters below
                        // update it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        Updaters.set(columnPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        Updaters.set(locals, composer, setLocals);
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        // The key hash is written only for new nodes or when the stored value
                        // differs, so an unchanged node gets no extra update.
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            Helpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        Updaters.set(materialized, composer, setModifier);
                        // Full-width header row, vertically centered, holding the text column and
                        // the scan button.
                        UiModifier fullWidth = androidx.compose.foundation.layout.c.b(root, 1.0F);
                        VerticalAlign centerVertically = SharedObjects.ALIGN_CENTER_VERTICAL;
                        HorizontalArrangement spaced = Arrangements.ROW_SPACED;
                        RowPolicy rowPolicy = Rows.measurePolicy(spaced, centerVertically, composer, 54);
                        int rowKeyHash = composer.compoundKeyHash;
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowModifier = Composables.materialize(composer, fullWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(rowPolicy, composer, setMeasurePolicy);
                        Updaters.set(rowLocals, composer, setLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            Helpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Updaters.set(rowModifier, composer, setModifier);
                        // The weighted text column takes the row width that the button leaves, so
                        // the two texts share the row with the button instead of claiming all of
                        // it.
                        UiModifier weighted = RowScopeImpl.weight(rowScope, root);
                        ColumnPolicy textColumnPolicy = Columns.measurePolicy(top, start, composer, 0);
                        int textKeyHash = composer.compoundKeyHash;
                        LocalsMap textLocals = composer.currentLocals();
                        UiModifier textModifier = Composables.materialize(composer, weighted);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(textColumnPolicy, composer, setMeasurePolicy);
                        Updaters.set(textLocals, composer, setLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), textKeyHash)) {
                            Helpers.applyKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                        }
                        Updaters.set(textModifier, composer, setModifier);
                        TextWeight bold = TextWeight.BOLD;
                        long titleSize = TextUnits.sp(16);
                        // Bold heading at 16 sp in the primary color, with the description below
                        // it at 12 sp in the secondary color.
                        Texts.text("G\u00fcvenlik & Zararl\u0131 Taray\u0131c\u0131", null, Palette.TEXT_PRIMARY, titleSize, null, bold, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(root, 2));
                        long bodySize = TextUnits.sp(12);
                        long secondaryColor;
                        // neutralColor keeps the secondary text color for the stats row further
                        // down, where counts of zero fall back to it.
                        long neutralColor = secondaryColor = Palette.TEXT_SECONDARY;
                        Texts.text("Trojan, casus yaz\u0131l\u0131m, Cihaz Y\u00f6neticisi kilidi, dropper ve gizli reklam uygulamalar\u0131n\u0131 tarar.",
                                null, secondaryColor, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078,
                                0, 131058);
                        // Closes the text column. The row stays open, so the spacer and the button
                        // land beside the text.
                        composer.end(true);
                        float gap = 12;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.l(gap));
                        // Replace group around the remembered start action. Its end(false) must
                        // come before the button so that groups stay balanced.
                        composer.startReplaceGroup(-153680297);
                        ScanController controller = (ScanController) model;
                        boolean controllerChanged = composer.changedInstance(controller);
                        Context context = this.context;
                        boolean invalid = controllerChanged | composer.changedInstance(context);
                        Object startAction = composer.rememberedValue();
                        MutableValue resultState = (MutableValue) payload;
                        MutableValue scanningState = this.firstState;
                        MutableValue progressState = this.secondState;
                        // The start action is rebuilt only when the controller or context is a
                        // different instance, or when the slot is still empty. The three states
                        // are captured as the same MutableValue objects, so their value changes do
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
                        ButtonPresets presets = ButtonColorsFactory.INSTANCE;
                        long accent = Palette.ACCENT;
                        // Accent-colored button with the remembered start action. Its label lambda
                        // is remembered under a fixed key and is built from scanningState.
                        Composables.button(onStart, null, enabled, null, ButtonColorsFactory.colors(accent, 0L, composer, 14), null, null, null, null,
                                ComposableLambdas.remember(-2082633659, new ScanButtonLabel(scanningState, 1), composer), composer, 805306368, 490);
                        // Closes the header row. Everything after this is stacked under the row in
                        // the outer column.
                        composer.end(true);
                        // Three mutually exclusive views follow: progress while scanning, the last
                        // result when one is stored, and an empty group otherwise. Scanning takes
                        // priority even when a result is already stored.
                        if ((Boolean) scanningState.getValue()) {
                            composer.startReplaceGroup(1568796736);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(root, gap));
                            ScanProgress progress = (ScanProgress) progressState.getValue();
                            int total;
                            // A determinate bar needs a non-null progress with a positive total. A
                            // null progress or a total of 0 falls through to the indeterminate
                            // bar.
                            if (progress != null && (total = progress.total) > 0) {
                                composer.startReplaceGroup(1568924456);
                                long trackColor = Palette.TRACK;
                                UiModifier barWidth = androidx.compose.foundation.layout.c.b(root, 1.0F);
                                float barHeight = 6;
                                UiModifier barModifier = Clipping.clip(androidx.compose.foundation.layout.c.c(barWidth, barHeight), Shapes.rounded(4));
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
                                Action progressValue = (Action) progressLambda;
                                composer.end(false);
                                // The bar is full width with height 6, clipped to a rounded shape
                                // of 4. The same 6 is reused as the height of the spacer below it.
                                ProgressBars.linear(progressValue, barModifier, accent, trackColor, 0, 0.0F, null, composer, 0);
                                Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(root, barHeight));
                                // Prints current and total as they are, followed by the app name
                                // and the package name in brackets. For example, current 3 and
                                // total 10 with package p give (3/10), the name, then (p).
                                Texts.text("Taran\u0131yor (" + progress.current + "/" + total + "): " + progress.appName + " (" + progress.packageName + ")",
                                        null, accent, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                        null, composer, 3072, 3120, 120818);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1569921385);
                                long trackColor = Palette.TRACK;
                                UiModifier barWidth = androidx.compose.foundation.layout.c.b(root, 1.0F);
                                float barHeight = 6;
                                // Without a usable total, only an indeterminate bar and a waiting
                                // message are shown.
                                ProgressBars.indeterminate(Clipping.clip(androidx.compose.foundation.layout.c.c(barWidth, barHeight), Shapes.rounded(4)), accent, trackColor, 0, 0.0F, composer,
                                        0);
                                Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(root, barHeight));
                                Texts.text("Y\u00fckl\u00fc uygulamalar haz\u0131rlan\u0131yor...", null, accent, TextUnits.sp(11), null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                                composer.end(false);
                            }
                            composer.end(false);
                        } else if ((ScanResult) resultState.getValue() != null) {
                            composer.startReplaceGroup(1570751379);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(root, gap));
                            MaterialParts.divider(null, 0.0F, Palette.TRACK, composer, 0);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(root, 10));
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
                            Texts.text("Son tarama: " + time + " \u2022 " + checkedResult.checkedCount + " uygulama kontrol edildi", null, accent,
                                    TextUnits.sp(11), null, TextWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    199680, 0, 131026);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(root, 6));
                            UiModifier statsWidth = androidx.compose.foundation.layout.c.b(root, 1.0F);
                            // Stats row with the same spaced arrangement as the header, aligned to
                            // the top, holding three counters.
                            RowPolicy statsPolicy = Rows.measurePolicy(spaced, SharedObjects.ALIGN_TOP, composer, 6);
                            int statsKeyHash = composer.compoundKeyHash;
                            LocalsMap statsLocals = composer.currentLocals();
                            UiModifier statsModifier = Composables.materialize(composer, statsWidth);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(statsPolicy, composer, setMeasurePolicy);
                            Updaters.set(statsLocals, composer, setLocals);
                            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), statsKeyHash)) {
                                Helpers.applyKeyHash(statsKeyHash, composer, statsKeyHash, setKeyHash);
                            }
                            Updaters.set(statsModifier, composer, setModifier);
                            List suspicious = (List) extra;
                            // The suspicious count is the size of the list held in extra, not a
                            // field of the ScanResult. An empty list uses the neutral color and
                            // any entry switches to the warning color, so 2 entries show 2 in
                            // warning.
                            String suspiciousText = "\u015e\u00fcpheli: " + suspicious.size();
                            long suspiciousSize = TextUnits.sp(12);
                            Texts.text(suspiciousText, null, !suspicious.isEmpty() ? Palette.WARNING : neutralColor, suspiciousSize, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 3072, 0, 131058);
                            ScanResult highRiskResult = (ScanResult) resultState.getValue();
                            Checks.checkNotNull(highRiskResult);
                            String highRiskText = "Y\u00fcksek Risk: " + highRiskResult.highRiskCount;
                            long highRiskSize = TextUnits.sp(12);
                            ScanResult highRiskColorResult = (ScanResult) resultState.getValue();
                            Checks.checkNotNull(highRiskColorResult);
                            // High risk uses the danger color above 0 and the accent color at 0.
                            // The admin counter below uses the warning color above 0 and the
                            // neutral color at 0.
                            Texts.text(highRiskText, null, highRiskColorResult.highRiskCount > 0 ? Palette.DANGER : accent, highRiskSize, null, bold, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composer, 199680, 0, 131026);
                            ScanResult adminResult = (ScanResult) resultState.getValue();
                            Checks.checkNotNull(adminResult);
                            String adminText = "Y\u00f6netici Kilitli: " + adminResult.adminLockedCount;
                            long adminSize = TextUnits.sp(12);
                            ScanResult adminColorResult = (ScanResult) resultState.getValue();
                            Checks.checkNotNull(adminColorResult);
                            Texts.text(adminText, null, adminColorResult.adminLockedCount > 0 ? Palette.WARNING : neutralColor, adminSize, null, bold, null, 0L, null, null, 0L, 0, false, 0,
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
                    ListItemScope itemScope = (ListItemScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Checks.checkParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CardColorSet colors = MaterialParts.cardColors(Palette.SURFACE, composer);
                        RoundedShape shape = Shapes.rounded(18);
                        UiModifier fullWidth = androidx.compose.foundation.layout.c.b(root, 1.0F);
                        ScanController controller = (ScanController) model;
                        MutableValue resultState = (MutableValue) payload;
                        List suspicious = (List) extra;
                        Context context = this.context;
                        MutableValue scanningState = this.firstState;
                        MutableValue progressState = this.secondState;
                        // Emits a full-width card with rounded corner 18 and surface colors. Its
                        // content is a new variant 0 instance that gets the same controller,
                        // context, states and list, so the card body reads the same state objects
                        // as this item.
                        ComposableLambdas.card(fullWidth, shape, colors, null, null, ComposableLambdas.remember(338968143, new CardContent(controller, context, scanningState, progressState, resultState, suspicious, 0), composer), composer, 196614);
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
                        UiModifier paddedModifier = androidx.compose.foundation.layout.b.g(root, 16);
                        VerticalArrangement top = Arrangements.TOP;
                        HorizontalAlign start = SharedObjects.ALIGN_START;
                        ColumnPolicy columnPolicy = Columns.measurePolicy(top, start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = Composables.materialize(composer, paddedModifier);
                        UiNodes.COMPANION.getClass();
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        Updaters.set(columnPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        Updaters.set(locals, composer, setLocals);
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            Helpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        Updaters.set(materialized, composer, setModifier);
                        DeviceInfo device = (DeviceInfo) model;
                        // Title text from device.title in the primary color at 13 sp.
                        Texts.text(device.title, null, Palette.TEXT_PRIMARY, TextUnits.sp(13), null, null, null, 0L, null, null, TextUnits.sp(19), 0, false, 0, 0,
                                null, null, composer, 3072, 6, 130034);
                        float sectionGap = 14;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(root, sectionGap));
                        UiModifier fullWidth = androidx.compose.foundation.layout.c.b(root, 1.0F);
                        float corner = 12;
                        // Full-width row clipped to a rounded shape with corner 12. It is then
                        // passed with the track color and with the values 12 and 8 to the outer
                        // modifier calls.
                        UiModifier boxModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.a.a(Clipping.clip(fullWidth,
                                Shapes.rounded(corner)), Palette.TRACK, Checks.DEFAULT_SHAPE), corner, 8);
                        VerticalAlign centerVertically = SharedObjects.ALIGN_CENTER_VERTICAL;
                        RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.ROW_SPACED, centerVertically, composer, 54);
                        int rowKeyHash = composer.compoundKeyHash;
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowModifier = Composables.materialize(composer, boxModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(rowPolicy, composer, setMeasurePolicy);
                        Updaters.set(rowLocals, composer, setLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            Helpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Updaters.set(rowModifier, composer, setModifier);
                        UiModifier weighted = RowScopeImpl.weight(rowScope, root);
                        ColumnPolicy textColumnPolicy = Columns.measurePolicy(top, start, composer, 0);
                        int textKeyHash = composer.compoundKeyHash;
                        LocalsMap textLocals = composer.currentLocals();
                        UiModifier textModifier = Composables.materialize(composer, weighted);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(textColumnPolicy, composer, setMeasurePolicy);
                        Updaters.set(textLocals, composer, setLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), textKeyHash)) {
                            Helpers.applyKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                        }
                        Updaters.set(textModifier, composer, setModifier);
                        Texts.text("Cihaz Kimli\u011fi (HWID)", null, Palette.TEXT_SECONDARY, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3078, 0, 131058);
                        String hardwareId = device.hardwareId;
                        // An empty identifier shows as "-". The identifier must not be null,
                        // because length() is called on it directly.
                        String shownId = hardwareId.length() == 0 ? "-" : hardwareId;
                        long accent = Palette.ACCENT;
                        long idSize = TextUnits.sp(12);
                        FontFamilyRef monospace = FontFamilies.MONOSPACE;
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
                        UiKit.iconButton(onCopy, null, false, null, null, StaticContent.ICON_CONTENT, composer, 196608, 30);
                        composer.end(true);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(root, sectionGap));
                        MutableValue inputState = this.firstState;
                        String input = (String) inputState.getValue();
                        // A busy device disables the text field and all three buttons together,
                        // because each of them reads this one flag.
                        boolean enabled = !device.busy;
                        UiModifier fieldWidth = androidx.compose.foundation.layout.c.b(root, 1.0F);
                        composer.startReplaceGroup(-2107087436);
                        boolean inputChanged = composer.changed(inputState);
                        Object changeLambda = composer.rememberedValue();
                        MutableValue errorState = this.secondState;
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
                            Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(root, 6));
                            String error = (String) errorState.getValue();
                            Checks.checkNotNull(error);
                            Texts.text(error, null, Palette.DANGER, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 3072, 0, 131058);
                        }
                        composer.end(false);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(root, sectionGap));
                        // Full-width primary button of height 48 in the accent color.
                        ButtonColorSet primaryColors = ButtonColorsFactory.colors(accent, 0L, composer, 14);
                        UiModifier primaryModifier = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.b(root, 1.0F),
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
                        Composables.button(submit, primaryModifier, enabled, null, primaryColors, null, null, null, null, ComposableLambdas.remember(477711412, new DeviceLabel(0, device), composer), composer,
                                805306416, 488);
                        float buttonGap = 10;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(root, buttonGap));
                        // Second button in the warning color with a fixed second color, full width
                        // with height 46.
                        ButtonColorSet secondaryColors = ButtonColorsFactory.colors(Palette.WARNING, UiKit.color(4278915616L), composer, 12);
                        UiModifier secondaryModifier = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.b(root, 1.0F),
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
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(root, buttonGap));
                        UiModifier tertiaryModifier = androidx.compose.foundation.layout.c.b(root, 1.0F);
                        ComposableContent tertiaryContent = StaticContent.TERTIARY_BUTTON_CONTENT;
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
