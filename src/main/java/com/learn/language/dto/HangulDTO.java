package com.learn.language.dto;

/**
 * One letter of the alphabet.
 */
public class HangulDTO extends BaseData {
    public int id;
    public String korean;
    public String english;
}
