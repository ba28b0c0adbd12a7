package com.learn.language.dto;

/**
 * One lesson of a category; percent is the number of learned words out of total.
 */
public class SubCategoryDTO extends CategoryDTO {
    public int percent;
    public int total;
}
