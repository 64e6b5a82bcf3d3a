package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissFactory extends Lambda implements Function0 {
     final LoadingDialog2 mOwner;

     @Override
     public final Object invoke() {
        return new Runnable() {
            @Override
            public final void run() {
                try {
                    if (LoadingDialog2.getDialog(mOwner) != null && mOwner.isShowing()) {
                        mOwner.dismiss();
                    }
                } catch (Exception e) {
                }
            }
        };
    }


      DismissFactory(LoadingDialog2 owner) {
         super(0);
         this.mOwner = owner;
      }
   }
