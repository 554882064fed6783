/*
 * Keeps a text field's state, IME options, focus and clipboard handles and several callbacks, all
 * set once in the constructor. When the platform asks for an input connection, it forwards every
 * stored value, plus the EditorInfo it was given, to ComposeInputConnections.create. Nothing is
 * cached, so each request produces a connection from the same captured values.
 */
package app.ime;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.ui.platform.PlatformTextInputMethodRequest;

import input.ImeOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import listener.TextInputListener;

/**
 * Implements Compose's PlatformTextInputMethodRequest, so the text input framework can call
 * createInputConnection to open an editor connection.
 */
public final class ComposeInputConnectionFactory implements PlatformTextInputMethodRequest {
    /**
     * These fields are assigned only in the constructor and are read only when a connection is
     * created.
     */
    public final TextFieldState state;
    public final ImeOptions imeOptions;
    public final ImeActionHandler onImeAction;
    public final ImeOptionsProvider imeOptionsProvider;
    public final TextInputState textInputState;
    public final Function1 onEditorAction;
    public final Function0 requestFocus;
    public final androidx.compose.ui.platform.ClipboardManager clipboard;
    public final Function1 onPerformHandwriting;

    public ComposeInputConnectionFactory(TextFieldState state, ImeOptions imeOptions, TextInputListener inputSessionListener, ImeOptionsProvider imeOptionsProvider, Function1 onEditorAction, ImeActionHandler onImeAction, TextInputState textInputState, Function0 requestFocus, androidx.compose.ui.platform.ClipboardManager clipboard, Function1 onPerformHandwriting) {
        this.state = state;
        this.imeOptions = imeOptions;
        this.imeOptionsProvider = imeOptionsProvider;
        this.onEditorAction = onEditorAction;
        this.onImeAction = onImeAction;
        this.textInputState = textInputState;
        this.requestFocus = requestFocus;
        this.clipboard = clipboard;
        this.onPerformHandwriting = onPerformHandwriting;
    }

    /**
     * Builds the connection from the stored fields and passes the EditorInfo supplied by the
     * platform through unchanged as the last argument.
     */
    @Override
    public final InputConnection createInputConnection(EditorInfo editorInfo) {

        return ComposeInputConnections.create(state, imeOptions, null, imeOptionsProvider, onEditorAction, onImeAction, textInputState, requestFocus, clipboard, onPerformHandwriting, editorInfo);
    }

}
