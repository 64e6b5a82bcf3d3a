package app.ui;

import java.util.ArrayList;

public interface MessageListener {

  void onSuccess(String message);

  void onError(String message);

  interface ItemsListener<T> {

    void onItems(ArrayList<T> items);

  }

}
