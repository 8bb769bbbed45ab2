/*
 * Previews a print sheet of 152.4 by 101.6 mm tiled with copies of one photo in one of five grid
 * layouts, with a dashed outline per copy, a solid sheet outline and an optional watermark strip
 * along the bottom. setPhoto stores the photo and its size in millimetres, takes or picks a
 * layout, turns the sheet to match it and calls requestLayout and layoutCells. onMeasure keeps the
 * view at the sheet's aspect ratio, onSizeChanged reruns layoutCells for the new size, and
 * layoutCells fills cellRects and the scaled bitmaps that onDraw paints. Nothing at all is drawn
 * until layoutCells has produced a scaled photo.
 */
package com.lanberia.idphoto.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.base.BaseApplication;

import com.jimi.idphoto.R;

import java.util.ArrayList;
import java.util.Iterator;

import com.blankj.utilcode.util.SizeUtils;

public final class IdPhotoLayoutView extends View {

    /**
     * One RectF per photo copy in view pixels, cleared and refilled by layoutCells and drawn in
     * order by onDraw.
     */
    public ArrayList cellRects; // List<RectF>

    /**
     * The caller's full-size photo; this class only scales it and never recycles it.
     */
    public Bitmap photo;

    /**
     * A copy of photo at exactly one cell's pixel size, owned by this view and recycled by
     * setPhoto when replaced.
     */
    public Bitmap scaledPhoto;

    public Bitmap scaledWatermark;

    /**
     * Always starts at 0,0 and spans the whole scaled photo, so each cell draws it at 1:1.
     */
    public Rect cellSourceRect;

    public Rect watermarkSourceRect;

    public Rect watermarkTargetRect;

    public boolean watermarkEnabled;

    public Bitmap watermarkMask;

    /**
     * Photo size in millimetres, turned into pixels per cell by layoutCells.
     */
    public int photoWidthMm;

    public int photoHeightMm;

    // 照片板的边界板
    public Paint photoBoardPaint;

    // 画布的边框
    public Paint layoutBoardPaint;

    // 位图画笔
    public Paint bitmapPaint;

    // 照片的布局
    public int layoutType;

    // print sheet size in millimetres
    public float layoutWidthMm;

    /**
     * Despite the names, onMeasure and layoutCells use layoutHeightMm for the view's horizontal
     * extent and layoutWidthMm for its vertical one.
     */
    public float layoutHeightMm;

    /**
     * Paint(1) sets the anti-alias flag; the outline colours fall back to 0 (transparent) when
     * there is no application instance, and the defaults match layout 1 with the sheet landscape.
     */
    public IdPhotoLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.cellRects = new ArrayList();
        this.bitmapPaint = new Paint(1);
        this.photoBoardPaint = new Paint(1);
        this.layoutBoardPaint = new Paint(1);
        BaseApplication app = BaseApplication.instance;
        this.photoBoardPaint.setColor(app != null ? ContextCompat.getColor(app, R.color.base_black_3) : 0);
        this.photoBoardPaint.setStrokeWidth((float) 0.5);
        this.photoBoardPaint.setStyle(Paint.Style.STROKE);
        // Dashes of 2 dp drawn and 1 dp skipped outline each photo copy.
        this.photoBoardPaint.setPathEffect(new DashPathEffect(new float[]{SizeUtils.dp2px(2), SizeUtils.dp2px(1)}, 0.0f));
        BaseApplication app2 = BaseApplication.instance;
        this.layoutBoardPaint.setColor(app2 != null ? ContextCompat.getColor(app2, R.color.base_black_3) : 0);
        this.layoutBoardPaint.setStrokeWidth((float) 0.5);
        this.layoutBoardPaint.setStyle(Paint.Style.STROKE);

        this.layoutType = 1;

        this.cellSourceRect = new Rect();
        this.layoutWidthMm = 152.4f;
        this.layoutHeightMm = 101.6f;
        this.watermarkSourceRect = new Rect();
        this.watermarkTargetRect = new Rect();
        // Decoded once here; layoutCells only ever scales copies of it.
        this.watermarkMask = BitmapFactory.decodeResource(getResources(), R.mipmap.water_mask_full);
    }

    /**
     * Rebuilds the watermark strip, the cell rectangles and the scaled photo for a view of the
     * given pixel size; a non-positive size returns before anything changes.
     */
    public final void layoutCells(int viewWidthPx, int viewHeightPx) {
        int bitmapWidth;
        int bitmapHeight;
        if (viewWidthPx <= 0 || viewHeightPx <= 0) {
            return;
        }
        Bitmap bitmapSource = this.watermarkMask;
        if (bitmapSource != null && bitmapSource.getHeight() > 0) {
            // The mask keeps its aspect ratio at the full view width: a 1000 by 200 mask in a 1524
            // px wide view becomes 304 px tall and fills the bottom 304 px of the view.
            int bitmapHeight2 = (int) ((bitmapSource.getHeight() / (float) bitmapSource.getWidth()) * viewWidthPx);
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmapSource, viewWidthPx, bitmapHeight2, true);
            this.scaledWatermark = createScaledBitmap;
            Rect rect2 = this.watermarkSourceRect;
            rect2.right = viewWidthPx;
            rect2.bottom = bitmapHeight2;
            Rect rect3 = this.watermarkTargetRect;
            rect3.left = 0;
            rect3.right = viewWidthPx;
            rect3.bottom = getHeight();
            this.watermarkTargetRect.top = getHeight() - bitmapHeight2;
        }
        int layout = this.layoutType;
        if (layout == 1) {
            // 4 columns x 2 rows
            float photoWidthPx = viewWidthPx / this.layoutHeightMm * this.photoWidthMm;
            float photoHeightPx = viewHeightPx / this.layoutWidthMm * this.photoHeightMm;
            Rect rect = this.cellSourceRect;
            rect.left = 0;
            rect.top = 0;
            bitmapWidth = (int) photoWidthPx;
            rect.right = bitmapWidth;
            bitmapHeight = (int) photoHeightPx;
            rect.bottom = bitmapHeight;
            this.cellRects.clear();
            // Seven margins share the spare width: two at each edge and one in each of the three
            // gaps; with the numbers above, (1524 - 1000) / 7 = 74.86 px, so the first cell starts
            // at 149.7 px and the last ends 149.7 px from the right edge.
            float marginX = ((float) getWidth() - bitmapWidth * 4) / 7.0f;
            // Five margins share the spare height, two above, one between the rows and two below;
            // (1016 - 700) / 5 = 63.2 px puts the rows at 126.4 px and 539.6 px. Photos larger
            // than the sheet make the margins negative and the cells overlap.
            float marginY = ((float) getHeight() - bitmapHeight * 2) / 5.0f;
            for (int column = 0; column < 4; column++) {
                RectF cellRectF = new RectF();
                cellRectF.top = 2 * marginY;
                cellRectF.left = (column + 2) * marginX + column * bitmapWidth;
                cellRectF.bottom = cellRectF.top + bitmapHeight;
                cellRectF.right = cellRectF.left + bitmapWidth;
                this.cellRects.add(cellRectF);
            }
            for (int column = 0; column < 4; column++) {
                RectF cellRectF = new RectF();
                cellRectF.top = 3 * marginY + bitmapHeight;
                cellRectF.left = (column + 2) * marginX + column * bitmapWidth;
                cellRectF.bottom = cellRectF.top + bitmapHeight;
                cellRectF.right = cellRectF.left + bitmapWidth;
                this.cellRects.add(cellRectF);
            }
        } else if (layout == 2) {
            // 2 columns x 2 rows
            float photoWidthPx = viewWidthPx / this.layoutHeightMm * this.photoWidthMm;
            float photoHeightPx = viewHeightPx / this.layoutWidthMm * this.photoHeightMm;
            Rect rect = this.cellSourceRect;
            rect.left = 0;
            rect.top = 0;
            bitmapWidth = (int) photoWidthPx;
            rect.right = bitmapWidth;
            bitmapHeight = (int) photoHeightPx;
            rect.bottom = bitmapHeight;
            this.cellRects.clear();
            // Two edge margins on each side plus one gap give five shares, so the pair of columns
            // is centred.
            float marginX = ((float) getWidth() - bitmapWidth * 2) / 5.0f;
            float marginY = ((float) getHeight() - bitmapHeight * 2) / 5.0f;
            for (int column = 0; column < 2; column++) {
                RectF cellRectF = new RectF();
                cellRectF.left = (column + 2) * marginX + column * bitmapWidth;
                cellRectF.top = 2 * marginY;
                cellRectF.bottom = cellRectF.top + bitmapHeight;
                cellRectF.right = cellRectF.left + bitmapWidth;
                this.cellRects.add(cellRectF);
            }
            for (int column = 0; column < 2; column++) {
                RectF cellRectF = new RectF();
                cellRectF.left = (column + 2) * marginX + column * bitmapWidth;
                cellRectF.top = 3 * marginY + bitmapHeight;
                cellRectF.bottom = cellRectF.top + bitmapHeight;
                cellRectF.right = cellRectF.left + bitmapWidth;
                this.cellRects.add(cellRectF);
            }
        } else if (layout == 3) {
            // 2 columns in a single row
            float photoWidthPx = viewWidthPx / this.layoutHeightMm * this.photoWidthMm;
            float photoHeightPx = viewHeightPx / this.layoutWidthMm * this.photoHeightMm;
            Rect rect = this.cellSourceRect;
            rect.left = 0;
            rect.top = 0;
            bitmapWidth = (int) photoWidthPx;
            rect.right = bitmapWidth;
            bitmapHeight = (int) photoHeightPx;
            rect.bottom = bitmapHeight;
            this.cellRects.clear();
            float marginX = ((float) getWidth() - bitmapWidth * 2) / 5.0f;
            // A single row is centred vertically with equal space above and below.
            float top = ((float) getHeight() - bitmapHeight) / 2.0f;
            for (int column = 0; column < 2; column++) {
                RectF cellRectF = new RectF();
                cellRectF.left = (column + 2) * marginX + column * bitmapWidth;
                cellRectF.top = top;
                cellRectF.bottom = top + bitmapHeight;
                cellRectF.right = cellRectF.left + bitmapWidth;
                this.cellRects.add(cellRectF);
            }
        } else if (layout == 4) {
            // a single photo in the centre
            float photoWidthPx = viewWidthPx / this.layoutHeightMm * this.photoWidthMm;
            float photoHeightPx = viewHeightPx / this.layoutWidthMm * this.photoHeightMm;
            Rect rect = this.cellSourceRect;
            rect.left = 0;
            rect.top = 0;
            bitmapWidth = (int) photoWidthPx;
            rect.right = bitmapWidth;
            bitmapHeight = (int) photoHeightPx;
            rect.bottom = bitmapHeight;
            this.cellRects.clear();
            float left = ((float) getWidth() - bitmapWidth) / 2.0f;
            float top = ((float) getHeight() - bitmapHeight) / 2.0f;
            RectF cellRectF = new RectF();
            cellRectF.left = left;
            cellRectF.top = top;
            cellRectF.bottom = top + bitmapHeight;
            cellRectF.right = left + bitmapWidth;
            this.cellRects.add(cellRectF);
        } else if (layout == 5) {
            // 3 columns x 3 rows
            float photoWidthPx = viewWidthPx / this.layoutHeightMm * this.photoWidthMm;
            float photoHeightPx = viewHeightPx / this.layoutWidthMm * this.photoHeightMm;
            Rect rect = this.cellSourceRect;
            rect.left = 0;
            rect.top = 0;
            bitmapWidth = (int) photoWidthPx;
            rect.right = bitmapWidth;
            bitmapHeight = (int) photoHeightPx;
            rect.bottom = bitmapHeight;
            this.cellRects.clear();
            // Three columns with two gaps and double edge margins give 2 + 2 + 2 = 6 shares; the
            // three rows below split the height the same way.
            float marginX = ((float) getWidth() - bitmapWidth * 3) / 6.0f;
            float marginY = ((float) getHeight() - bitmapHeight * 3) / 6.0f;
            for (int column = 0; column < 3; column++) {
                RectF cellRectF = new RectF();
                cellRectF.left = (column + 2) * marginX + column * bitmapWidth;
                cellRectF.top = 2 * marginY;
                cellRectF.bottom = cellRectF.top + bitmapHeight;
                cellRectF.right = cellRectF.left + bitmapWidth;
                this.cellRects.add(cellRectF);
            }
            for (int column = 0; column < 3; column++) {
                RectF cellRectF = new RectF();
                cellRectF.left = (column + 2) * marginX + column * bitmapWidth;
                cellRectF.top = 3 * marginY + bitmapHeight;
                cellRectF.bottom = cellRectF.top + bitmapHeight;
                cellRectF.right = cellRectF.left + bitmapWidth;
                this.cellRects.add(cellRectF);
            }
            for (int column = 0; column < 3; column++) {
                RectF cellRectF = new RectF();
                cellRectF.left = (column + 2) * marginX + column * bitmapWidth;
                cellRectF.top = 4 * marginY + bitmapHeight * 2;
                cellRectF.bottom = cellRectF.top + bitmapHeight;
                cellRectF.right = cellRectF.left + bitmapWidth;
                this.cellRects.add(cellRectF);
            }
        } else {
            // An unknown layout leaves the cells and the scaled photo as they were, though the
            // watermark was already rescaled.
            return;
        }
        Bitmap bitmapSource2 = this.photo;
        if (bitmapSource2 == null) {
            return;
        }
        // createScaledBitmap rejects a zero width or height, so each cell must come out at least 1
        // px in both directions after truncation.
        this.scaledPhoto = Bitmap.createScaledBitmap(bitmapSource2, bitmapWidth, bitmapHeight, true);
    }

    /**
     * Same as setPhoto with the watermark turned off.
     */
    public static void setPhotoSimple(IdPhotoLayoutView view, Bitmap bitmap, int photoWidth, int photoHeight, int layout) {
        view.setPhoto(bitmap, photoWidth, photoHeight, layout, false);
    }

    public final Paint getMBitmapPaint() {
        return this.bitmapPaint;
    }

    public final Paint getMLayoutBoardPaint() {
        return this.layoutBoardPaint;
    }

    public final Paint getMPhotoBoardPaint() {
        return this.photoBoardPaint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Bitmap bitmap;
        super.onDraw(canvas);
        if (canvas == null || (bitmap = this.scaledPhoto) == null) {
            return;
        }
        // Each cell gets the photo, then its dashed outline; the solid sheet outline is drawn
        // again on each pass with the same result.
        Iterator iterator = this.cellRects.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            RectF cellRect = (RectF) iterator.next();
            canvas.drawBitmap(bitmap, this.cellSourceRect, cellRect, this.bitmapPaint);
            canvas.drawRect(cellRect, this.photoBoardPaint);
            canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.layoutBoardPaint);
        }
        // Drawn last so the watermark covers any cells along the bottom edge.
        if (this.watermarkEnabled && this.scaledWatermark != null) {
            canvas.drawBitmap(this.scaledWatermark, this.watermarkSourceRect, this.watermarkTargetRect, this.bitmapPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both spec sizes are used whatever their mode, and the dimension that would overflow the
        // sheet's aspect ratio is shrunk to fit.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // For layout 1 with specs of 1080 by 2000: 152.4 * 2000 exceeds 1080 * 101.6, so the
        // height becomes 1080 * 101.6 / 152.4 = 720; a zero height is also derived from the width.
        if (this.layoutHeightMm * height > width * this.layoutWidthMm || height == 0) {
            height = (int) ((width * this.layoutWidthMm) / this.layoutHeightMm);
        } else {
            width = (int) ((height * this.layoutHeightMm) / this.layoutWidthMm);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A missing or recycled photo can't be scaled, so the cells wait for setPhoto.
        if (this.photo == null || this.photo.isRecycled()) {
            return;
        }
        layoutCells(w, h);
    }

    public final void setMBitmapPaint(Paint paint) {
        this.bitmapPaint = paint;
    }

    public final void setMLayoutBoardPaint(Paint paint) {
        this.layoutBoardPaint = paint;
    }

    /**
     * Replaces the photo, picks the sheet orientation for the layout and lays the cells out again
     * at the current size; when the orientation changes, requestLayout leads to onMeasure and
     * onSizeChanged, which lay them out once more.
     */
    public final void setPhoto(Bitmap bitmap, int photoWidthMm, int photoHeightMm, int type, boolean showWatermark) {
        Bitmap bitmap2 = this.scaledPhoto;
        // createScaledBitmap can return its source unchanged when no scaling is needed, so the
        // scaled copy is recycled only if it is neither the old nor the new photo; the mask check
        // below has the same reason.
        if (bitmap2 != null && bitmap2 != this.photo && bitmap2 != bitmap) {
            bitmap2.recycle();
        }
        this.scaledPhoto = null;
        Bitmap bitmap3 = this.scaledWatermark;
        if (bitmap3 != null && bitmap3 != this.watermarkMask) {
            bitmap3.recycle();
        }
        this.scaledWatermark = null;
        this.watermarkEnabled = showWatermark;
        // With a non-positive size the old photo, sizes and layout stay, and layoutCells below
        // rebuilds the cleared bitmaps from them.
        if (photoWidthMm > 0 && photoHeightMm > 0) {
            this.photo = bitmap;
            this.photoWidthMm = photoWidthMm;
            this.photoHeightMm = photoHeightMm;
            boolean validType = 1 <= type && type < 6;
            if (!validType) {
                // pick the layout from how many photos fit on the sheet
                float windowWidthWith = 152.4f;
                float windowHeightWith = 101.6f;
                // For a 25 by 35 mm photo, 152.4 / 25 = 6.1 and 101.6 / 35 = 2.9 choose layout 1;
                // for 40 by 60 mm, the first test fails and 152.4 / 60 = 2.54 with 101.6 / 40 =
                // 2.54 choose layout 2. Layout 5 is used only when asked for.
                if (windowWidthWith / photoWidthMm > 4.0f && windowHeightWith / photoHeightMm > 2.0f) {
                    type = 1;
                } else if (windowWidthWith / photoHeightMm > 2.0f && windowHeightWith / photoWidthMm > 2.0f) {
                    type = 2;
                } else if (windowWidthWith / photoWidthMm > 2.0f && windowHeightWith / photoHeightMm > 1.0f) {
                    type = 3;
                } else {
                    type = 4;
                }
            }
            this.layoutType = type;
            requestLayout();
        }
        // Layouts 1 and 3 turn the sheet landscape and layouts 2, 4 and 5 portrait, by swapping
        // which extent runs across the view.
        int layout = this.layoutType;
        if (layout != 1) {
            if (layout != 2) {
                if (layout == 3) {
                    this.layoutWidthMm = 101.6f;
                    this.layoutHeightMm = 152.4f;
                } else if (layout == 4 || layout == 5) {
                    this.layoutHeightMm = 101.6f;
                    this.layoutWidthMm = 152.4f;
                }
            } else {
                this.layoutHeightMm = 101.6f;
                this.layoutWidthMm = 152.4f;
            }
        } else {
            this.layoutWidthMm = 101.6f;
            this.layoutHeightMm = 152.4f;
        }
        layoutCells(getWidth(), getHeight());
    }

    public final void setMPhotoBoardPaint(Paint paint) {
        this.photoBoardPaint = paint;
    }
}
