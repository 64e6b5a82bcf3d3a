/*
 * Holds one analytics event as nine optional sections (metadata, protocol, user, device, session,
 * app, net, sdk and extra) plus a sampling rate, and converts it to and from org.json objects.
 * fromJson builds each section from its own nested object, and writeJson emits each non-null
 * section as a keyed nested object in the same fixed order. equals and hashCode compare the nine
 * sections but not samplingRate. Two nested helpers sit alongside: GraphBuilder keeps parallel
 * lists that each start with one seed entry and resolves a layout direction through a view's
 * shadow-node parents, and PaintCache pairs a Paint with a path list and glyph slots.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Path;
import android.view.ViewParent;

import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class AnalyticsPayload implements JsonSerializable {
    public ProtocolInfo protocolInfo;

    private UserInfoData userInfo;

    private DeviceInfo deviceInfo;

    private ExtraInfo session;

    private AppInfo appInfo;

    private NetInfo netInfo;

    public SdkInfo sdkInfo;

    private Holders extra;

    private MetadataInfo metadataInfo;

    /**
     * Not part of equals, hashCode or the JSON; it is set only through the one-argument
     * constructor or by direct assignment.
     */
    public int samplingRate;

    public AnalyticsPayload(int samplingRate) {
        this.samplingRate = samplingRate;
    }

    /**
     * Leaves every section null and samplingRate at 0, ready for fromJson to fill.
     */
    public AnalyticsPayload() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares getClass rather than using instanceof, so a subclass instance never equals a
        // plain AnalyticsPayload, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AnalyticsPayload that = (AnalyticsPayload) o;

        // Each section is compared null-safely: two nulls match, while one null and one non-null
        // section make the payloads unequal.
        if (metadataInfo != null ? !metadataInfo.equals(that.metadataInfo) : that.metadataInfo != null) {
            return false;
        }
        if (protocolInfo != null ? !protocolInfo.equals(that.protocolInfo) : that.protocolInfo != null) {
            return false;
        }
        if (userInfo != null ? !userInfo.equals(that.userInfo) : that.userInfo != null) {
            return false;
        }
        if (deviceInfo != null ? !deviceInfo.equals(that.deviceInfo) : that.deviceInfo != null) {
            return false;
        }
        if (session != null ? !session.equals(that.session) : that.session != null) {
            return false;
        }
        if (appInfo != null ? !appInfo.equals(that.appInfo) : that.appInfo != null) {
            return false;
        }
        if (netInfo != null ? !netInfo.equals(that.netInfo) : that.netInfo != null) {
            return false;
        }
        if (sdkInfo != null ? !sdkInfo.equals(that.sdkInfo) : that.sdkInfo != null) {
            return false;
        }
        return extra != null ? extra.equals(that.extra) : that.extra == null;

    }

    @Override
    public int hashCode() {
        // Folds the nine sections in equals order with multiplier 31, counting null as 0; if only
        // metadataInfo is set with hash h, every later step multiplies by 31, giving h times 31 to
        // the 8th, wrapped to int.
        int result = metadataInfo != null ? metadataInfo.hashCode() : 0;
        result = 31 * result + (protocolInfo != null ? protocolInfo.hashCode() : 0);
        result = 31 * result + (userInfo != null ? userInfo.hashCode() : 0);
        result = 31 * result + (deviceInfo != null ? deviceInfo.hashCode() : 0);
        result = 31 * result + (session != null ? session.hashCode() : 0);
        result = 31 * result + (appInfo != null ? appInfo.hashCode() : 0);
        result = 31 * result + (netInfo != null ? netInfo.hashCode() : 0);
        result = 31 * result + (sdkInfo != null ? sdkInfo.hashCode() : 0);
        result = 31 * result + (extra != null ? extra.hashCode() : 0);
        return result;
    }

    /**
     * Only keys present in json overwrite their section; an absent key leaves that field as it
     * was, so reusing an instance can mix old and new sections.
     */
    @Override
    public final void fromJson(JSONObject json) throws JSONException {
        if (json.has("metadata")) {
            // Each section is fully parsed before it is assigned, so a JSONException from
            // getJSONObject or the section's own fromJson leaves the previous value in place.
            MetadataInfo mMetadataInfo = new MetadataInfo();
            mMetadataInfo.fromJson(json.getJSONObject("metadata"));
            this.metadataInfo = mMetadataInfo;
        }
        if (json.has("protocol")) {
            ProtocolInfo mProtocolInfo = new ProtocolInfo();
            mProtocolInfo.fromJson(json.getJSONObject("protocol"));
            this.protocolInfo = mProtocolInfo;
        }
        if (json.has("user")) {
            UserInfoData mUserInfoData = new UserInfoData();
            mUserInfoData.fromJson(json.getJSONObject("user"));
            this.userInfo = mUserInfoData;
        }
        if (json.has("device")) {
            DeviceInfo mDeviceInfo = new DeviceInfo();
            mDeviceInfo.fromJson(json.getJSONObject("device"));
            this.deviceInfo = mDeviceInfo;
        }
        if (json.has("")) {
            ExtraInfo mExtraInfo = new ExtraInfo();
            mExtraInfo.fromJson(json.getJSONObject(""));
            this.session = mExtraInfo;
        }
        if (json.has("app")) {
            AppInfo mAppInfo = new AppInfo();
            mAppInfo.fromJson(json.getJSONObject("app"));
            this.appInfo = mAppInfo;
        }
        if (json.has("net")) {
            NetInfo mNetInfo = new NetInfo();
            mNetInfo.fromJson(json.getJSONObject("net"));
            this.netInfo = mNetInfo;
        }
        if (json.has("sdk")) {
            SdkInfo mSdkInfo = new SdkInfo();
            mSdkInfo.fromJson(json.getJSONObject("sdk"));
            this.sdkInfo = mSdkInfo;
        }
        if (json.has("")) {
            Holders mHolders = new Holders();
            mHolders.fromJson(json.getJSONObject(""));
            this.extra = mHolders;
        }
    }

    /**
     * Writes key and value pairs only, so the caller must have opened an object on the stringer
     * before calling and must close it afterwards.
     */
    @Override
    public final void writeJson(JSONStringer stringer) throws JSONException {
        // Null sections are skipped entirely rather than written as JSON null.
        if (this.metadataInfo != null) {
            stringer.key("metadata").object();
            this.metadataInfo.writeJson(stringer);
            stringer.endObject();
        }
        if (this.protocolInfo != null) {
            stringer.key("protocol").object();
            this.protocolInfo.writeJson(stringer);
            stringer.endObject();
        }
        if (this.userInfo != null) {
            stringer.key("user").object();
            this.userInfo.writeJson(stringer);
            stringer.endObject();
        }
        if (this.deviceInfo != null) {
            stringer.key("device").object();
            this.deviceInfo.writeJson(stringer);
            stringer.endObject();
        }
        if (this.session != null) {
            stringer.key("").object();
            this.session.writeJson(stringer);
            stringer.endObject();
        }
        if (this.appInfo != null) {
            stringer.key("app").object();
            this.appInfo.writeJson(stringer);
            stringer.endObject();
        }
        if (this.netInfo != null) {
            stringer.key("net").object();
            this.netInfo.writeJson(stringer);
            stringer.endObject();
        }
        if (this.sdkInfo != null) {
            stringer.key("sdk").object();
            this.sdkInfo.writeJson(stringer);
            stringer.endObject();
        }
        if (this.extra != null) {
            stringer.key("").object();
            this.extra.writeJson(stringer);
            stringer.endObject();
        }
    }

    public static final class GraphBuilder {
        /**
         * Stays 12.0 until pushStyle receives a non-null map and replaces it with the new
         * direction's size.
         */
        public double lineWidth = 12.0;
        /**
         * Passed to every LayoutDirection that pushStyle builds from a map.
         */
        public final float density;
        public final float offset;
        public final float scale;
        /**
         * Starts with the initial INHERIT direction, then gains one entry on every pushStyle call.
         */
        public final ArrayList<LayoutDirection> nodes = new ArrayList<>();
        public final ArrayList<Edge[]> pathsA = new ArrayList<>();
        public final ArrayList<Edge[]> pathsB = new ArrayList<>();
        public final ArrayList<Edge[]> pathsC = new ArrayList<>();
        public final ArrayList<Edge[]> pathsD = new ArrayList<>();
        public final ArrayList<double[]> dataValues = new ArrayList<>();
        public final ArrayList<Integer> indicesA = new ArrayList<>();
        public final ArrayList<Integer> indicesB = new ArrayList<>();
        public final ArrayList<Integer> indicesC = new ArrayList<>();
        public final ArrayList<Integer> indicesD = new ArrayList<>();
        public final ArrayList<Integer> indicesE = new ArrayList<>();
        public final ArrayList<Integer> indicesF = new ArrayList<>();
        public final ArrayList<Integer> indicesG = new ArrayList<>();
        public final ArrayList<Integer> indicesH = new ArrayList<>();
        public final ArrayList<Integer> indicesI = new ArrayList<>();
        public final ArrayList<Integer> indicesJ = new ArrayList<>();
        /**
         * These empty arrays are also the first entries of pathsA to pathsD, which hold the same
         * array objects.
         */
        public Edge[] arrayA = new Edge[0];
        public Edge[] arrayB = new Edge[0];
        public Edge[] arrayC = new Edge[0];
        public Edge[] arrayD = new Edge[0];
        public LayoutDirection direction = LayoutDirection.INHERIT;
        public double baseValue;
        public double[] valuesRow = {0.0};
        public int curveStart;
        public double curveScale;
        public int depth;
        /**
         * Together with the three group fields these seed indicesA to indicesE with -1 each.
         */
        public int startOffset = -1;
        public int endOffset = -1;
        public int groupA = -1;
        public int groupB = -1;
        public int groupC = -1;
        public int lineStart;
        public double ratio;
        public int pointCount;
        public int pointIndex;
        public double gapSize;
        public int vertexCount;

        /**
         * Seeds every list with one entry taken from the current field values, so after
         * construction each list has size 1 and index 0 describes the starting state.
         */
        public GraphBuilder(float density, float scale, float offset) {
            this.density = density;
            this.scale = scale;
            this.offset = offset;

            pathsA.add(arrayA);
            pathsB.add(arrayB);
            pathsC.add(arrayC);
            pathsD.add(arrayD);
            dataValues.add(valuesRow);
            indicesA.add(startOffset);
            indicesB.add(endOffset);
            indicesC.add(groupA);
            indicesD.add(groupB);
            indicesE.add(groupC);
            nodes.add(direction);
            // Appends zeros to indicesF through indicesJ here, since the five counters are still 0
            // at construction.
            appendDefaults();
        }

        /**
         * Copies the list in order into a new array of the same size; an empty list gives a
         * zero-length array.
         */
        public static Edge[] toArray(ArrayList<Edge> list) {
            int size = list.size();
            Edge[] arr = new Edge[size];
            for (int i = 0; i < size; i++) {
                arr[i] = list.get(i);
            }
            return arr;
        }

        /**
         * Adds 1 to every element from fromIndex down to index 0; for [0, 0, 0] and fromIndex 1
         * the list becomes [1, 1, 0], a negative fromIndex changes nothing, and one at or past the
         * size throws IndexOutOfBoundsException.
         */
        public static void incrementFrom(ArrayList<Integer> list, int fromIndex) {
            for (int j = fromIndex; j >= 0; j--) {
                list.set(j, list.get(j) + 1);
            }
        }

        /**
         * Appends the current values of the five counters so indicesF to indicesJ grow together
         * and stay the same length.
         */
        public void appendDefaults() {
            indicesF.add(curveStart);
            indicesG.add(lineStart);
            indicesH.add(pointIndex);
            indicesI.add(pointCount);
            indicesJ.add(vertexCount);
        }

        /**
         * Resolves the direction this level inherits, records it or a new one built from map in
         * nodes, and increases depth.
         */
        public void pushStyle(ShadowNode view, ReadableMap map) {
            LayoutDirection cntDirection;
            // Once depth is above zero the builder's own current direction is the parent, so the
            // view hierarchy is walked only on the first call.
            if (depth > 0) {
                cntDirection = direction;
            } else {
                ShadowNode shadowNode;
                ViewParent parent = view.getParent();
                // Only a parent that is a ShadowNodeParent supplies a shadow node; any other
                // parent ends the search at once.
                if (parent instanceof ShadowNodeParent) {
                    shadowNode = ((ShadowNodeParent) parent).getShadowNode();
                } else {
                    shadowNode = null;
                }
                // Walk up the parents until one has a non-inherited direction.
                while (true) {
                    if (shadowNode != null) {
                        LayoutDirection cntDirection2 = shadowNode.builder.direction;
                        if (cntDirection2 != LayoutDirection.INHERIT) {
                            cntDirection = cntDirection2;
                            break;
                        }
                        ViewParent parent2 = shadowNode.getParent();
                        if (parent2 instanceof ShadowNodeParent) {
                            shadowNode = ((ShadowNodeParent) parent2).getShadowNode();
                        } else {
                            shadowNode = null;
                        }
                    } else {
                        // Reached when the chain runs out without an explicit direction, so the
                        // result is INHERIT.
                        cntDirection = LayoutDirection.INHERIT;
                        break;
                    }
                }
            }
            // Goes up on every call, including when map is null, so later calls skip the parent
            // walk.
            depth++;
            // With no map the resolved direction is recorded as is, and neither direction nor
            // lineWidth changes.
            if (map == null) {
                nodes.add(cntDirection);
                return;
            }
            // The new direction is built from map on top of the resolved parent direction and
            // density, then becomes the current direction for later calls.
            LayoutDirection cntDirection3 = new LayoutDirection(map, cntDirection, density);
            lineWidth = cntDirection3.size;
            nodes.add(cntDirection3);
            this.direction = cntDirection3;
        }
    }

    public static final class PaintCache {
        /**
         * 256 slots that all start null.
         */
        public final int[][] glyphCache = new int[256][];
        public final ArrayList<Path> paths = new ArrayList<>();
        public final Paint paint;

        public PaintCache(Paint paint) {
            this.paint = paint;
            // Starts with one empty Path, so paths is never empty after construction.
            paths.add(new Path());
        }
    }
}
