package buffers;

/**
 * Bytes held in pooled memory.
 */
public interface PooledBytes {
}
