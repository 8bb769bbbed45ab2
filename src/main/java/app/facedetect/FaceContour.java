/*
 * Pairs an integer contour type with a raw list of points; toString prints both through a
 * ToStringBuilder headed FaceContour.
 */
package app.facedetect;

import java.util.List;

import media.ShaderLoader;
import tostring.ToStringBuilder;

/**
 * Face contour consisting of a list of points
 */
public final class FaceContour
{
    public final int type;
    public final List points;

    public FaceContour(final int type, final List points)
    {
        this.type = type;
        this.points = points;
    }

    @Override
    public final String toString()
    {
        final ToStringBuilder b = ShaderLoader.toStringHelper("FaceContour");
        b.addInt("type", this.type);
        // The list is turned into an array so the builder gets its elements, and a null points
        // list throws NullPointerException here.
        b.add("points", this.points.toArray());
        return b.toString();
    }
}
