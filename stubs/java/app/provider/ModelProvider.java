// Stand-in for an ML Kit internal (ML Kit is not served) named by the ML Kit code R8 merged into app/facedetect and app/model2: only the members that code names.
package app.provider;

public interface ModelProvider {
}
