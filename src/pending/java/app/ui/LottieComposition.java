package app.ui;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {
	
	 public float startFrame;
	 public float endFrame;
	 public float frameRate;
	 public Rect bounds;
	 public List<Layer> layerModels;
	 public List<JsonParser.Marker2> markers;
	 public SparseArrayCompat<JsonParser.LayerModel> layers;
	 public LongSparseArray<Layer> layerIds;
	 public Map<String, List<Layer>> precomps;
	 public Map<String, CalendarHolder> images;
	 public boolean enabled;
	 public final PerformanceTracker performanceTracker = new PerformanceTracker();
	  public final HashSet<String> warnings = new HashSet<>();
	  public int warningCount = 0;
	  public Map<String, JsonParser.ClusterModels> fonts;
	  
	  
	 public final boolean isEnabled() {
		 return enabled;
	 }
	 
	 public final JsonParser.Marker2 findMarker(String name) {
		    int size = markers.size();
		    for (int i = 0; i < size; i++) {
		    	  JsonParser.Marker2 marker = markers.get(i);
		      if (marker.matches(name)) {
		        return marker;
		      }
		    }
		    return null;
		  }

	  @Override
	  public String toString() {
	    final StringBuilder sb = new StringBuilder("LottieComposition:\n");
	    for (Layer layer : layerModels) {
	        sb.append(layer.describe("\t"));
	    }
	    return sb.toString();
	  }

}
