package com.learn.language.dto;

/**
 * A word or an example sentence. Two entries with the same id are the same entry.
 */
public class DetailDTO extends BaseData {
    public int id;
    public String korean;
    public String pinyin;
    public String english;
    public int favorite;
    public int isRead;

    @Override
    public boolean equals(Object o) {
        return o instanceof DetailDTO && ((DetailDTO) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
