package app.text.font

/** A font family a text style uses. */
interface FontFamily
