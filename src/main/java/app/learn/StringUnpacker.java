/*
 * UnpackTask that turns the unpacked bytes into a UTF-8 string.
 */
package app.learn;

class StringUnpacker extends ByteUnpacker.UnpackTask<String> {

    StringUnpacker(ByteUnpacker unpacker) {
        unpacker.super();
    }
    String decode(byte arr[], int len) {
        return new String(arr, 0, len, ByteUnpacker.utf8);
    }
}
