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
        if (DateRangeActivity.access$4300(owner) != null && Long.parseLong((String) DateRangeActivity.access$4400(owner).getTag()) == tag) {
            DateRangeActivity.access$4400(owner).removeView(DateRangeActivity.access$4300(owner));
            DateRangeActivity.access$3600(owner, null);
        }
    }
}
