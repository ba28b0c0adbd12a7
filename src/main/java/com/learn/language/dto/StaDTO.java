package com.learn.language.dto;

/**
 * Skill scores with the mistakes; percent is the number of learned words.
 */
public class StaDTO extends BaseData {
    public int listening;
    public int speaking;
    public int reading;
    public int writing;
    public int mistake;
    public int percent;
}
