precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputTexture;
uniform sampler2D blurTexture;
// The detail the blur removed, centred on 0.5.
void main() {
    vec4 c = texture2D(inputTexture, textureCoordinate);
    vec4 b = texture2D(blurTexture, textureCoordinate);
    gl_FragColor = vec4(clamp(c.rgb - b.rgb + 0.5, 0.0, 1.0), c.a);
}
