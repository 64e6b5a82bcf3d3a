package app.ui;

import com.brarador.agribank3g.entity.CommonEntity;

import java.util.Comparator;

final class ScreenTaskComparator implements Comparator<CommonEntity>{

    ScreenTaskComparator(){
    }

    @Override
    public final int compare(CommonEntity commonEntity, CommonEntity commonEntity1) {
            return commonEntity.getTitle().compareTo(commonEntity1.getTitle());
    }
}
