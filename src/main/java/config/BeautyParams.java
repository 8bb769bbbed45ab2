package config;

/**
 * The beauty levels (0..100) per type. BeautyFilter reads the whitening level as its blend intensity and the
 * buffing level as its smoothing intensity.
 */
public final class BeautyParams {
    public int skinWhite;
    public int skinBuffing;
    public int faceLift;
    public int faceSmall;
    public int eyeBig;
    public int extraLevel;
    public int secondExtraLevel;
    public int blendIntensity;
    public int smoothIntensity;
}
