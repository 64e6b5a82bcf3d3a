package app.ui;

public final class SelectionToggleListener implements ValueCallback3 {
  private SearchOptionsActivity view;

  public SelectionToggleListener(SearchOptionsActivity view) {
    this.view = view;
  }

  @Override public final void onItemToggled(Object obj) {
    BaseScreen screen = this.view;
    String option = (String) obj;
    SearchOptionsViewModel viewModel = (SearchOptionsViewModel) screen.viewModel;
    String text;
    if (viewModel.state.request.selectedOptions.contains(option)) {
      viewModel.state.request.selectedOptions.remove(option);
      text = new StringBuilder().append(viewModel.state.request.searchText)
          .append(ListUtils.join(SearchOptionsViewModel.decode(new char[]{}, 1).intern(), viewModel.state.request.selectedOptions)).toString();
    } else {
      text = new StringBuilder().append(option).append(viewModel.state.request.searchText)
          .append(ListUtils.join(SearchOptionsViewModel.decode(new char[]{}, 1).intern(), viewModel.state.request.selectedOptions)).toString();
      // Only select the option while the combined text stays within 200 characters
      if (text.length() <= 200) {
        viewModel.state.request.selectedOptions.add(option);
      }
    }
    viewModel.store.save(viewModel.state);
    viewModel.requestData.e(viewModel.state.request);
    viewModel.lengthData.e(Integer.valueOf(text.length()));
  }
}
