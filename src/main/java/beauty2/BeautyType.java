package beauty2;

/** The beauty adjustments, in the order of the beauty list; BeautyActivity maps levels by ordinal. */
public enum BeautyType {
    SKIN_WHITE,
    SKIN_BUFFING,
    FACE_LIFT,
    FACE_SMALL,
    EYE_BIG
}
