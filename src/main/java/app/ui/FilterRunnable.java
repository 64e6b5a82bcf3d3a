package app.ui;

final class FilterRunnable implements Runnable {
    private SearchableDialog dialog;
    FilterRunnable(SearchableDialog dialog) {
        this.dialog =dialog;
    }

    @Override
    public final void run() {
        if(dialog.adapter != null && dialog.searchInput != null){
            dialog.adapter.getFilter().filter(dialog.searchInput.getText().toString());
        }

    }
}
