package sdk

/** The SDK instance that features and trackers register with. */
interface SdkCore
