/*
 * A category: its id and its english and korean names.
 */
package com.learn.language.dto;

public class CategoryDTO extends BaseData {
    public int id;
    public String english;
    public String korean;
}
