package app.ui;

import com.brarador.agribank3g.VbaApplication;

@ComponentAnnotation
public interface ApplicationComponent {
    void inject(VbaApplication vbaApplication);
}
