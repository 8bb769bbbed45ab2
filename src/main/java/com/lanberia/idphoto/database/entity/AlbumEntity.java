/*
 * Room entity for the table "album". Each private field is mapped to the named column and is read
 * and written through its getter and setter. Renaming a column name changes the stored schema, so
 * existing databases need a migration.
 */
package com.lanberia.idphoto.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "album")
public class AlbumEntity {
    /**
     * With autoGenerate, inserting an entity whose id is 0 lets SQLite assign the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;

    /**
     * Non-null with an "" default, so the column is NOT NULL and a new entity never stores null
     * here.
     */
    @NonNull
    @ColumnInfo(name = "file_path")
    private String filePath = "";

    /**
     * Stored as a plain long, with no type converter.
     */
    @ColumnInfo(name = "update_date")
    private long updateDate;

    /**
     * Kept as an int column rather than a boolean.
     */
    @ColumnInfo(name = "has_pay")
    private int hasPay;

    /**
     * The only nullable text column; a null title is stored as SQL NULL.
     */
    @ColumnInfo(name = "title")
    private String title;

    /**
     * stamping_width and stamping_height are stored as separate int columns, apart from
     * pixel_width and pixel_height.
     */
    @ColumnInfo(name = "stamping_width")
    private int stampingWidth;

    @ColumnInfo(name = "stamping_height")
    private int stampingHeight;

    @ColumnInfo(name = "pixel_width")
    private int pixelWidth;

    @ColumnInfo(name = "pixel_height")
    private int pixelHeight;

    /**
     * file_min_size and file_max_size are separate int columns, and both default to 0 when unset.
     */
    @ColumnInfo(name = "file_min_size")
    private int fileMinSize;

    @ColumnInfo(name = "file_max_size")
    private int fileMaxSize;

    @ColumnInfo(name = "print_max_size")
    private int printMaxSize;

    /**
     * A long, like HistoryEntity's product_id.
     */
    @ColumnInfo(name = "product_id")
    private long productId;

    /**
     * An int column; 0 when never set.
     */
    @ColumnInfo(name = "print_layout")
    private int printLayout;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public int getHasPay() {
        return hasPay;
    }

    public void setHasPay(int hasPay) {
        this.hasPay = hasPay;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStampingWidth() {
        return stampingWidth;
    }

    public void setStampingWidth(int stampingWidth) {
        this.stampingWidth = stampingWidth;
    }

    public int getStampingHeight() {
        return stampingHeight;
    }

    public void setStampingHeight(int stampingHeight) {
        this.stampingHeight = stampingHeight;
    }

    public int getPixelWidth() {
        return pixelWidth;
    }

    public void setPixelWidth(int pixelWidth) {
        this.pixelWidth = pixelWidth;
    }

    public int getPixelHeight() {
        return pixelHeight;
    }

    public void setPixelHeight(int pixelHeight) {
        this.pixelHeight = pixelHeight;
    }

    public int getFileMinSize() {
        return fileMinSize;
    }

    public void setFileMinSize(int fileMinSize) {
        this.fileMinSize = fileMinSize;
    }

    public int getFileMaxSize() {
        return fileMaxSize;
    }

    public void setFileMaxSize(int fileMaxSize) {
        this.fileMaxSize = fileMaxSize;
    }

    public int getPrintMaxSize() {
        return printMaxSize;
    }

    public void setPrintMaxSize(int printMaxSize) {
        this.printMaxSize = printMaxSize;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public int getPrintLayout() {
        return printLayout;
    }

    public void setPrintLayout(int printLayout) {
        this.printLayout = printLayout;
    }
}
