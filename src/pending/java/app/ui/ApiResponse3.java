package app.ui;

class ApiResponse3 {
    @JsonField(name = "code")
    private String code;

    @JsonField(name = "desc")
    private String description;

    @JsonField(name = "data")
    MaintenanceData data;

    public class MaintenanceData {
        @JsonField(name = "isMaintenance")
        String isMaintenance;
    }
}
