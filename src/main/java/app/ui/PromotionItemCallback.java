package app.ui;

public final class PromotionItemCallback implements ResultCallback2 {
   PromotionItemCallback() {
   }

   @Override
   public final void onResult(Object data) {
      // No action is taken for a promotion item.
   }
}
