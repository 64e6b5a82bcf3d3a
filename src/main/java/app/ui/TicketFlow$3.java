package app.ui;

import android.text.TextUtils;
import android.util.Base64;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.TicketResEntity;

import java.lang.reflect.Method;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class TicketFlow$3 implements Runnable {
   // tables used by decodeDelta
   private static short[] deltaShorts;
   private static int charBase = -691061295;
   private static byte[] deltaBytes = {};
   private static int deltaOffset = -1361095710;
   private static int lengthBase = 68;
   // tables used by decodeXor
   private static long xorMultiplier = 130782975217933342L;
   private static char[] xorChars = {};

   final TicketFlow flow;
   private int stepCode;
   private Re_BaseFlightEntity entity;

   TicketFlow$3(TicketFlow owner, int requestedStep, Re_BaseFlightEntity requestEntity) {
      flow = owner;
      // the passed step is not used; this request always uses step 270
      stepCode = 270;
      entity = requestEntity;
   }

   @Override
   public final void run() {
      try {
         String data;
         String debug = decodeXor(6, 0, '\u0000').intern();
         try {
            Gson converter = new Gson();
            String dataNoSign = FlightRequestFactory.fillBaseEntity(flow.activity, this.stepCode + "", this.entity, entity.lang);
            StringDiagnostics.reportError(debug, decodeDelta(1361095710, 691061409, (short) 0, -69, (byte) 0).intern() + dataNoSign);

            byte[] aesKey;
            try {
               Class clazz = (Class) ReflectionHelper.loadClass('\u0000', 0, 4);
               Method method = clazz.getMethod("", new Class[0]);
               Object[] args = new Object[0];
               aesKey = (byte[]) method.invoke(null, args);
            } catch (Throwable failure) {
               Throwable throwable = failure.getCause();
               if (throwable != null) {
                  throw throwable;
               } else {
                  throw failure;
               }
            }

            String unm = TicketSession.getSessionKey();

            byte[] aesData;
            try {
               Class clazz = (Class) ReflectionHelper.loadClass('\u0000', 0, 4);
               Method method = clazz.getMethod("", new Class[]{String.class, String.class, byte[].class});
               Object[] args = new Object[]{unm, dataNoSign, aesKey};
               aesData = (byte[]) method.invoke(null, args);
            } catch (Throwable failure) {
               Throwable throwable = failure.getCause();
               if (throwable != null) {
                  throw throwable;
               } else {
                  throw failure;
               }
            }

            byte[] aesRes = new byte[aesKey.length + aesData.length];
            System.arraycopy(aesKey, 0, aesRes, 0, aesKey.length);
            System.arraycopy(aesData, 0, aesRes, aesKey.length, aesData.length);
            StringBuilder aesLog = new StringBuilder()
                    .append(decodeDelta(1361095719, 691061395, (short) 0, -69, (byte) 0).intern()).append(aesData.length)
                    .append(decodeXor(6, 6, '\u7296').intern());
            String logKey = TicketSession.getSessionKey();
            String aesText;
            try {
               Class clazz = (Class) ReflectionHelper.loadClass('\u0000', 0, 4);
               Method method = clazz.getMethod("", new Class[]{String.class, byte[].class, byte[].class});
               Object[] args = new Object[]{logKey, aesData, aesKey};
               aesText = (String) method.invoke(null, args);
            } catch (Throwable failure) {
               Throwable throwable = failure.getCause();
               if (throwable != null) {
                  throw throwable;
               } else {
                  throw failure;
               }
            }
            StringDiagnostics.reportError(debug, aesLog.append(aesText).toString());

            String encrypParams = Base64.encodeToString(aesRes, 2);

            data = TicketSession.getCachedCode() + encrypParams + TicketSession.getCachedName();

            byte[] inputbytes = data.getBytes(decodeXor(5, 12, '\u1e4f').intern());
            String region = TicketSession.getCachedRegion();
            byte[] secrectbytes = region.getBytes();

            byte[] HmacKey;
            try {
               Class clazz = (Class) ReflectionHelper.loadClass('\u0000', 4, 4);
               Method method = clazz.getMethod("", new Class[]{byte[].class, byte[].class});
               Object[] args = new Object[]{inputbytes, secrectbytes};
               HmacKey = (byte[]) method.invoke(null, args);
            } catch (Throwable failure) {
               Throwable throwable = failure.getCause();
               if (throwable != null) {
                  throw throwable;
               } else {
                  throw failure;
               }
            }

            String sign = Base64.encodeToString(HmacKey, 2);

            FormBody body =
                    new FormBody.Builder().add(decodeDelta(1361095733, 691061404, (short) 0, -69, (byte) 0).intern(), sign)
                            .add(decodeXor(1, 17, '\u0000').intern(), TicketSession.getCachedCode())
                            .add(decodeDelta(1361095734, 691061402, (short) 0, -69, (byte) 0).intern(), TicketSession.getCachedName())
                            .add(decodeXor(1, 18, '\uab3b').intern(), encrypParams).build();

            String serverURL = "";
            switch (this.stepCode) {
               case 1:
                  serverURL = AppConstants.urlForType1();
                  break;
               case 273:
                  serverURL = AppConstants.urlForType273();
                  break;
               case 50:
                  serverURL = AppConstants.urlForType50();
                  break;
               case 51:
                  serverURL = AppConstants.urlForType51();
                  break;
               case 52:
                  serverURL = AppConstants.urlForType52();
                  break;
               case 53:
                  serverURL = AppConstants.urlForType53();
                  break;
               case 210:
                  serverURL = AppConstants.urlForType210();
                  break;
               case 211:
                  serverURL = AppConstants.urlForType211();
                  break;
               case 212:
                  serverURL = AppConstants.urlForType212();
                  break;
               case 255:
                  serverURL = AppConstants.urlForType255();
                  break;
               case 256:
                  serverURL = AppConstants.urlForType256();
                  break;
               case 257:
                  serverURL = AppConstants.urlForType257();
                  break;
               case 259:
                  serverURL = AppConstants.urlForType259();
                  break;
               case 260:
                  serverURL = AppConstants.urlForType260();
                  break;
               case 270:
                  serverURL = AppConstants.urlForType270();
                  break;
               case 271:
                  serverURL = AppConstants.urlForType271();
                  break;
            }

            Request request = (new Request.Builder()).url(serverURL).post(body).cacheControl(CacheControl.FORCE_NETWORK).build();

            StringDiagnostics.reportError(debug, decodeDelta(1361095710, 691061409, (short) 0, -69, (byte) 0).intern() + request);

            OkHttpClient client = (new ApiClientHolder()).getClient();
            Response response = client.newCall(request).execute();
            data = response.body().string();
            StringDiagnostics.reportError(debug, decodeXor(7, 19, '\u0000').intern() + data);
            if (TextUtils.isEmpty(data)) {
               flow.dismissDialog();
               return;
            }

            TicketResEntity bodyEntity;
            bodyEntity = converter.fromJson(data, TicketResEntity.class);
            if (bodyEntity == null) {
               this.flow.activity.setResult(3);
               this.flow.activity.finish();
            }
            StringDiagnostics.reportError(debug, decodeDelta(1361095735, 691061411, (short) 0, -69, (byte) 0).intern() + bodyEntity);

            String encryptedData = bodyEntity.e;
            StringDiagnostics.reportError(debug, decodeXor(2, 26, '\u0000').intern() + encryptedData);
            byte[] dataJSON;
            dataJSON = Base64.decode(encryptedData, 2);

            StringDiagnostics.reportError(debug, decodeXor(15, 28, '\u23c3').intern() + dataJSON);

            StringDiagnostics.reportError(debug, decodeDelta(1361095745, 691061398, (short) 0, -69, (byte) 0).intern());
            secrectbytes = TicketSession.getCachedRegion().getBytes();

            byte[] hmacBytes;
            try {
               Class clazz = (Class) ReflectionHelper.loadClass('\u0000', 4, 4);
               Method method = clazz.getMethod("", new Class[]{byte[].class, byte[].class});
               Object[] args = new Object[]{dataJSON, secrectbytes};
               hmacBytes = (byte[]) method.invoke(null, args);
            } catch (Throwable failure) {
               Throwable throwable = failure.getCause();
               if (throwable != null) {
                  throw throwable;
               } else {
                  throw failure;
               }
            }

            String hmac = bodyEntity.m;
            if (!(Base64.encodeToString(hmacBytes, 2).equals(hmac))) {
               this.flow.activity.setResult(3);
               this.flow.activity.finish();
               return;
            }

            byte[] iv = new byte[16];
            System.arraycopy(dataJSON, 0, iv, 0, iv.length);
            byte[] encryptedBody = new byte[dataJSON.length - iv.length];
            System.arraycopy(dataJSON, iv.length, encryptedBody, 0, encryptedBody.length);

            String sessionKey = TicketSession.getSessionKey();

            try {
               Object[] args = new Object[]{sessionKey, encryptedBody, iv};
               Class clazz = (Class) ReflectionHelper.loadClass('\u0000', 0, 4);
               Method method = clazz.getMethod("", new Class[]{String.class, byte[].class, byte[].class});

               data = (String) method.invoke(null, args);
            } catch (Throwable failure) {
               Throwable cause = failure.getCause();
               if (cause != null) {
                  throw cause;
               } else {
                  throw failure;
               }
            }

            StringDiagnostics.reportError(debug, data);
            if (!this.flow.activity.isFinishing()) {
               GsonBuilder json = new GsonBuilder();
               json.disableHtmlEscaping();
               final BaseFlightEntity jsonObject = json.create().fromJson(data, BaseFlightEntity.class);

               if (this.flow.keepOpen) {
                  this.flow.dismissDialog();
               }

               if (jsonObject.code.equals(decodeXor(2, 43, '\u5def').intern())) {
                  this.flow.postMessage(Integer.parseInt(jsonObject.mid), data);
               } else if (jsonObject.code.equals(decodeXor(3, 45, '\u0000').intern())) {
                  TicketFlow owner = this.flow;
                  int messageCode = Integer.parseInt(jsonObject.mid);
                  TicketBaseActivity baseActivity = TicketBaseActivity.getInstance();
                  if (baseActivity.settings == null) {
                     baseActivity.settings = new PreferenceStore4(baseActivity);
                  }

                  PreferenceStore4 settings = baseActivity.settings;
                  String storedUser = settings.prefs.getString(TicketUtils.md5ToUuid(decodeXor(9, 48, '\ua080').intern()), "");
                  String storedPass = TicketUtils.decryptData(storedUser, settings.context);
                  owner.postMessage(messageCode, storedPass);
               } else {
                  this.flow.loading = false;
                  this.flow.activity.runOnUiThread(new Runnable() {
                     @Override
                     public final void run() {
                        int messageId = 0;
                        if (!StringUtils.isEmpty(jsonObject.mid)) {
                           messageId = Integer.parseInt(jsonObject.mid);
                        }

                        if (!flow.activity.isFinishing()) {
                           String string = jsonObject.desc;
                           if (TextUtils.isEmpty(string)) {
                              string = flow.activity.getResources().getString(R.string.vmb20_interface_giandoan);
                           }
                           flow.showError(string);
                        }
                        return;
                     }
                  });
               }
            }

            StringDiagnostics.printInChunks(debug, decodeXor(9, 57, '\u0000').intern() + encryptedBody.length
                    + decodeXor(6, 6, '\u7296').intern() + data);
         } catch (Exception e) {
            this.flow.loading = false;
            this.flow.showError(this.flow.activity.getResources().getString(R.string.vmb20_interface_giandoan));
            StringDiagnostics.reportError(debug, decodeDelta(1361095761, 691061403, (short) 0, -69, (byte) 0).intern() + e.getMessage());
         }
      } catch (Throwable failure) {
         throw sneakyThrow(failure);
      }
   }

   // Table-driven string decoder: each char is the previous one plus a delta read backwards from the table.
   private static String decodeDelta(int index, int firstChar, short shift, int lengthCode, byte mask) {
      StringBuilder builder = new StringBuilder();
      int length = lengthCode + lengthBase;
      boolean lengthFromTable = length == -1;
      if (lengthFromTable) {
         if (deltaBytes == null) {
            length = (short) (deltaShorts[deltaOffset + index] + lengthBase);
         } else {
            length = (byte) (deltaBytes[deltaOffset + index] + lengthBase);
         }
      }
      if (length > 0) {
         int position = index + length - 2 + deltaOffset + (lengthFromTable ? 1 : 0);
         char c = (char) (firstChar + charBase);
         builder.append(c);
         for (int k = 1; k < length; k++) {
            short delta;
            if (deltaBytes != null) {
               delta = (byte) (deltaBytes[position] + shift);
            } else {
               delta = (short) (deltaShorts[position] + shift);
            }
            position--;
            c += delta ^ mask;
            builder.append(c);
         }
      }
      return builder.toString();
   }

   // XOR string decoder over the xorChars table.
   private static String decodeXor(int length, int offset, char key) {
      char[] chars = new char[length];
      for (int k = 0; k < length; k++) {
         chars[k] = (char) (xorChars[offset + k] ^ k * xorMultiplier ^ key);
      }
      return new String(chars);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
