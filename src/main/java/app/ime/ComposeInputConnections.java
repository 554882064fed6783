/*
 * Builds an InputConnection that applies IME edits straight to a TextFieldState. create fills the
 * EditorInfo, then wraps the state together with the editor-action and handwriting callbacks.
 * Every method reads the selection and composition from the state anew, so the connection caches
 * nothing and follows edits made elsewhere. Selection bounds are put in order with min and max, so
 * a reversed selection works. Optional features answer false or null, which tells the IME they are
 * not supported.
 */
package app.ime;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.compose.ui.platform.ClipboardManager;

import input.ImeOptions;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import listener.TextInputListener;

import text.TextRange;

public final class ComposeInputConnections {
    private ComposeInputConnections() {
    }

    /**
     * Fills editorInfo from the state's text and selection and the options, then returns a
     * connection that edits the state. Editor actions go to onEditorAction with the action code;
     * handwriting gestures go to onPerformHandwriting, which returns the gesture's result code.
     */
    public static InputConnection create(TextFieldState state, ImeOptions imeOptions, TextInputListener listener, ImeOptionsProvider imeOptionsProvider, Function1 onEditorAction, ImeActionHandler onImeAction, TextInputState textInputState, Function0 requestFocus, ClipboardManager clipboard, Function1 onPerformHandwriting, EditorInfo editorInfo) {
        // The EditorInfo is filled before the connection is returned because the IME reads it when
        // input starts.
        EditorInfoBuilder.updateEditorInfo(editorInfo, state.getText(), state.getSelection(), imeOptions, null);
        return new StateInputConnection(state, onEditorAction, onPerformHandwriting);
    }

    private static final class StateInputConnection implements InputConnection {
        private final TextFieldState state;
        private final Function1 onEditorAction;
        private final Function1 onPerformHandwriting;

        StateInputConnection(TextFieldState state, Function1 onEditorAction, Function1 onPerformHandwriting) {
            this.state = state;
            this.onEditorAction = onEditorAction;
            this.onPerformHandwriting = onPerformHandwriting;
        }

        /**
         * The selection may be stored reversed. Example: 7 to 3 yields a start of 3 here and an
         * end of 7 below.
         */
        private int selectionStart() {
            long selection = state.getSelection();
            return Math.min(TextRange.start(selection), TextRange.end(selection));
        }

        private int selectionEnd() {
            long selection = state.getSelection();
            return Math.max(TextRange.start(selection), TextRange.end(selection));
        }

        /**
         * Replaces the composing region, or the selection when there is none, and places the
         * cursor as newCursorPosition says: after the new text when positive, before it otherwise.
         * Returns where the new text starts.
         */
        private int replaceComposingOrSelection(CharSequence text, int newCursorPosition) {
            // A composition with a negative start counts as absent, and the selection is replaced
            // instead.
            long composition = state.getComposition();
            int start = TextRange.start(composition);
            int end = TextRange.end(composition);
            if (start < 0) {
                start = selectionStart();
                end = selectionEnd();
            }
            state.replace(start, end, text);
            // Example: "abc" inserted at 4 puts the cursor at 7 for newCursorPosition 1, at 4 for
            // 0 and at 2 for -2.
            int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
            state.setSelection(cursor, cursor);
            // The start is returned so setComposingText can mark exactly the inserted text.
            return start;
        }

        @Override
        public CharSequence getTextBeforeCursor(int n, int flags) {
            int start = selectionStart();
            // Clamped at 0 near the text start. Example: cursor at 10 with n 4 returns characters
            // 6 to 10. toString hands over plain text.
            return state.getText().subSequence(Math.max(0, start - n), start).toString();
        }

        @Override
        public CharSequence getTextAfterCursor(int n, int flags) {
            int end = selectionEnd();
            // Clamped at the text length, so asking beyond the end returns what is there.
            return state.getText().subSequence(end, Math.min(state.getText().length(), end + n)).toString();
        }

        @Override
        public CharSequence getSelectedText(int flags) {
            int start = selectionStart();
            int end = selectionEnd();
            // A collapsed cursor has no selected text, so null is returned.
            return start == end ? null : state.getText().subSequence(start, end).toString();
        }

        @Override
        public int getCursorCapsMode(int reqModes) {
            // Caps mode is judged at the ordered selection start.
            return TextUtils.getCapsMode(state.getText(), selectionStart(), reqModes);
        }

        @Override
        public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
            // Null offers no extracted text to the IME.
            return null;
        }

        /** Deletes up to afterLength characters after the selection and beforeLength before it. */
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            int start = selectionStart();
            int end = selectionEnd();
            // The text after the selection is deleted first, so start still points at the same
            // place for the second delete. Example: "hello world" with the cursor at 5, before 2
            // and after 1 gives "helworld".
            state.getText().delete(end, Math.min(state.getText().length(), end + afterLength));
            // Clamped at 0, so a count beyond the text start deletes up to the beginning.
            state.getText().delete(Math.max(0, start - beforeLength), start);
            return true;
        }

        /** As deleteSurroundingText, counting a surrogate pair as one. */
        @Override
        public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
            CharSequence text = state.getText();
            int start = selectionStart();
            int end = selectionEnd();
            int before = 0;
            // Each step adds 1 or 2 chars depending on whether a surrogate pair precedes, and the
            // walk stops at the text start. Example: one emoji before the cursor gives 2.
            for (int i = 0; i < beforeLength && start - before > 0; i++) {
                before += Character.charCount(Character.codePointBefore(text, start - before));
            }
            int after = 0;
            // Walks forward the same way and stops at the text end.
            for (int i = 0; i < afterLength && end + after < text.length(); i++) {
                after += Character.charCount(Character.codePointAt(text, end + after));
            }
            // The code point counts have become char lengths, so the char-based delete can be
            // reused.
            return deleteSurroundingText(before, after);
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            int start = replaceComposingOrSelection(text, newCursorPosition);
            // The composition now spans the inserted text. Example: start 4 with "ab" gives 4 to
            // 6.
            state.setComposition(start, start + text.length());
            return true;
        }

        @Override
        public boolean setComposingRegion(int start, int end) {
            // The range is stored exactly as the IME gave it, without checking it against the
            // text.
            state.setComposition(start, end);
            return true;
        }

        @Override
        public boolean finishComposingText() {
            // The composing range becomes 0 to 0, and the text it covered stays.
            state.setComposition(0, 0);
            return true;
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            replaceComposingOrSelection(text, newCursorPosition);
            // The commit leaves the composition at 0 to 0, just like finishComposingText.
            state.setComposition(0, 0);
            return true;
        }

        @Override
        public boolean commitCompletion(CompletionInfo text) {
            // False tells the IME that completions are not applied.
            return false;
        }

        @Override
        public boolean commitCorrection(CorrectionInfo correctionInfo) {
            // False tells the IME that corrections are not applied.
            return false;
        }

        @Override
        public boolean setSelection(int start, int end) {
            // Stored as given; selectionStart and selectionEnd put a reversed pair in order later.
            state.setSelection(start, end);
            return true;
        }

        @Override
        public boolean performEditorAction(int editorAction) {
            // The action code, such as EditorInfo.IME_ACTION_DONE, is passed on, and the call
            // always reports it handled.
            onEditorAction.invoke(editorAction);
            return true;
        }

        @Override
        public boolean performContextMenuAction(int id) {
            return false;
        }

        @Override
        public boolean beginBatchEdit() {
            // Batch edits are refused, so each edit reaches the state at once.
            return false;
        }

        @Override
        public boolean endBatchEdit() {
            return false;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Key events sent by the IME are declined here.
            return false;
        }

        @Override
        public boolean clearMetaKeyStates(int states) {
            return false;
        }

        @Override
        public boolean reportFullscreenMode(boolean enabled) {
            return false;
        }

        @Override
        public boolean performPrivateCommand(String action, Bundle data) {
            return false;
        }

        @Override
        public boolean requestCursorUpdates(int cursorUpdateMode) {
            return false;
        }

        @Override
        public Handler getHandler() {
            // A null handler lets the framework use its default.
            return null;
        }

        @Override
        public void closeConnection() {
        }

        @Override
        public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
            return false;
        }

        @Override
        public void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
            // The gesture callback runs synchronously on the calling thread and must return an
            // Integer. Only delivery of the result uses the executor.
            int result = ((Integer) onPerformHandwriting.invoke(gesture)).intValue();
            // When either the executor or the consumer is null, the result is dropped.
            if (executor != null && consumer != null) {
                executor.execute(() -> consumer.accept(result));
            }
        }
    }
}
