/*
 * Orders PriceTier objects by ascending price using Kotlin's compareValues, which places a null
 * price before any non-null one.
 */
package chat;

import kotlin.comparisons.ComparisonsKt;
import app.model.PriceTier;

import java.util.Comparator;

public final class TrackComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PriceTier) first).price, ((PriceTier) second).price);
    }
}
