package com.learn.language.dto;

/**
 * One statistic goal: reached when curAmount gets to amount.
 */
public class StaDataDTO extends BaseData {
    public int type;
    public String title;
    public int amount;
    public int curAmount;
    public boolean isComplete;
}
