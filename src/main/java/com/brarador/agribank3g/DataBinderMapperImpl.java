package com.brarador.agribank3g;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.CardInfoBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCARDDETAIL = 1;

  // Rebuilds a string from a slice of keyChars: optional delta decoding, rotation, reversal and shift.
  private static String decode(boolean reverse, int[] params, byte[] baseChars) {
    int start = params[0];
    int i = params[1];
    int shift = params[2];
    int keys = params[3];
    char[] workingChars = new char[i];
    System.arraycopy(keyChars, start, workingChars, 0, i);
    char lastChar;
    int counter;
    if (baseChars != null) {
      char[] rawChars = workingChars;
      workingChars = new char[i];
      lastChar = 0;
      for (counter = 0; counter < i; counter++) {
        if (baseChars[counter] == 1) {
          workingChars[counter] = (char) (((int) rawChars[counter]<<1) + 1 - (int)lastChar);
        } else {
          workingChars[counter] = (char) (((int) rawChars[counter] <<1) - (int)lastChar);
        }
        lastChar = workingChars[counter];
      }
    }
    if (keys > 0) {
      char[] workingCopy = new char[i];
      System.arraycopy(workingChars, 0, workingCopy, 0, i);
      System.arraycopy(workingCopy, 0, workingChars, i - keys, keys);
      System.arraycopy(workingCopy, keys, workingChars, 0, i - keys);
    }
    if (reverse) {
      char[] reversedChars = new char[i];
      for (counter = 0; counter < i; counter++) {
        reversedChars[counter] = workingChars[i - counter - 1];
      }
      workingChars = reversedChars;
    }
    if (shift > 0) {
      for (counter = 0; counter < i; counter++) {
        workingChars[counter] = (char) (workingChars[counter] - params[2]);
      }
    }
    return new String(workingChars);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId <= 0) {
      return null;
    }
    Object tag = view.getTag();
    if(tag == null) {
      throw new RuntimeException(decode(false, new int[]{}, new byte[]{}).intern());
    }
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCARDDETAIL: {
        if(decode(true, new int[]{}, new byte[]{}).intern().equals(tag)) {
          return new CardInfoBinding(component, view);
        }
        throw new IllegalArgumentException(decode(false, new int[]{}, new byte[]{}).intern() + tag);
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId <= 0) {
      return null;
    }
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException(decode(false, new int[]{}, new byte[]{}).intern());
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static char[] keyChars;
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    initKeyChars();
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carddetail, LAYOUT_ACTIVITYCARDDETAIL);
  }

  static void initKeyChars() {
    keyChars = new char[]{};
  }
}
