package com.lanberia.idphoto.module.product.order;

import com.lanberia.idphoto.database.entity.AlbumEntity;
import com.lanberia.idphoto.module.product.dto.DTOProductDetail;

import java.io.Serializable;

/**
 * The product an ID photo is made for, carried from the detail or the album through camera,
 * beauty and the order screens (extra "arg_order").
 */
public final class DTOIdPhotoLocalOrder implements Serializable {
    public static final Companion Companion = new Companion();
    /** The product id the custom-size dialog opens the detail with. */
    public static final long CUSTOM_SIZE_ID = 9999L;

    private long id;
    private String title;
    private int stampingWidth;
    private int stampingHeight;
    private int pixelWidth;
    private int pixelHeight;
    private int printLayout;
    private boolean customSize;
    private int fileMinSize;
    private int fileMaxSize;
    private int printMaxSize;

    public long getId() { return id; }
    public String getTitle() { return title; }
    public int getStampingWidth() { return stampingWidth; }
    public int getStampingHeight() { return stampingHeight; }
    public int getPixelWidth() { return pixelWidth; }
    public int getPixelHeight() { return pixelHeight; }
    public int getPrintLayout() { return printLayout; }
    public boolean isCustomSize() { return customSize; }
    public int getFileMinSize() { return fileMinSize; }
    public int getFileMaxSize() { return fileMaxSize; }
    public int getPrintMaxSize() { return printMaxSize; }

    public static final class Companion {
        public DTOIdPhotoLocalOrder create(DTOProductDetail detail, boolean customSize) {
            return fromProductDetail(detail, customSize);
        }

        public DTOIdPhotoLocalOrder fromProductDetail(DTOProductDetail detail, boolean customSize) {
            DTOIdPhotoLocalOrder order = new DTOIdPhotoLocalOrder();
            if (detail != null) {
                order.id = detail.getId();
                order.title = detail.getTitle();
                order.stampingWidth = detail.getStampingWidth();
                order.stampingHeight = detail.getStampingHeight();
                order.pixelWidth = detail.getPixelWidth();
                order.pixelHeight = detail.getPixelHeight();
                order.printLayout = detail.getPrintLayout();
                order.fileMinSize = detail.getFileMinSize();
                order.fileMaxSize = detail.getFileMaxSize();
                order.printMaxSize = detail.getPrintMaxSize();
            }
            order.customSize = customSize;
            return order;
        }

        public DTOIdPhotoLocalOrder fromAlbum(AlbumEntity album) {
            return fromAlbumEntity(album);
        }

        public DTOIdPhotoLocalOrder fromAlbumEntity(AlbumEntity album) {
            DTOIdPhotoLocalOrder order = new DTOIdPhotoLocalOrder();
            if (album != null) {
                order.id = album.getProductId();
                order.title = album.getTitle();
                order.stampingWidth = album.getStampingWidth();
                order.stampingHeight = album.getStampingHeight();
                order.pixelWidth = album.getPixelWidth();
                order.pixelHeight = album.getPixelHeight();
                order.printLayout = album.getPrintLayout();
                order.fileMinSize = album.getFileMinSize();
                order.fileMaxSize = album.getFileMaxSize();
                order.printMaxSize = album.getPrintMaxSize();
                order.customSize = album.getProductId() == CUSTOM_SIZE_ID;
            }
            return order;
        }
    }
}
