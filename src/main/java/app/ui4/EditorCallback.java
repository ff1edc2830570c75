/*
 * Two callbacks: one gets the changed text, the other reports a cancel.
 */
package app.ui4;

public interface EditorCallback {
    void onTextChanged(String text);
    void onCancel();
}
