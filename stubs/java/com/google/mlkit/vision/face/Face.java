// Stand-in for ML Kit's Face: a bounding box and its contours.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike ML Kit's Face, no landmarks, head angles, probabilities or tracking id.
 */
public class Face {
    private final Rect boundingBox;
    private final List<FaceContour> contours;

    public Face(Rect boundingBox, List<FaceContour> contours) {
        this.boundingBox = boundingBox;
        this.contours = contours;
    }

    public Rect getBoundingBox() { return boundingBox; }

    public FaceContour getContour(int type) {
        for (FaceContour contour : contours) {
            if (contour.getFaceContourType() == type) {
                return contour;
            }
        }
        return null;
    }

    public List<FaceContour> getAllContours() { return new ArrayList<>(contours); }
}
