package context

/**
 * What the SDK knows about the app, the device and the user when an event is written
 * (read by rum.context.RumEventBuilder and the app.logging tasks).
 */
class SdkContext(
    val serviceName: String,
    val version: String,
    val source: String,
    val networkInfo: NetworkInfo,
    val deviceInfo: DeviceInfo,
    val userInfo: UserInfo
) {
    class NetworkInfo(val connectivity: String)

    class DeviceInfo(
        val deviceName: String,
        val deviceBrand: String,
        val deviceModel: String,
        val deviceType: String,
        val architecture: String,
        val osName: String,
        val osVersion: String,
        val osMajorVersion: String
    )

    class UserInfo(
        val id: String?,
        val name: String?,
        val email: String?,
        val additionalProperties: Map<String, Any?>
    ) {
        fun hasUserData(): Boolean =
            id != null || name != null || email != null || additionalProperties.isNotEmpty()
    }
}
