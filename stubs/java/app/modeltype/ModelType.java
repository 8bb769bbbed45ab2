// Stand-in for an ML Kit internal (ML Kit is not served) named by the ML Kit code R8 merged into app/facedetect and app/model2: the kind of model a model key names.
package app.modeltype;

public enum ModelType {
    BASE,
    CUSTOM
}
