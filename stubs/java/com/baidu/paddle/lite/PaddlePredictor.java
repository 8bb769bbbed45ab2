// Stand-in for Paddle Lite's PaddlePredictor (the hrnet_w18 matting model needs the native Paddle Lite runtime,
// which no registry serves). run() computes a foreground mask from the input tensor instead of running the model:
// a [1,3,H,W] image in CHW order gives a [1,1,H,W] output whose value per pixel is its colour distance to the mean
// colour of the image's 1-pixel border ring (the backdrop), capped at 1, so the person scores high and the backdrop low.
package com.baidu.paddle.lite;

public class PaddlePredictor {
    private final MobileConfig config;
    private final Tensor input = new Tensor();
    private final Tensor output = new Tensor();

    private PaddlePredictor(MobileConfig config) {
        this.config = config;
    }

    public static PaddlePredictor createPaddlePredictor(MobileConfig config) {
        return new PaddlePredictor(config);
    }

    public Tensor getInput(int index) { return input; }

    public Tensor getOutput(int index) { return output; }

    public boolean run() {
        long[] shape = input.shape();
        float[] in = input.getFloatData();
        if (shape.length != 4 || shape[1] < 3) {
            return false;
        }
        int h = (int) shape[2];
        int w = (int) shape[3];
        int plane = w * h;
        if (in.length < plane * 3 || w < 2 || h < 2) {
            return false;
        }
        double[] mean = new double[3];
        int ring = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (y == 0 || x == 0 || y == h - 1 || x == w - 1) {
                    for (int c = 0; c < 3; c++) {
                        mean[c] += in[c * plane + y * w + x];
                    }
                    ring++;
                }
            }
        }
        for (int c = 0; c < 3; c++) {
            mean[c] /= ring;
        }
        float[] out = new float[plane];
        for (int i = 0; i < plane; i++) {
            double d = 0;
            for (int c = 0; c < 3; c++) {
                double diff = in[c * plane + i] - mean[c];
                d += diff * diff;
            }
            out[i] = (float) Math.min(1.0, Math.sqrt(d) / 0.25);
        }
        output.resize(new long[]{1, 1, h, w});
        output.setData(out);
        return true;
    }
}
