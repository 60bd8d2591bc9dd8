package app.text.brush

/** How text is painted (a colour or a gradient). */
interface Brush
