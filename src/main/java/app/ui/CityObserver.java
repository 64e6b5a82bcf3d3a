package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

final class CityObserver<T> implements Observer {
   private OrderActivity owner;
   // scrambling state used by the opaque branch checks
   private static int lastIndex = 0;
   private static int counter = 1;
   private static int offset = 105;

   @Override
   public final void onChanged(Object value) {
      int step = counter + 69;
      CityObserver.lastIndex = step % 128;
      int parity = step % 2;
      int nonNullFlag = 1;
      ApiResponse response;
      if (parity != 0) {
         response = (ShippingZoneList) value;
         int length = ((Object[]) null).length;
         if (response == null) {
            return;
         }
      } else {
         response = (ShippingZoneList) value;
         if ((response != null ? 1 : 0) == 0) {
            return;
         }
      }
      CityList data = (CityList) response.data;
      if (data != null) {
         ArrayList zones = data.cities;
         if (zones != null) {
            int listStep = counter + 45;
            CityObserver.lastIndex = listStep % 128;
            cityChosen: {
               noLocation: {
                  if ((listStep % 2 != 0 ? 1 : 0) != 1) {
                     OrderActivity.setCities(this.owner, zones);
                     LocationTracker2.LocationHelper helper = LocationTracker2.helper;
                     if (!LocationTracker2.LocationHelper.isProviderEnabled(this.owner)) {
                        break noLocation;
                     }
                  } else {
                     OrderActivity.setCities(this.owner, zones);
                     LocationTracker2.LocationHelper helper = LocationTracker2.helper;
                     if (!LocationTracker2.LocationHelper.isProviderEnabled(this.owner)) {
                        break noLocation;
                     }
                  }
                  CharSequence currentName = (CharSequence) OrderActivity.getMessage(this.owner);
                  int isEmpty;
                  if (currentName != null) {
                     int nameStep = CityObserver.lastIndex + 73;
                     counter = nameStep % 128;
                     if ((nameStep % 2 == 0 ? 80 : 76) != 80) {
                        if (currentName.length() == 0) {
                           isEmpty = 1;
                        } else {
                           isEmpty = 0;
                        }
                     } else {
                        int length = currentName.length();
                        int trap = ((Object[]) null).length;
                        if (length == 0) {
                           isEmpty = 1;
                        } else {
                           isEmpty = 0;
                        }
                     }
                  } else {
                     isEmpty = 1;
                  }
                  if (isEmpty == 0) {
                     TextNormalizer.getInstance();
                     String normalized = TextNormalizer.normalizeString(OrderActivity.getMessage(this.owner));
                     Intrinsics.checkNotNull(normalized, decodeText(new char[]{}, false, 47, 198, 20).intern());
                     if (normalized == null) {
                        throw new NullPointerException(decodeText(new char[]{}, false, 53,
                              199, 3).intern());
                     }
                     String currentLower = normalized.toLowerCase();
                     Intrinsics.checkNotNull(currentLower,
                           decodeText(new char[]{}, true, 40, 195, 10).intern());
                     for (ShippingZone zone : (ArrayList<ShippingZone>) zones) {
                        CharSequence zoneName = (CharSequence) zone.districtName;
                        if (zoneName == null || zoneName.length() == 0) {
                           continue;
                        }
                        int zoneStep = counter + 85;
                        CityObserver.lastIndex = zoneStep % 128;
                        int zoneParity = zoneStep % 2;
                        TextNormalizer.getInstance();
                        String zoneNormalized = TextNormalizer.normalizeString(zone.districtName);
                        Intrinsics.checkNotNull(zoneNormalized,
                              decodeText(new char[]{}, false, 50, 362, 34).intern());
                        if (zoneNormalized == null) {
                           throw new NullPointerException(decodeText(new char[]{}, false, 53, 199, 3).intern());
                        }
                        String zoneLower = zoneNormalized.toLowerCase();
                        Intrinsics.checkNotNull(zoneLower,
                              decodeText(new char[]{}, true, 40, 195, 10).intern());
                        if (StringsKt.contains((CharSequence) zoneLower, (CharSequence) currentLower, false)) {
                           TextView cityView = (StyledEditText) this.owner.findView(com.brarador.Agribank3g.R.id.flrTvCity);
                           if (cityView != null) {
                              cityView.setText((CharSequence) zone.districtName);
                           }
                           OrderActivity.setProvinceId(this.owner, Long.valueOf(zone.zoneId));
                           OrderActivity activity = this.owner;
                           Number cost = zone.shippingCost;
                           OrderActivity.setFee(activity, cost != null ? cost.doubleValue() : 0.0);
                           break;
                        }
                     }
                     break cityChosen;
                  }
                  TextView cityView = (StyledEditText) this.owner.findView(com.brarador.Agribank3g.R.id.flrTvCity);
                  if ((cityView != null ? 1 : 0) != 0) {
                     int viewStep = CityObserver.lastIndex + 109;
                     counter = viewStep % 128;
                     cityView.setText((CharSequence) (viewStep % 2 == 0 ? (ShippingZone) zones.get(1) : (ShippingZone) zones.get(0)).districtName);
                  }
                  OrderActivity.setProvinceId(this.owner, Long.valueOf(((ShippingZone) zones.get(0)).zoneId));
                  OrderActivity activity = this.owner;
                  Number cost = ((ShippingZone) zones.get(0)).shippingCost;
                  OrderActivity.setFee(activity, cost != null ? cost.doubleValue() : 0.0);
                  break cityChosen;
               }
               // no location available: fall back to the default city
               for (ShippingZone zone : (ArrayList<ShippingZone>) zones) {
                  CharSequence zoneName = (CharSequence) zone.districtName;
                  int isEmpty;
                  if ((zoneName != null ? 1 : 0) != 1 || zoneName.length() == 0) {
                     int emptyStep = CityObserver.lastIndex + 91;
                     counter = emptyStep % 128;
                     int emptyParity = emptyStep % 2;
                     isEmpty = 1;
                  } else {
                     isEmpty = 0;
                  }
                  if (isEmpty == 0) {
                     TextNormalizer.getInstance();
                     String zoneNormalized = TextNormalizer.normalizeString(zone.districtName);
                     Intrinsics.checkNotNull(zoneNormalized, decodeText(new char[]{}, false, 50, 362, 34).intern());
                     if (zoneNormalized == null) {
                        throw new NullPointerException(decodeText(new char[]{}, false, 53,
                              199, 3).intern());
                     }
                     String zoneLower = zoneNormalized.toLowerCase();
                     Intrinsics.checkNotNull(zoneLower,
                           decodeText(new char[]{}, true, 40, 195, 10).intern());
                     if (StringsKt.contains((CharSequence) zoneLower,
                           (CharSequence) decodeText(new char[]{}, true, 11, 197, 6).intern(), false)) {
                        TextView cityView = (StyledEditText) this.owner.findView(com.brarador.Agribank3g.R.id.flrTvCity);
                        if (cityView != null) {
                           int viewStep = counter + 11;
                           CityObserver.lastIndex = viewStep % 128;
                           if (viewStep % 2 != 0) {
                              cityView.setText((CharSequence) zone.districtName);
                              int trap = 74 / 0;
                           } else {
                              cityView.setText((CharSequence) zone.districtName);
                           }
                        }
                        OrderActivity.setProvinceId(this.owner, Long.valueOf(zone.zoneId));
                        OrderActivity activity = this.owner;
                        Number cost = zone.shippingCost;
                        OrderActivity.setFee(activity, (cost == null ? 0 : nonNullFlag) != 0 ? cost.doubleValue() : 0.0);
                        break;
                     }
                  }
               }
            }
            AuthViewModel viewModel = this.owner.getAuthViewModel();
            Number provinceId = OrderActivity.getProvinceId(this.owner);
            long id = provinceId != null ? provinceId.longValue() : 1L;
            RequestViewModel.launchRequest(viewModel, new AuthViewModel.SendTimedRequestJob(viewModel, id, null), null);
         }
      }
   }

   private static String decodeText(char[] encoded, boolean reverse, int length, int shift, int rotation) {
      int step = counter + 123;
      CityObserver.lastIndex = step % 128;
      int parity = step % 2;
      char[] result = new char[length];
      int index = 0;
      for (int position = 0; position < length; position++) {
         result[position] = (char) (encoded[position] + shift);
         result[position] -= offset;
      }
      if (rotation > 0) {
         int rotateStep = CityObserver.lastIndex + 99;
         counter = rotateStep % 128;
         int rotateParity = rotateStep % 2;
         char[] copy = new char[length];
         System.arraycopy(result, 0, copy, 0, length);
         int split = length - rotation;
         System.arraycopy(copy, 0, result, split, rotation);
         System.arraycopy(copy, rotation, result, 0, split);
      }
      if ((reverse ? 0 : 1) == 0) {
         int reverseStep = counter + 97;
         CityObserver.lastIndex = reverseStep % 128;
         int reverseParity = reverseStep % 2;
         char[] reversed = new char[length];
         while ((index < length ? 69 : 83) != 83) {
            reversed[index] = result[length - index - 1];
            index++;
            int loopStep = counter + 23;
            CityObserver.lastIndex = loopStep % 128;
            int loopParity = loopStep % 2;
         }
         result = reversed;
      }
      return new String(result);
   }

   CityObserver(OrderActivity owner) {
      this.owner = owner;
   }
}
