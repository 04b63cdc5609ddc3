/*
 * greenDAO entity that stores one search keyword together with the time it was saved.
 */
package com.prisavel.common.helper.db.search;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * One search history entry. The keyword is unique, so saving it again replaces the old row.
 */
@Entity
public class SearchModel {
    /**
     * If id is null on insert, greenDAO takes the row id that SQLite assigns.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * The unique index means no two rows can hold the same keyword.
     */
    @Index(unique = true)
    private String keyword;
    /**
     * Boxed Long, so a row may hold null here.
     */
    private Long createTime;

    public SearchModel(Long id, String keyword, Long createTime) {
        this.id = id;
        this.keyword = keyword;
        this.createTime = createTime;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
