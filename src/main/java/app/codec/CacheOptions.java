/*
 * Copies seven values of a DeviceRecord into final public fields under new names, such as
 * createdAt as timeout and count as limit; a null record throws NullPointerException.
 */
package app.codec;

public final class CacheOptions {
    public final Long timeout;
    public final Location2 policy;
    public final Status source;
    public final Integer maxSize;
    public final Integer maxAge;
    public final Integer weight;
    public final Integer limit;

    public CacheOptions(DeviceRecord deviceRecord) {
        this.timeout = deviceRecord.createdAt;
        this.policy = deviceRecord.owner;
        this.source = deviceRecord.status;
        this.maxSize = deviceRecord.width;
        this.maxAge = deviceRecord.height;
        this.weight = deviceRecord.depth;
        this.limit = deviceRecord.count;
    }
}
