/*
 * Fills a semantics receiver for an editable text field from nine captured values. It sets the
 * current text, the selection range and the IME action type, plus action objects for selection,
 * the IME action, click, long click and clipboard operations. Flags decide which editing actions
 * are offered. invoke builds each action object and registers it inside a LabeledAction with a
 * null label. It always returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function over the semantics receiver, holding nine final captured values that
 * invoke reads on each call.
 */
public final class SemanticsConfigurator extends LambdaBase implements Function1 {
    public final TextContent $imeAction;
    public final FieldValue $imeOptions;
    public final boolean $singleLine;
    public final boolean $enabled;
    public final InputOptions $textLayout;
    public final FieldState $textSubstitution;
    public final OffsetMap $textValue;
    public final SelectionManager $visualText;
    public final FocusHandle $visualTransformation;

    public SemanticsConfigurator(
            TextContent imeAction,
            FieldValue imeOptions,
            boolean singleLine,
            boolean enabled,
            InputOptions textLayout,
            FieldState textSubstitution,
            OffsetMap textValue,
            SelectionManager visualText,
            FocusHandle visualTransformation) {
        super(1);
        this.$imeAction = imeAction;
        this.$imeOptions = imeOptions;
        this.$singleLine = singleLine;
        this.$enabled = enabled;
        this.$textLayout = textLayout;
        this.$textSubstitution = textSubstitution;
        this.$textValue = textValue;
        this.$visualText = visualText;
        this.$visualTransformation = visualTransformation;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) receiver;
        TextContent imeAction = this.$imeAction;
        SemanticsKey[] semanticsKeys = Semantics.delegatedKeys;
        SemanticsProperty editableText = SemanticsProperties.editableText;
        SemanticsKey[] semanticsKeyArr = Semantics.delegatedKeys;
        SemanticsKey semanticsKey = semanticsKeyArr[16];
        // The editable text comes from $imeAction.text and the selection range from
        // $imeOptions.selection. The selection is kept in a local for the collapsed check further
        // down.
        editableText.setValue(semanticsPropertyReceiver, imeAction.text);
        FieldValue imeOptions = this.$imeOptions;
        SemanticsProperty selectionRange = SemanticsProperties.selectionRange;
        SemanticsKey semanticsKey2 = semanticsKeyArr[17];
        long selection = imeOptions.selection;
        selectionRange.setValue(semanticsPropertyReceiver, new SelectionRange(selection));
        Unit unit = Unit.INSTANCE;
        boolean singleLine = this.$singleLine;
        // When $singleLine is false, the disabled property is set to Unit; the key's presence is
        // what carries the meaning.
        if (!singleLine) {
            semanticsPropertyReceiver.set(SemanticsProperties.disabled, unit);
        }
        boolean enabled = this.$enabled;
        // editable is true only when $singleLine is true and $enabled is false. (true, false)
        // gives true; (true, true) and both cases with $singleLine false give false. The same
        // condition gates setText, insertTextAtCursor, cutText and pasteText below.
        boolean editable = singleLine && !enabled;
        SemanticsProperty isEditable = SemanticsProperties.isEditable;
        SemanticsKey semanticsKey3 = semanticsKeyArr[23];
        isEditable.setValue(semanticsPropertyReceiver, editable);
        FieldState textSubstitution = this.$textSubstitution;
        // The text layout result action is registered regardless of editable, built from the same
        // $textSubstitution with mode 2.
        Semantics.textLayoutResult(semanticsPropertyReceiver, new FieldAction(textSubstitution, 2));
        if (editable) {
            // setText and insertTextAtCursor exist only for editable fields. Both wrap
            // $textSubstitution and the receiver, and insertion also receives the two flags and
            // the current field value.
            FieldAction setTextAction = new FieldAction(textSubstitution, semanticsPropertyReceiver);
            semanticsPropertyReceiver.set(ActionKeys.setText, new LabeledAction(null, setTextAction));
            boolean enabled1 = this.$enabled;
            boolean singleLine1 = this.$singleLine;
            InsertTextAction insertTextAction =
                    new InsertTextAction(enabled1, singleLine1, textSubstitution, semanticsPropertyReceiver, imeOptions);
            semanticsPropertyReceiver.set(ActionKeys.insertTextAtCursor, new LabeledAction(null, insertTextAction));
        }
        OffsetMap textValue = this.$textValue;
        SelectionManager visualText = this.$visualText;
        boolean singleLine2 = this.$singleLine;
        // setSelection is always registered. It captures the offset map, selection manager, field
        // value and $textSubstitution.
        SelectionAction selectionAction =
                new SelectionAction(textValue, singleLine2, imeOptions, visualText, textSubstitution);
        semanticsPropertyReceiver.set(ActionKeys.setSelection, new LabeledAction(null, selectionAction));
        InputOptions textLayout = this.$textLayout;
        // The IME action type comes from $textLayout.action and is published together with an
        // onImeAction handler built with mode 5 over the same options.
        int action = textLayout.action;
        BoundAction imeActionHandler = new BoundAction(textSubstitution, 5, textLayout);
        semanticsPropertyReceiver.set(SemanticsProperties.imeAction, new ImeActionValue(action));
        semanticsPropertyReceiver.set(ActionKeys.onImeAction, new LabeledAction(null, imeActionHandler));
        FocusHandle visualTransformation = this.$visualTransformation;
        // onClick receives $enabled as passed, not the derived editable flag, along with the focus
        // handle.
        ClickAction clickAction = new ClickAction(textSubstitution, visualTransformation, enabled);
        semanticsPropertyReceiver.set(ActionKeys.onClick, new LabeledAction(null, clickAction));
        // Long click is always present. ClipboardAction modes 1, 2, 3 and 0 are the ones
        // registered for long click, copy, cut and paste respectively.
        ClipboardAction longClickAction = new ClipboardAction(visualText, 1);
        semanticsPropertyReceiver.set(ActionKeys.onLongClick, new LabeledAction(null, longClickAction));
        // Copy and cut require a selection that isCollapsed does not report as collapsed, and cut
        // also requires the editable condition. Paste below needs only that condition, so it is
        // offered even with nothing selected.
        if (!SelectionRange.isCollapsed(selection)) {
            ClipboardAction copyAction = new ClipboardAction(visualText, 2);
            semanticsPropertyReceiver.set(ActionKeys.copyText, new LabeledAction(null, copyAction));
            if (singleLine && !enabled) {
                ClipboardAction cutAction = new ClipboardAction(visualText, 3);
                semanticsPropertyReceiver.set(ActionKeys.cutText, new LabeledAction(null, cutAction));
            }
        }
        if (singleLine && !enabled) {
            ClipboardAction pasteAction = new ClipboardAction(visualText, 0);
            semanticsPropertyReceiver.set(ActionKeys.pasteText, new LabeledAction(null, pasteAction));
        }
        return unit;
    }
}
