/*
 * Builds the order carrier from one of two sources through the Companion singleton: a product
 * detail plus a caller-chosen custom-size flag, or a saved album row whose flag is derived from
 * its product id. create and fromAlbum only forward to fromProductDetail and fromAlbumEntity. Both
 * start from a fresh instance, so any field the source lacks stays at its Java default.
 */
package com.lanberia.idphoto.module.product.order;

import com.lanberia.idphoto.database.entity.AlbumEntity;
import com.lanberia.idphoto.module.product.dto.DTOProductDetail;

/**
 * The product an ID photo is made for, carried from the detail or the album through camera,
 * beauty and the order screens (extra "arg_order"): the product's sizes and background colours,
 * and whether the sizes were typed in the custom-size dialog.
 */
public final class DTOIdPhotoLocalOrder extends DTOProductDetail {
    public static final Companion Companion = new Companion();
    /** The product id the custom-size dialog opens the detail with. */
    public static final long CUSTOM_SIZE_ID = 9999L;

    /**
     * Set only by the Companion factories; there is no setter.
     */
    private boolean customSize;

    public boolean isCustomSize() {
        return customSize;
    }

    public static final class Companion {
        public DTOIdPhotoLocalOrder create(DTOProductDetail detail, boolean customSize) {
            return fromProductDetail(detail, customSize);
        }

        /**
         * A null detail still yields an order, with every field at 0 or null but customSize as
         * passed. suggestions is not copied, so the order's suggestions stay null, and the
         * background colour list is shared with the detail rather than copied.
         */
        public DTOIdPhotoLocalOrder fromProductDetail(DTOProductDetail detail, boolean customSize) {
            DTOIdPhotoLocalOrder order = new DTOIdPhotoLocalOrder();
            if (detail != null) {
                order.setId(detail.getId());
                order.setTitle(detail.getTitle());
                order.setStampingWidth(detail.getStampingWidth());
                order.setStampingHeight(detail.getStampingHeight());
                order.setPixelWidth(detail.getPixelWidth());
                order.setPixelHeight(detail.getPixelHeight());
                order.setPrintLayout(detail.getPrintLayout());
                order.setFileMinSize(detail.getFileMinSize());
                order.setFileMaxSize(detail.getFileMaxSize());
                order.setPrintMaxSize(detail.getPrintMaxSize());
                order.setBackgroundColorList(detail.getBackgroundColorList());
            }
            order.customSize = customSize;
            return order;
        }

        public DTOIdPhotoLocalOrder fromAlbum(AlbumEntity album) {
            return fromAlbumEntity(album);
        }

        /**
         * Album rows carry no background colours, so backgroundColorList stays null. customSize is
         * true only for product id 9999: an album with id 9999 gives true, any other id false, and
         * a null album gives an empty order with customSize false.
         */
        public DTOIdPhotoLocalOrder fromAlbumEntity(AlbumEntity album) {
            DTOIdPhotoLocalOrder order = new DTOIdPhotoLocalOrder();
            if (album != null) {
                order.setId(album.getProductId());
                order.setTitle(album.getTitle());
                order.setStampingWidth(album.getStampingWidth());
                order.setStampingHeight(album.getStampingHeight());
                order.setPixelWidth(album.getPixelWidth());
                order.setPixelHeight(album.getPixelHeight());
                order.setPrintLayout(album.getPrintLayout());
                order.setFileMinSize(album.getFileMinSize());
                order.setFileMaxSize(album.getFileMaxSize());
                order.setPrintMaxSize(album.getPrintMaxSize());
                order.customSize = album.getProductId() == CUSTOM_SIZE_ID;
            }
            return order;
        }
    }
}
