package app.ui;

import com.brarador.agribank3g.VbaApplication;
import javax.inject.Singleton;

@Singleton
public interface ApplicationComponent {
    void inject(VbaApplication vbaApplication);
}
