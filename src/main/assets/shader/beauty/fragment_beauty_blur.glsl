precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputTexture;
// A 5x5 box blur with a fixed step of 1/256 of the texture.
void main() {
    vec4 sum = vec4(0.0);
    for (int x = -2; x <= 2; x++) {
        for (int y = -2; y <= 2; y++) {
            sum += texture2D(inputTexture, textureCoordinate + vec2(float(x), float(y)) / 256.0);
        }
    }
    gl_FragColor = sum / 25.0;
}
