package app.ui;

// Removes the overlay view if the container still carries the same tag
final class RemoveViewTask implements Runnable {
    private DateRangeActivity owner;
    private long tag;

    RemoveViewTask(DateRangeActivity owner, long tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void run() {
        if (owner.stickyHeader != null && Long.parseLong((String) owner.monthContainer.getTag()) == tag) {
            owner.monthContainer.removeView(owner.stickyHeader);
            owner.stickyHeader = null;
        }
    }
}
