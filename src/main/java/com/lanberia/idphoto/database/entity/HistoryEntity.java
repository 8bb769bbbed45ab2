/*
 * Room entity for the table "history", keyed by the non-null word, so the table holds at most one
 * row per word. It also stores an update date and a product id.
 */
package com.lanberia.idphoto.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "history")
public class HistoryEntity {
    /**
     * The primary key is text with an "" default, not generated. Two entities with the same word
     * map to the same row.
     */
    @PrimaryKey @NonNull
    @ColumnInfo(name = "word")
    private String word = "";

    @ColumnInfo(name = "update_date")
    private long updateDate;

    @ColumnInfo(name = "product_id")
    private long productId;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }
}
