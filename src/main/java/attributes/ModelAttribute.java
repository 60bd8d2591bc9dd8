package attributes;

/** The attributes an on-device model is described by. */
public enum ModelAttribute {
    MODEL_NAME,
    BASE_MODEL,
    MODEL_TYPE
}
