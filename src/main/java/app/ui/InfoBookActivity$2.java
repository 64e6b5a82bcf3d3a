/*
 * A comparator that orders frequent-airline entries by name with String.compareTo, so the order is
 * case-sensitive and follows UTF-16 code units.
 */
package app.ui;

import com.brarador.ticketlib.Entity.FrequentAirlinesEntity;

import java.util.Comparator;

final class InfoBookActivity$2
        implements Comparator<FrequentAirlinesEntity> {
    @Override
    public final int compare(FrequentAirlinesEntity frequentAirlinesEntity, FrequentAirlinesEntity frequentAirlinesEntity2) {
        return frequentAirlinesEntity.getName().compareTo(frequentAirlinesEntity2.getName());
    }
}
