package chat;

import kotlin.comparisons.ComparisonsKt;
import app.model.PriceTier;

import java.util.Comparator;

/**
 * Orders PriceTier values by price, lowest first.
 */
public final class TrackComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((PriceTier) obj).price, ((PriceTier) obj2).price);
    }
}
