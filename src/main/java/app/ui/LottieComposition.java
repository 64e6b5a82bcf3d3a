package app.ui;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.PerformanceTracker;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {
	
	 public float startFrame;
	 public float endFrame;
	 public float frameRate;
	 public Rect bounds;
	 public List<Layer> layerModels;
	 public List<Marker> markers;
	 public SparseArrayCompat<FontCharacter> layers;
	 public LongSparseArray<Layer> layerIds;
	 public Map<String, List<Layer>> precomps;
	 public Map<String, LottieImageAsset> images;
	 public boolean enabled;
	 public final PerformanceTracker performanceTracker = new PerformanceTracker();
	  public final HashSet<String> warnings = new HashSet<>();
	  public int warningCount = 0;
	  public Map<String, Font> fonts;
	  
	  
	 public final boolean isEnabled() {
		 return enabled;
	 }
	 
	 public final Marker findMarker(String name) {
		    int size = markers.size();
		    for (int i = 0; i < size; i++) {
		    	  Marker marker = markers.get(i);
		      if (marker.matchesName(name)) {
		        return marker;
		      }
		    }
		    return null;
		  }

	  @Override
	  public String toString() {
	    final StringBuilder sb = new StringBuilder("LottieComposition:\n");
	    for (Layer layer : layerModels) {
	        sb.append(layer.toString("\t"));
	    }
	    return sb.toString();
	  }

}
