/*
 * Callback for a view that is told whether it is now selected.
 */
package torlanor;

public interface SelectionView {
    public void setSelection(boolean selected);
}
