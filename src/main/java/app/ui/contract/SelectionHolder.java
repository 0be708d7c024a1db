/*
 * Contract for a holder of one current selection of type T that can be read, checked and cleared.
 */
package app.ui.contract;

public interface SelectionHolder<T> {
    T getSelection();

    boolean hasSelection();

    void clearSelection();
}
