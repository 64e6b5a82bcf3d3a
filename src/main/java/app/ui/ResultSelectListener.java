/*
 * Callback reporting which InfoViewHolder the user selected.
 */
package app.ui;

public interface ResultSelectListener {
    void onSelected(InfoViewHolder holder);
}
