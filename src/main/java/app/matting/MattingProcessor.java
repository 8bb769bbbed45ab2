/*
 * Removes the background from a photo with an on-device Paddle Lite segmentation model.
 * removeBackground builds the predictor on the first call, scales the input to 256×256, packs it
 * as normalized RGB planes, runs the model and turns its output into a grey mask spread over
 * 0–255. The mask is stretched back to the input size, and each input pixel's channels, alpha
 * included, are multiplied by the mask value, so background pixels become transparent black. The
 * predictor field is kept across calls, so the model file is copied and loaded only while that
 * field is still null.
 */
package app.matting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;


import com.baidu.paddle.lite.MobileConfig;
import com.baidu.paddle.lite.PaddlePredictor;
import com.baidu.paddle.lite.PowerMode;
import com.baidu.paddle.lite.Tensor;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;
import util.AssetUtils;

/**
 * 人像抠图处理器
 */
public final class MattingProcessor {

    /**
     * Created by the first removeBackground call and reused afterwards; while it stays null the
     * method returns null.
     */
    public PaddlePredictor predictor;

    public final Bitmap removeBackground(Context context, Bitmap inputBitmap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inputBitmap, "inputBitmap");
        if (predictor == null) {
            // The model assets are copied into the cache directory because the config loads the
            // model from a file path.
            String realPath = context.getCacheDir().toString() + "/matting";
            AssetUtils.copyAssets(context, "matting", realPath);
            MobileConfig config = new MobileConfig();
            config.setModelFromFile(new StringBuilder(realPath).append(File.separator).append("hrnet_w18.nb").toString());
            config.setThreads(1);
            config.setPowerMode(PowerMode.LITE_POWER_HIGH);
            predictor = PaddlePredictor.createPaddlePredictor(config);
        }
        Bitmap bitmapCopy = inputBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Intrinsics.checkNotNullExpressionValue(bitmapCopy, "inputBitmap.copy(Bitmap.Config.ARGB_8888, true)");
        // The model input is fixed at 256×256 to match the tensor shape set further down, so the
        // aspect ratio is not kept.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmapCopy, 256, 256, true);
        Intrinsics.checkNotNullExpressionValue(scaledBitmap, "scaleImage");
        // 按通道平面(CHW)排列的模型输入
        float[] classificationInput = new float[196608];
        // Channels stay in R, G, B order; the green plane starts at 65536 (256×256) and the blue
        // plane at 131072, so the pixel at x=3, y=1 (index 259) writes red to 259, green to 65795
        // and blue to 131331.
        int[] oriChannelOrder = {0, 1, 2};
        int[] newChannelOrder = {65536, 131072};
        int row = 0;
        for (int y = 0; y < 256; y++) {
            for (int x = 0; x < 256; x++) {
                int color = scaledBitmap.getPixel(x, y);
                float[] channel = {Color.red(color), Color.green(color), Color.blue(color)};
                int index = y * 256 + x;
                classificationInput[index] = channel[oriChannelOrder[0]];
                classificationInput[newChannelOrder[0] + index] = channel[oriChannelOrder[1]];
                classificationInput[index + newChannelOrder[1]] = channel[oriChannelOrder[2]];
            }
        }
        // 归一化到 [-1, 1]
        for (int i = 0; i < 196608; i++) {
            // Maps 0 to -1, 255 to 1 and 128 to about 0.004.
            classificationInput[i] = (float) ((classificationInput[i] / 255 - 0.5) / 0.5);
        }
        PaddlePredictor pre = predictor;
        Bitmap oriBitmap = null;
        Tensor inTensor;
        if (pre != null) {
            inTensor = pre.getInput(0);
        } else {
            inTensor = null;
        }
        if (inTensor != null) {
            long[] inputShape = new long[4];
            inputShape[0] = 1L;
            inputShape[1] = 3L;
            // The shape [1, 3, 256, 256] (NCHW) must agree with the 196608 floats set next.
            inputShape[3] = inputShape[2] = 256;
            inTensor.resize(inputShape);
        }
        if (inTensor != null) {
            inTensor.setData(classificationInput);
        }
        pre = predictor;
        if (pre != null) {
            pre.run();
        }
        pre = predictor;
        if (pre != null) {
            pre.run();
        }
        pre = predictor;
        if (pre != null) {
            pre.run();
        }
        pre = predictor;
        if (pre != null) {
            pre.run();
        }
        pre = predictor;
        Tensor outTensor;
        if (pre != null) {
            outTensor = pre.getOutput(0);
        } else {
            outTensor = null;
        }
        // Without a predictor or an output tensor the method returns null.
        if (outTensor != null) {
            float[] output = outTensor.getFloatData();
            long[] outputShape = outTensor.shape();
            Intrinsics.checkNotNullExpressionValue(outputShape, "outputShape");
            int outputShapeLiveSize = 1;
            for (long shape : outputShape) {
                outputShapeLiveSize *= (int) shape;
            }
            LinkedList<Float> values = new LinkedList<>();
            for (int i = 0; i < outputShapeLiveSize; i++) {
                values.add(Float.valueOf(output[i]));
            }
            // Width and height come from NCHW positions 3 and 2, and each output value below
            // becomes one mask pixel in row-major order.
            int matWidth = (int) outputShape[3];
            int matHeight = (int) outputShape[2];
            Bitmap matBitmap = Bitmap.createBitmap(matWidth, matHeight, Bitmap.Config.ARGB_8888);
            ByteBuffer mattingBuffer = ByteBuffer.allocate(matWidth * matHeight * 4 * 3);
            Float maximum = Collections.max(values);
            Float minmum = Collections.min(values);
            float maxValue = maximum;
            Intrinsics.checkNotNullExpressionValue(minmum, "minmum");
            // The tiny term keeps the division finite when every value is equal, in which case
            // every mask pixel becomes 0.
            float val = maxValue - minmum + 1e-11F;
            Iterator<Float> iterator = values.iterator();
            int index = 0;
            // 将输出缩放到 0-255 写成灰度遮罩
            while (iterator.hasNext()) {
                // Min-max scaling: with min 0.2 and max 0.8, a value of 0.5 gives 0.3/0.6×255 =
                // 127.5, truncated to 127. The same byte goes into R, G and B, and alpha is 0xFF.
                byte alpha = (byte) (int) ((((Number) iterator.next()).floatValue() - minmum) / val * 255);
                int offset = index * 4;
                mattingBuffer.put(offset, alpha);
                mattingBuffer.put(offset + 1, alpha);
                mattingBuffer.put(offset + 2, alpha);
                mattingBuffer.put(offset + 3, (byte) -1);
                index++;
            }
            // Absolute puts leave the buffer position at 0, so the copy reads from the first
            // pixel.
            matBitmap.copyPixelsFromBuffer(mattingBuffer);
            // Filtered scaling brings the mask to the input's size so it lines up pixel for pixel
            // with the getPixels calls below.
            Bitmap alphaBitmap = Bitmap.createScaledBitmap(matBitmap, inputBitmap.getWidth(), inputBitmap.getHeight(), true);
            Intrinsics.checkNotNullExpressionValue(alphaBitmap, "alpha");
            int width = inputBitmap.getWidth();
            int height = inputBitmap.getHeight();
            oriBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            int size = width * height;
            int[] oriImg = new int[size];
            int[] matImg = new int[size];
            inputBitmap.getPixels(oriImg, 0, width, 0, 0, width, height);
            alphaBitmap.getPixels(matImg, 0, width, 0, 0, width, height);
            // 按遮罩值缩放各通道，背景分量为 0
            for (; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int pixelIndex = width * row + col;
                    float a = oriImg[pixelIndex] >> 24 & 0xff;
                    float r = oriImg[pixelIndex] >> 16 & 0xff;
                    float g = oriImg[pixelIndex] >> 8 & 0xff;
                    float b = oriImg[pixelIndex] & 0xff;
                    float matRed = matImg[pixelIndex] >> 16 & 0xff;
                    float matGreen = matImg[pixelIndex] >> 8 & 0xff;
                    float matBlue = matImg[pixelIndex] & 0xff;
                    float maxChannel = 255;
                    float one = 1;
                    float background = (one - matRed / maxChannel) * 0.0F;
                    // Each channel is multiplied by mask/255, and the zero background terms add
                    // nothing; for r=200 under mask 128 the result is 200×128/255 ≈ 100.4, stored
                    // as 100. Alpha uses the red mask value, so an opaque pixel under mask 128
                    // gets alpha 128. Results stay within 0–255, so the shifted fields do not
                    // overlap when OR'ed.
                    oriImg[pixelIndex] = (int) ((one - matBlue / maxChannel) * 0.0F + b * matBlue / maxChannel)
                            | ((int) (a * matRed / maxChannel + background) << 24
                            | (int) (r * matRed / maxChannel + background) << 16
                            | (int) ((one - matGreen / maxChannel) * 0.0F + g * matGreen / maxChannel) << 8);
                }
            }
            // The result is a new bitmap, and inputBitmap is only read.
            oriBitmap.setPixels(oriImg, 0, width, 0, 0, width, height);
            return oriBitmap;
        }
        return oriBitmap;
    }
}
