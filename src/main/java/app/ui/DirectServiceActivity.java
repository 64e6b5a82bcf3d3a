package app.ui;

// The direct service screen, opened by ServiceAdapter; its own code is not in the sources.
public class DirectServiceActivity extends MainActivity2 {
}
