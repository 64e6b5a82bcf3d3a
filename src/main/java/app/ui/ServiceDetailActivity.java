package app.ui;

// The service detail screen, opened by ServiceAdapter with the chosen service; its own code is not in the sources.
public class ServiceDetailActivity extends MainActivity2 {
}
