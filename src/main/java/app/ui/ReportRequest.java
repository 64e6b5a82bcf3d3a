package app.ui;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * Upload body that, when constructed, copies DeviceInfo3's performs and events into new lists and
 * builds a new DeviceHeader. An empty or null queue leaves its list null, and Gson omits null
 * fields unless serializeNulls is enabled. The copies are shallow and the source queues are left
 * unchanged.
 */
class ReportRequest extends EmptyStub
{
    @SerializedName("perform")
    List<TelemetryEvent> performList;

    @SerializedName("event")
    List<EventRecord> eventList;

    @SerializedName("header")
    private final DeviceHeader header = new DeviceHeader();

    public ReportRequest() {
        if (DeviceInfo3.getInstance().performs != null && !DeviceInfo3.getInstance().performs.isEmpty()) {
            this.performList = new ArrayList<>();
            this.performList.addAll(DeviceInfo3.getInstance().performs);
        }
        if (DeviceInfo3.getInstance().events != null && !DeviceInfo3.getInstance().events.isEmpty()) {
            this.eventList = new ArrayList<>();
            this.eventList.addAll(DeviceInfo3.getInstance().events);
        }
    }
}
