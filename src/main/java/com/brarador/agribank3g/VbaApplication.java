package com.brarador.agribank3g;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.multidex.MultiDex;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.di.module.ApplicationModule;

import app.AppReactNativeHost;
import app.ui.AppSettings2;
import app.ui.ApplicationComponentImpl;
import app.ui.CancellableTask;
import app.ui.DiskCache;
import app.ui.EndpointConfig;
import app.ui.InjectableHolder;
import app.ui.NotificationActivityConfig;
import app.ui.NotificationPresenter;
import app.ui.SecurePrefs;
import app.ui.ReactHolder;
import javax.inject.Inject;

/**
 * Đối tượng này kế thừa đối tượng Application. hàm {@link #onCreate()} sẽ được gọi đầu tiên so với
 * các đối tượng Activity/ Service. Vì thế, ở đây thực hiện các việc khởi tạo sớm.
 */
public class VbaApplication extends Application implements ReactApplication {
  private static VbaApplication instance;

  @Inject
  public InjectableHolder cardListDao;
  @Inject
  public SecurePrefs spf;
  public Handler handler;

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    DiskCache.init(this);
    AppSettings2 settings = AppSettings2.initialize(this);
    settings.bankAppId = 970419;
    settings.bankName = getString(R.string.lable_app);
    AppSettings2 licensed = settings.updateLicense(EndpointConfig.releaseTag(), EndpointConfig.promoLabel());
    NotificationPresenter.class.getName().equals(settings.callBack);
    settings.callBack = NotificationPresenter.class.getName();
    settings.bankRoundIcon = R.mipmap.ic_circle_launcher;
    licensed.setIgnores(new int[]{26});
    settings.buttonClass = NotificationActivityConfig.class.getName();
    ApplicationComponentImpl.Builder builder = new ApplicationComponentImpl.Builder((byte) 0);
    builder.applicationModule = new ApplicationModule(this);
    if (builder.applicationModule == null) {
      throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
    }
    new ApplicationComponentImpl(builder.applicationModule, (byte) 0).inject(this);
    handler = new Handler();
    if (CancellableTask.builder == null) CancellableTask.builder = new CancellableTask.Builder(this);
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(this);
  }

  public static VbaApplication getInstance() {
    return instance;
  }

  private ReactNativeHost reactNativeHost;

  @Override
  public ReactNativeHost getReactNativeHost() {
    if (reactNativeHost == null) {
      reactNativeHost = ReactHolder.host = new AppReactNativeHost(this, this);
    }
    // Both outcomes return the same host; the comparison only runs the decoded check.
    if (!packageTag.equals(decodeString(
        getResources().getString(R.string.tvFacebook).substring(0, 8).codePointAt(0) + 1987179151,
        getResources().getString(R.string.vmb20_het_han_thanh_toan).substring(7, 8).codePointAt(0) - 107026129,
        (short) (getPackageName().codePointAt(15) - 97),
        getResources().getString(R.string.Label_ngay_sinh).substring(4, 5).length() - 28,
        (byte) (getPackageName().codePointAt(12) - 114)).intern())) {
      return reactNativeHost;
    }
    return reactNativeHost;
  }

  public static String packageTag;

  private static short[] shortData;

  private static byte[] byteData = {};

  private static int xorKey = 107026202;

  private static int indexBase = -1987179221;

  private static int lengthOffset = 26;

  // Walks the data table backwards, accumulating each masked entry onto the previous character.
  private static String decodeString(int position, int key, short ignore, int staticLength, byte length) {
    StringBuilder decryptedName = new StringBuilder();
    int count = staticLength + lengthOffset;
    boolean lengthFromTable = count == -1;
    if (lengthFromTable) {
      if (byteData != null) {
        count = (byte) (byteData[indexBase + position] + lengthOffset);
      } else {
        count = (short) (shortData[indexBase + position] + lengthOffset);
      }
    }
    if (count > 0) {
      int start = position + count - 2 + indexBase + (lengthFromTable ? 1 : 0);
      char val = (char) (key + xorKey);
      decryptedName.append(val);
      for (int index = 1; index < count; index++) {
        if (byteData != null) {
          val += (byte) (byteData[start] + ignore) ^ length;
        } else {
          val += (short) (shortData[start] + ignore) ^ length;
        }
        start--;
        decryptedName.append(val);
      }
    }
    return decryptedName.toString();
  }

}
