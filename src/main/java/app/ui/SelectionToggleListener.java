/*
 * Toggles a tapped note option in the cached note of the options view model, saves the request
 * through the repository, then posts the updated note and the resulting text length so observers
 * can redraw the screen.
 */
package app.ui;

public final class SelectionToggleListener implements ValueCallback3 {
  private SearchOptionsActivity view;

  public SelectionToggleListener(SearchOptionsActivity view) {
    this.view = view;
  }

  @Override public final void onValue(Object obj) {
    BaseViewModelActivity screen = this.view;
    String option = (String) obj;
    OptionsViewModel viewModel = (OptionsViewModel) screen.viewModel;
    String text;
    // A selected option is removed, and the length then counts the note plus the remaining options
    // joined with a separator.
    if (viewModel.request.cacheNote.noteOptions.contains(option)) {
      viewModel.request.cacheNote.noteOptions.remove(option);
      text = new StringBuilder().append(viewModel.request.cacheNote.note)
          .append(CommonUtils.joinList(OptionsViewModel.decodeChars(new char[]{}, 1).intern(), viewModel.request.cacheNote.noteOptions)).toString();
    } else {
      // The text is built with the option before it is added, so a selection that would push past
      // 200 characters is dropped while the save and posts still run.
      text = new StringBuilder().append(option).append(viewModel.request.cacheNote.note)
          .append(CommonUtils.joinList(OptionsViewModel.decodeChars(new char[]{}, 1).intern(), viewModel.request.cacheNote.noteOptions)).toString();
      // Only select the option while the combined text stays within 200 characters
      if (text.length() <= 200) {
        viewModel.request.cacheNote.noteOptions.add(option);
      }
    }
    viewModel.repository.saveRideOption(viewModel.request);
    viewModel.stateData.postValue(viewModel.request.cacheNote);
    // After a rejected option the posted length still counts it, since text was built before the
    // check.
    viewModel.sizeData.postValue(Integer.valueOf(text.length()));
  }
}
