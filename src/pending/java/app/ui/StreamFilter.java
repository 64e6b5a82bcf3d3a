package app.ui;

import java.util.List;

/** Filters a list of frame sizes. */
public interface StreamFilter {
    List<FrameSize> filter(List<FrameSize> streams);
}
