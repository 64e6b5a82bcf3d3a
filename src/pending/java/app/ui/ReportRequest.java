package app.ui;

import java.util.ArrayList;
import java.util.List;

class ReportRequest extends EmptyStub
{
    @JsonField(name = "perform")
    List<TelemetryEvent> performList;

    @JsonField(name = "event")
    List<EventRecord> eventList;

    @JsonField(name = "header")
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
