package com.pelrirex.checkout.model.dto;

/**
 * One SMS bundle of the order screen, made from an add-on subscription package: the card shows
 * its name, price and number of messages; qty is how many the user picked.
 */
public class SmsMenuDto {
    public String id;
    public String name;
    /**
     * The price of one bundle.
     */
    public double price;
    /**
     * The number of messages in one bundle.
     */
    public int smsCount;
    /**
     * 0 until the user picks this bundle.
     */
    public int qty;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getSmsCount() {
        return smsCount;
    }

    public void setSmsCount(int smsCount) {
        this.smsCount = smsCount;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
