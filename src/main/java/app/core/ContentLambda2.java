/*
 * Draws one of five composable bodies chosen by variant: the selected tab's screen, filter chips
 * with per-category counts, a license card, a blocked-request list, and a card that wraps that
 * list. The fields first, second and state carry different types in each variant, and invoke casts
 * them to match. Each body checks first whether it may skip. It then opens layout nodes with
 * startNode, sets their measure rule, locals, key hash and modifier, emits children, and closes
 * each node with endGroup(true). The default case builds a variant 3 instance through the second
 * constructor, which decides where its arguments land.
 */
package app.core;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * Composable content shared by several screens; {@code variant} selects which body is drawn.
 */
public final class ContentLambda2 implements ComposableFunction3 {

    /**
     * 0, 1, 2 and 3 select their own cases in invoke; any other value, negative ones included,
     * falls to the default card.
     */
    public final int variant;
    /**
     * An Action in variants 0 and 3 and in the default case; a List of SuspectApp in variant 1; a
     * StateReadable holding LicenseInfo in variant 2.
     */
    public final Object first;
    /**
     * An Action in variant 0, a List whose size labels the all-apps chip in variant 1, a Context
     * in variant 2, a List of DnsLogEntry in variant 3, and a StateReadable holding such a list in
     * the default case.
     */
    public final Object second;
    /**
     * Variants 0 and 1 cast it to IntState holding the selected tab index, and variant 3 passes it
     * to Screens.isShieldActive. Variant 2 and the default case forward it unchanged into the
     * content they build.
     */
    public final StateReadable state;

    /**
     * Stores each argument in the field of the same name. A caller whose second argument is
     * statically an Action gets the overload below instead, which stores it the other way round.
     */
    public ContentLambda2(Object first, Object second, StateReadable state, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    /**
     * o1 is the scope or padding for the body, o2 the UiComposer and o3 the int change flags.
     * Every branch returns NoResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // rememberedValue returns this token while a slot is still unset; each remember block
        // below compares against it.
        Object empty = ComposerConstants.EMPTY;
        RowSpace rowSpace = RowSpace.INSTANCE;
        StateReadable state = this.state;
        EmptyModifier base = EmptyModifier.INSTANCE;
        Unit done = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 0:
                {
                    // Content of the currently selected tab.
                    Insets insets = (Insets) o1;
                    UiComposer composer = (UiComposer) o2;
                    int flags = ((Number) o3).intValue();
                    Checks.checkParameter(insets, "padding");
                    // Bits 1 and 2 record whether insets changed. If neither is set, the composer
                    // is asked, and 4 is added when they changed or 2 when they did not. Example:
                    // flags 16 with unchanged insets become 18.
                    int changedFlags = (flags & 6) == 0 ? flags | (composer.changed(insets) ? 4 : 2) : flags;
                    // The body is skipped only when changedFlags & 19 equals 18 and the composer
                    // is skipping. Example: 18 & 19 is 18 and may skip; 20 & 19 is 16, so changed
                    // insets always redraw.
                    if ((changedFlags & 19) != 18 || !composer.isSkipping()) {
                        UiModifier padded = Paddings.padding(Sizes.fillMaxSize, insets);
                        MeasureRule boxRule = BoxLayout.boxRule(Alignments.topStart, false);
                        int keyHash = composer.compoundKeyHash;
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ComposeUtils.materialize(composer, padded);
                        NodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                        // Opens the Box node: while inserting a new node is created, otherwise the
                        // existing one is reused. The endGroup(true) after the tab branches closes
                        // it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Every node in this class sets its properties in the same order: measure
                        // rule, locals, key hash, then modifier.
                        NodeUpdater.set(boxRule, composer, NodeOps.SET_MEASURE_RULE);
                        NodeUpdater.set(locals, composer, NodeOps.SET_LOCALS);
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        // The key hash is applied only on insert or when the remembered value no
                        // longer equals it, so an unchanged node skips the call.
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            SharedUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(materialized, composer, NodeOps.SET_MODIFIER);
                        IntState selectedTab = (IntState) state;
                        // Read once so that all branches test the same value. Indices 0 to 3 pick
                        // a screen, and any other index emits an empty group.
                        int tab = selectedTab.getIntValue();
                        Action secondAction = (Action) second;
                        if (tab == 0) {
                            // The outer group wraps the whole tab 0 branch and the inner one the
                            // remember step; both are closed with endGroup(false) before the node
                            // closes.
                            composer.startReplaceGroup(1322192266);
                            composer.startReplaceGroup(1322197487);
                            Object remembered = composer.rememberedValue();
                            // The action is created only on the pass where the slot still holds
                            // the empty token. Later passes reuse the stored instance, so firstTab
                            // receives the same object while the slot keeps it.
                            if (remembered == empty) {
                                remembered = new IntStateAction(3, selectedTab);
                                composer.updateRememberedValue(remembered);
                            }
                            Action rememberedAction = (Action) remembered;
                            composer.endGroup(false);
                            Screens.firstTab((Action) first, secondAction, rememberedAction, composer, 384);
                            composer.endGroup(false);
                        } else if (tab == 1) {
                            composer.startReplaceGroup(1322199368);
                            Screens.secondTab(0, composer);
                            composer.endGroup(false);
                        } else if (tab == 2) {
                            composer.startReplaceGroup(1322200506);
                            Screens.thirdTab(secondAction, composer, 0);
                            composer.endGroup(false);
                        } else if (tab != 3) {
                            // A tab outside 0 to 3 still opens and closes a group, so the start
                            // and end calls stay balanced even though nothing is drawn.
                            composer.startReplaceGroup(-1961349082);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1322203145);
                            Screens.fourthTab(0, composer);
                            composer.endGroup(false);
                        }
                        // Closes the Box node, whichever tab branch ran.
                        composer.endGroup(true);
                    } else {
                        // Skip path: none of the node or tab code above runs on this pass.
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 1:
                {
                    // Filter chips above the app list.
                    ItemScope scope = (ItemScope) o1;
                    UiComposer composer = (UiComposer) o2;
                    int flags = ((Number) o3).intValue();
                    Checks.checkParameter(scope, "$this$item");
                    // The body is skipped only when bit 4 is set, bit 0 is clear and the composer
                    // is skipping. Example: flags 16 give 16 & 17 = 16 and may skip; flags 17 give
                    // 17 and always redraw.
                    if ((flags & 17) != 16 || !composer.isSkipping()) {
                        Token startArrangement = Arrangements.start;
                        // The single gap of 8 feeds the spacing of the column and of both chip
                        // rows.
                        float gap = 8;
                        // The outer column holds the first chip row and, only when suspects exist,
                        // a second row.
                        ColumnRule column = Columns.measureRule(new SpacedArrangement(gap), Alignments.start, composer, 6);
                        int keyHash = composer.compoundKeyHash;
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ComposeUtils.materialize(composer, base);
                        NodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasureRule = NodeOps.SET_MEASURE_RULE;
                        NodeUpdater.set(column, composer, setMeasureRule);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(locals, composer, setLocals);
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            SharedUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(materialized, composer, setModifier);
                        UiModifier fullWidth = Sizes.fillMaxWidth(base, 1.0F);
                        SpacedArrangement spacing = new SpacedArrangement(gap);
                        VerticalAlign top = Alignments.top;
                        // The first row always shows two chips: one counted from the suspect list
                        // in first and one from the list in second.
                        RowRule firstRow = Rows.measureRule(spacing, top, composer, 6);
                        int firstRowKeyHash = composer.compoundKeyHash;
                        LocalValues firstRowLocals = composer.currentLocals();
                        UiModifier firstRowModifier = ComposeUtils.materialize(composer, fullWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(firstRow, composer, setMeasureRule);
                        NodeUpdater.set(firstRowLocals, composer, setLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), firstRowKeyHash)) {
                            SharedUtils.applyKeyHash(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(firstRowModifier, composer, setModifier);
                        List list = (List) first;
                        // The label is joined from a fixed prefix, the suspect count and a closing
                        // parenthesis; with 3 suspects the count shown is 3.
                        String suspectsLabel = SharedUtils.join("\u015e\u00fcpheliler (", list.size(), ")");
                        IntState selectedTab = (IntState) state;
                        // Chip selection follows the tab index: the suspects chip is tab 0, all
                        // apps is 3, the non-adware chip is 1 and adware is 2.
                        boolean suspectsSelected = selectedTab.getIntValue() == 0;
                        // Each chip's action is remembered in its own replace group. It is created
                        // once with its own code and the shared tab state, then reused.
                        composer.startReplaceGroup(-226345379);
                        Object suspectsRemembered = composer.rememberedValue();
                        if (suspectsRemembered == empty) {
                            suspectsRemembered = new IntStateAction(4, selectedTab);
                            composer.updateRememberedValue(suspectsRemembered);
                        }
                        Action selectSuspects = (Action) suspectsRemembered;
                        composer.endGroup(false);
                        Screens.filterChip(suspectsLabel, suspectsSelected, selectSuspects, RowSpace.weighted(rowSpace, base), composer, 384);
                        String allAppsLabel = SharedUtils.join("T\u00fcm Uygulamalar (", ((List) second).size(), ")");
                        boolean allAppsSelected = selectedTab.getIntValue() == 3;
                        composer.startReplaceGroup(-226335523);
                        Object allAppsRemembered = composer.rememberedValue();
                        if (allAppsRemembered == empty) {
                            allAppsRemembered = new IntStateAction(5, selectedTab);
                            composer.updateRememberedValue(allAppsRemembered);
                        }
                        Action selectAllApps = (Action) allAppsRemembered;
                        composer.endGroup(false);
                        Screens.filterChip(allAppsLabel, allAppsSelected, selectAllApps, RowSpace.weighted(rowSpace, base), composer, 384);
                        // Closes the first row node. The replace group that follows wraps the
                        // optional second row, so the start and end calls balance whether or not
                        // that row is emitted.
                        composer.endGroup(true);
                        composer.startReplaceGroup(1394088756);
                        // With an empty suspect list only the first row appears; the category
                        // chips need at least one entry.
                        if (!list.isEmpty()) {
                            UiModifier secondRowWidth = Sizes.fillMaxWidth(base, 1.0F);
                            RowRule secondRow = Rows.measureRule(new SpacedArrangement(gap), top, composer, 6);
                            int secondRowKeyHash = composer.compoundKeyHash;
                            LocalValues secondRowLocals = composer.currentLocals();
                            UiModifier secondRowModifier = ComposeUtils.materialize(composer, secondRowWidth);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(secondRow, composer, setMeasureRule);
                            NodeUpdater.set(secondRowLocals, composer, setLocals);
                            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), secondRowKeyHash)) {
                                SharedUtils.applyKeyHash(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash);
                            }
                            NodeUpdater.set(secondRowModifier, composer, setModifier);
                            // Counts every entry whose category is not ADWARE, so this count plus
                            // the adware count always equals list.size(). Example: categories
                            // ADWARE, A, B give 2 here and 1 for adware. Every element must be a
                            // non-null SuspectApp.
                            int trojanCount;
                            if (list.isEmpty()) {
                                trojanCount = 0;
                            } else {
                                Iterator iterator = list.iterator();
                                trojanCount = 0;
                                while (iterator.hasNext()) {
                                    // An int count pushed past Integer.MAX_VALUE turns negative;
                                    // that is caught here and raises ArithmeticException instead
                                    // of showing a wrong number.
                                    if (((AppRisk) iterator.next()).getCategory() != RiskCategory.ADWARE && ++trojanCount < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                            String trojanLabel = SharedUtils.join("Trojan/Casus (", trojanCount, ")");
                            boolean trojanSelected = selectedTab.getIntValue() == 1;
                            composer.startReplaceGroup(-226314819);
                            Object trojanRemembered = composer.rememberedValue();
                            if (trojanRemembered == empty) {
                                trojanRemembered = new IntStateAction(6, selectedTab);
                                composer.updateRememberedValue(trojanRemembered);
                            }
                            Action selectTrojan = (Action) trojanRemembered;
                            composer.endGroup(false);
                            Screens.filterChip(trojanLabel, trojanSelected, selectTrojan, RowSpace.weighted(rowSpace, base), composer, 384);
                            int adwareCount;
                            if (list.isEmpty()) {
                                adwareCount = 0;
                            } else {
                                Iterator iterator = list.iterator();
                                adwareCount = 0;
                                while (iterator.hasNext()) {
                                    // Same scan as above with the test reversed, so only ADWARE
                                    // entries are counted; the list is walked a second time.
                                    if (((AppRisk) iterator.next()).getCategory() == RiskCategory.ADWARE && ++adwareCount < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                            String adwareLabel = SharedUtils.join("Reklam (", adwareCount, ")");
                            boolean adwareSelected = selectedTab.getIntValue() == 2;
                            composer.startReplaceGroup(-226302915);
                            Object adwareRemembered = composer.rememberedValue();
                            if (adwareRemembered == empty) {
                                adwareRemembered = new IntStateAction(7, selectedTab);
                                composer.updateRememberedValue(adwareRemembered);
                            }
                            Action selectAdware = (Action) adwareRemembered;
                            composer.endGroup(false);
                            Screens.filterChip(adwareLabel, adwareSelected, selectAdware, RowSpace.weighted(rowSpace, base), composer, 384);
                            // Closes the second row node; the replace group and the outer column
                            // close right after.
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 2:
                {
                    // License status card.
                    ItemScope scope = (ItemScope) o1;
                    UiComposer composer = (UiComposer) o2;
                    int flags = ((Number) o3).intValue();
                    Checks.checkParameter(scope, "$this$item");
                    if ((flags & 17) != 16 || !composer.isSkipping()) {
                        // getValue is called again for each field below, so every string is built
                        // from whatever LicenseInfo the state holds at this point.
                        ReadableValue license = (StateReadable) first;
                        // Only an exact status of "licensed" counts; any other status, including a
                        // different letter case, gets the trial color and trial title.
                        boolean licensed = Checks.areEqual(((LicenseInfo) license.getValue()).status, "licensed");
                        long color = licensed ? Palette.activeColor : Palette.trialColor;
                        // There are three titles. Licensed with a non-blank plan shows the plan in
                        // parentheses, licensed with a blank plan gets the fixed full-license
                        // text, and anything unlicensed gets the trial text.
                        String title = licensed && !Strings.isBlank(((LicenseInfo) license.getValue()).plan)
                                ? "Lisans Aktif (" + ((LicenseInfo) license.getValue()).plan + ")"
                                : licensed ? "Tam Lisans Aktif" : "7 G\u00fcnl\u00fck Deneme S\u00fcr\u00fcm\u00fc";
                        // Example: with an expiry other than "SURESIZ" and daysLeft 12, it shows
                        // 12 days and the expiry string; daysLeft 0 or less shows statusText
                        // instead. An expiry of "SURESIZ", or daysLeft of 9999 or more, shows the
                        // fixed no-limit text.
                        String remaining = !Checks.areEqual(((LicenseInfo) license.getValue()).expiry, "SURESIZ")
                                && ((LicenseInfo) license.getValue()).daysLeft < 9999
                                ? ((LicenseInfo) license.getValue()).daysLeft > 0
                                ? "Kalan: " + ((LicenseInfo) license.getValue()).daysLeft + " g\u00fcn \u2022 Biti\u015f: "
                                + ((LicenseInfo) license.getValue()).expiry : ((LicenseInfo) license.getValue()).statusText
                                : "S\u00fcre: S\u00fcresiz";
                        CardPalette cardColors = Cards.colors(Palette.cardColor, composer);
                        RoundedShape shape = Shapes.rounded(18);
                        UiModifier fullWidth = Sizes.fillMaxWidth(base, 1.0F);
                        StateReadable sharedState = this.state;
                        Context context = (Context) second;
                        StateReadable licenseState = (StateReadable) first;
                        // The card body is a LicenseCardContent that receives the computed text
                        // and color together with the Context and both states.
                        Widgets.card(fullWidth, shape, cardColors, null, null, Widgets.composable(1102161914, new LicenseCardContent(remaining, color, title, context, licenseState, sharedState, licensed), composer), composer, 196614);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 3:
                {
                    // Card body listing the most recent blocked requests.
                    CardScope cardScope = (CardScope) o1;
                    UiComposer composer = (UiComposer) o2;
                    int flags = ((Number) o3).intValue();
                    Checks.checkParameter(cardScope, "$this$Card");
                    if ((flags & 17) != 16 || !composer.isSkipping()) {
                        // This padded modifier wraps the whole body column: header row, spacer,
                        // then either the empty message or the entry rows.
                        UiModifier padded = Paddings.padding(base, 16);
                        VerticalArrangement topArrangement = Arrangements.top;
                        HorizontalAlign startAlign = Alignments.start;
                        ColumnRule column = Columns.measureRule(topArrangement, startAlign, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ComposeUtils.materialize(composer, padded);
                        NodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasureRule = NodeOps.SET_MEASURE_RULE;
                        NodeUpdater.set(column, composer, setMeasureRule);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(locals, composer, setLocals);
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            SharedUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(materialized, composer, setModifier);
                        UiModifier fullWidth = Sizes.fillMaxWidth(base, 1.0F);
                        VerticalAlign centerVertically = Alignments.centerVertically;
                        // The header row uses spaceBetween, with the two-line title column first
                        // and the icon button after it.
                        RowRule headerRow = Rows.measureRule(Arrangements.spaceBetween, centerVertically, composer, 54);
                        int headerKeyHash = composer.compoundKeyHash;
                        LocalValues headerLocals = composer.currentLocals();
                        UiModifier headerModifier = ComposeUtils.materialize(composer, fullWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(headerRow, composer, setMeasureRule);
                        NodeUpdater.set(headerLocals, composer, setLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerKeyHash)) {
                            SharedUtils.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(headerModifier, composer, setModifier);
                        // The title column holds the heading and the subtitle; it is closed before
                        // the icon button is added to the row.
                        ColumnRule titleColumn = Columns.measureRule(topArrangement, startAlign, composer, 0);
                        int titleKeyHash = composer.compoundKeyHash;
                        LocalValues titleLocals = composer.currentLocals();
                        UiModifier titleModifier = ComposeUtils.materialize(composer, base);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(titleColumn, composer, setMeasureRule);
                        NodeUpdater.set(titleLocals, composer, setLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), titleKeyHash)) {
                            SharedUtils.applyKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(titleModifier, composer, setModifier);
                        TextWeight bold = TextWeight.BOLD;
                        Texts.text("Canl\u0131 Engelleme Kay\u0131tlar\u0131", null, Palette.textPrimary, Units.sp(15), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        long subtitleSize = Units.sp(11);
                        long secondary;
                        // The secondary color is kept in a second variable because the empty-list
                        // message below reuses it.
                        long emptyTextColor = secondary = Palette.textSecondary;
                        Texts.text("Son engellenen reklam ve takip istekleri", null, secondary, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        // This closes the title column; the endGroup(true) after the icon button
                        // closes the header row.
                        composer.endGroup(true);
                        ComposableBlock iconContent = ContentSingletons.iconContent;
                        // Tapping the icon runs the Action held in first; in the default case's
                        // instance, that is the action it passed in.
                        ComposeUtils.iconButton((Action) first, null, false, null, null, null, null, null, null, iconContent, composer, 805306368, 510);
                        composer.endGroup(true);
                        float gap = 8;
                        // The same gap of 8 is used for the spacer under the header, for the dot
                        // and for the spacer after it.
                        UiBits.spacer(composer, Sizes.height(base, gap));
                        List list = (List) second;
                        // With no entries, a single message is shown. Its text depends on whether
                        // Screens.isShieldActive reports the shield as active for state.
                        if (list.isEmpty()) {
                            composer.startReplaceGroup(1967799681);
                            Texts.text(Screens.isShieldActive(state)
                                    ? "Kalkan aktif \u2014 taray\u0131c\u0131da bir haber sitesi veya oyun a\u00e7t\u0131\u011f\u0131n\u0131zda engellenen reklamlar an\u0131nda burada listelenir.\n(Chrome kullan\u0131yorsan\u0131z: Chrome Ayarlar \u2192 Gizlilik \u2192 G\u00fcvenli DNS \u2192 Kapal\u0131 yap\u0131n.)"
                                    : "Canl\u0131 engelleme kay\u0131tlar\u0131n\u0131 g\u00f6rmek i\u00e7in yukar\u0131dan Kalkan\u0131 ba\u015flat\u0131n.",
                                    null, emptyTextColor, Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1968462647);
                            // Every element must be a DnsLogEntry. Each one becomes a row with a
                            // dot, a spacer and a text column, followed by a divider.
                            for (DnsLogEntry entry : (List<DnsLogEntry>) list) {
                                UiModifier rowModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 0.0F, 5, 1);
                                RowRule entryRow = Rows.measureRule(Arrangements.start, centerVertically, composer, 48);
                                int rowKeyHash = composer.compoundKeyHash;
                                LocalValues rowLocals = composer.currentLocals();
                                UiModifier rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
                                NodeFactory.COMPANION.getClass();
                                NodeConstructor rowConstructor = NodeOps.CONSTRUCTOR;
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(rowConstructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeSetter rowSetMeasureRule = NodeOps.SET_MEASURE_RULE;
                                NodeUpdater.set(entryRow, composer, rowSetMeasureRule);
                                NodeSetter rowSetLocals = NodeOps.SET_LOCALS;
                                NodeUpdater.set(rowLocals, composer, rowSetLocals);
                                NodeSetter rowSetKeyHash = NodeOps.SET_KEY_HASH;
                                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                    SharedUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                                }
                                NodeSetter rowSetModifier = NodeOps.SET_MODIFIER;
                                NodeUpdater.set(rowMaterialized, composer, rowSetModifier);
                                // The dot modifier is clipped to Shapes.CIRCLE and combined with
                                // the accent color, which also colors the time line below.
                                UiModifier dot = Draw.clip(Sizes.size(base, gap), Shapes.CIRCLE);
                                long accent = Palette.accentColor;
                                BoxLayout.box(Backgrounds.background(dot, accent, Checks.DEFAULT_SHAPE), composer, 0);
                                UiBits.spacer(composer, Sizes.width(gap));
                                UiModifier weighted = RowSpace.weighted(rowSpace, base);
                                ColumnRule textColumn = Columns.measureRule(Arrangements.top, startAlign, composer, 0);
                                int textKeyHash = composer.compoundKeyHash;
                                LocalValues textLocals = composer.currentLocals();
                                UiModifier textModifier = ComposeUtils.materialize(composer, weighted);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(rowConstructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(textColumn, composer, rowSetMeasureRule);
                                NodeUpdater.set(textLocals, composer, rowSetLocals);
                                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), textKeyHash)) {
                                    SharedUtils.applyKeyHash(textKeyHash, composer, textKeyHash, rowSetKeyHash);
                                }
                                NodeUpdater.set(textModifier, composer, rowSetModifier);
                                // The domain is drawn in the primary color above a smaller line
                                // holding the time and source.
                                Texts.text(entry.domain, null, Palette.textPrimary, Units.sp(12), null, TextWeight.MEDIUM, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                                // A new SimpleDateFormat is built for each entry, using the
                                // default locale. The timestamp goes to new Date(long), so it must
                                // be epoch milliseconds, and HH shows hours on a 24-hour clock.
                                Locale locale = Locale.getDefault();
                                DateFormat format = new SimpleDateFormat("HH:mm:ss", locale);
                                long timestamp = entry.timestamp;
                                String time = format.format(new Date(timestamp));
                                Checks.checkValue(time, "format(...)");
                                String source = entry.source;
                                // source must be non-null because length() is called on it; an
                                // empty source is replaced with a fixed label.
                                if (source.length() == 0) {
                                    source = "Engellendi";
                                }
                                Texts.text(time + " \u2022 " + source, null, accent, Units.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                                // The first endGroup(true) closes the text column and the second
                                // closes the entry row, so the divider becomes the row's sibling.
                                composer.endGroup(true);
                                composer.endGroup(true);
                                Cards.divider(null, 0.0F, Palette.dividerColor, composer, 0);
                            }
                            // Closes the replace group for the entry list; the outer column closes
                            // next.
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            default:
                {
                    // Card with the latest blocked entries, at most eight.
                    ItemScope scope = (ItemScope) o1;
                    UiComposer composer = (UiComposer) o2;
                    int flags = ((Number) o3).intValue();
                    Checks.checkParameter(scope, "$this$item");
                    if ((flags & 17) != 16 || !composer.isSkipping()) {
                        // second holds a StateReadable whose value is the full log list. Only
                        // entries with blocked set are kept, in their original order.
                        Iterable entries = (List) ((StateReadable) second).getValue();
                        ArrayList blockedEntries = new ArrayList<>();
                        for (Object entry : entries) {
                            if (((DnsLogEntry) entry).isBlocked) {
                                blockedEntries.add(entry);
                            }
                        }
                        // Filtering runs before the limit, so entries that were not blocked never
                        // take one of the slots.
                        List latest = Lists.take(8, blockedEntries);
                        CardPalette cardColors = Cards.colors(Palette.cardColor, composer);
                        RoundedShape shape = Shapes.rounded(18);
                        UiModifier fullWidth = Sizes.fillMaxWidth(base, 1.0F);
                        Action clearAction = (Action) first;
                        // clearAction is statically an Action, so Java picks the second
                        // constructor. latest goes into second and clearAction into first, which
                        // is what case 3 reads.
                        Widgets.card(fullWidth, shape, cardColors, null, null, Widgets.composable(1536984467, new ContentLambda2(latest, clearAction, state, 3), composer), composer, 196614);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }

    /**
     * Chosen over the first constructor whenever the second argument is statically an Action. It
     * stores that argument in first and the first argument in second, matching the order case 3
     * expects.
     */
    public ContentLambda2(Object second, Action first, StateReadable state, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.state = state;
    }
}
