// Stand-in for the billing service's cache of received prices.
package com.mominis.billing;

import java.util.HashMap;
import java.util.Map;

public final class PriceCache
{
    private static final Price UNKNOWN = new Price(null, null);

    private final Map<String, Price> myPrices = new HashMap<String, Price>();

    public void cachePrice(String productId, Price price) { myPrices.put(productId, price); }

    /** A product whose price never arrived answers an unknown price, not null. */
    public Price getPrice(String productId)
    {
        Price p = myPrices.get(productId);
        return p == null ? UNKNOWN : p;
    }
}
