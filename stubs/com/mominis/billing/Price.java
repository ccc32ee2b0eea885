// Stand-in for the billing service's product price.
package com.mominis.billing;

public final class Price
{
    private final String myPrice;
    private final String myCurrency;

    public Price(String price, String currency)
    {
        myPrice = price;
        myCurrency = currency;
    }

    /** Appended to a purchase page view; empty while the price is unknown. */
    public String getAnalyticsReport()
    {
        return myPrice == null ? "" : "/" + myPrice + "/" + myCurrency;
    }
}
