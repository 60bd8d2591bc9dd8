/*
 * Mutable data holder with seven public nullable fields and no methods.
 */
package app.codec;

public final class DeviceRecord {
    public Long createdAt;
    public Location2 owner;
    public Status status;
    public Integer width;
    public Integer height;
    public Integer depth;
    public Integer count;

}
