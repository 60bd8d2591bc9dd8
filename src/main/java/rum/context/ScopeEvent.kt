package rum.context

/** An event handed to a RUM scope (view start/stop, action, resource, error). */
interface ScopeEvent
