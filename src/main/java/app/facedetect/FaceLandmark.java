/*
 * Pairs an integer landmark type with a PointF position; toString prints both through a
 * ToStringBuilder headed FaceLandmark.
 */
package app.facedetect;

import android.graphics.PointF;

import media.ShaderLoader;
import tostring.ToStringBuilder;

/**
 * A single face landmark
 */
public final class FaceLandmark
{
    public final int type;
    public final PointF position;

    public FaceLandmark(final int type, final PointF position)
    {
        this.type = type;
        this.position = position;
    }

    @Override
    public final String toString()
    {
        final ToStringBuilder b = ShaderLoader.toStringHelper("FaceLandmark");
        b.addInt("type", this.type);
        // The point object is passed as it is, so this part of the output is whatever text the
        // builder makes from a PointF.
        b.add("position", this.position);
        return b.toString();
    }
}
