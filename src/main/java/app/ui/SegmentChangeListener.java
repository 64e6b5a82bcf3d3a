/*
 * Callback interface notified with a Segment2 when the selection changes.
 */
package app.ui;

public interface SegmentChangeListener {
    void onSelectionChanged(Segment2 segment);
}
