package com.hihonor.mms.ads.ipc.bean;

/**
 * The reward a reward video grants: its amount and name.
 */
public class RewardItem {
    private double amount;
    private String name;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
