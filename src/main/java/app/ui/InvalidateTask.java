package app.ui;

/*
 * The type Invalidate task.
 */
final class InvalidateTask implements Runnable {

    private AvatarLoadTask avatarLoadTask;

    /*
     * Instantiates a new Invalidate task.
     *
     * @param avatarLoadTask the avatar load task
     */
    InvalidateTask(AvatarLoadTask avatarLoadTask) {
        this.avatarLoadTask = avatarLoadTask;
    }

    @Override
    public final void run() {
        avatarLoadTask.view.invalidate();
    }

}
