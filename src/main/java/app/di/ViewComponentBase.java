package app.di;

import component.HiltComponentMarker;
import viewmodel.ViewEntryPoints;

/**
 * View-level contract; it exposes only the single view entry point.
 */
public abstract class ViewComponentBase implements ViewEntryPoints.ViewEntryPoint, HiltComponentMarker {
}
