/*
 * Rebuilds a string from an array of longs. The first long seeds java.util.Random, and each
 * following long is XORed with the next random long and written out as eight little-endian bytes.
 * Trailing zero bytes are trimmed before a subclass of UnpackTask decodes the rest, and that part
 * of the buffer is zeroed afterwards. toString runs a StringUnpacker, which decodes the bytes as
 * UTF-8.
 */
package app.learn;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.Callable;

public final class ByteUnpacker {
    private final long data[];

    public ByteUnpacker(long data[]) {
        this.data = data.clone();
        this.data[0] = data[0];
    }

    private static void writeLong(long l, byte[] buff, int off) {
        int len = Math.min(buff.length, off + 8);
        for (int i = off; i < len; i++) {
            buff[i] = (byte) l;
            l >>= 8;
        }
    }

    @Override
    public String toString() {
        return new StringUnpacker(this).call();
    }

    abstract class UnpackTask<V> implements Callable<V> {
        abstract V decode(byte arr[], int len);

        @Override
        public V call() {
            int chunks = data.length;
            byte[] job = new byte[(chunks - 1) * 8];
            long seed = data[0];
            // 以首个元素为种子生成随机数，与其余元素异或还原字节
            Random rnd = new Random(seed);
            for (int i = 1; i < chunks; i++) {
                long val = data[i];
                long xor = rnd.nextLong();
                writeLong(val ^ xor, job, (i - 1) * 8);
            }
            int len = job.length;
            while (len > 0 && job[len - 1] == 0) len--;
            try {
                return decode(job, len);
            } catch (RuntimeException e){
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            } finally {
                Arrays.fill(job, 0, len, (byte) 0);
            }

        }
    }

    final static Charset utf8 = Charset.forName(new String(new char[]{'U', 'T', 'F', '8'}));

}
